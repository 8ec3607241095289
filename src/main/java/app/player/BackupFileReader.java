/*
 * Restores a backup from a content Uri as a task object: it reads the whole stream into a String,
 * hands it with the prefs repository and the IPTV store to BackupRestore.restore, and returns the
 * outcome wrapped in Od0. Any failure, including a Uri that yields no stream, becomes a failure
 * outcome rather than propagating.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

public final class BackupFileReader extends kt0 implements TD {
    public final IptvRepository $cacheStore;
    public final Context $context;
    public final PinRepository $restoreConfig;
    public final Uri $uri;

    public BackupFileReader(Context context, Uri uri, PinRepository restoreConfig, IptvRepository cacheStore, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
        this.$restoreConfig = restoreConfig;
        this.$cacheStore = cacheStore;
    }

    /**
     * Makes a fresh copy through i and runs it with EA0.a, so each run starts from the captured
     * fields.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackupFileReader) create(scope, (Continuation) continuation)).invokeSuspend(EA0.a);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackupFileReader(this.$context, this.$uri, this.$restoreConfig, this.$cacheStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        O20.t(result);
        Context applicationContext = this.$context.getApplicationContext();
        eK.k(applicationContext, "getApplicationContext(...)");
        ChannelDatabase store = this.$cacheStore.getDatabase();
        Uri uri = this.$uri;
        eK.l(uri, "uri");
        PinRepository restoreConfig = this.$restoreConfig;
        Object outcome;
        try {
            // openInputStream may return null; the exception raised then is caught below and
            // returned as a failure outcome.
            InputStream stream = applicationContext.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IllegalStateException("Gagal membaca file backup");
            }
            String content;
            try {
                // available() is only a size hint, so the buffer starts at no less than 8192 bytes
                // and grows as copyTo fills it.
                int size = Math.max(8192, stream.available());
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
                ByteStreamsKt.copyTo(stream, buffer, 8192);
                byte[] bytes = buffer.toByteArray();
                eK.k(bytes, "toByteArray(...)");
                Charset charset = Charsets.UTF_8;
                content = new String(bytes, charset);
            } catch (Throwable readError) {
                // Close the stream, keeping the read error as the primary one
                Q4.m(stream, readError);
                throw readError;
            }
            // The stream is closed before restoring, so the restore step never holds it open.
            Q4.m(stream, null);
            Object restored = BackupRestore.restore(content, restoreConfig, store);
            O20.t(restored);
            outcome = (RestoreResult) restored;
        } catch (Throwable error) {
            outcome = O20.h(error);
        }
        return ResultBox.box(outcome, outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
    }
}
