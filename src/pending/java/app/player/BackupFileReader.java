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

public final class BackupFileReader extends kt0 implements TD {
    public final IptvRepository $cacheStore;
    public final Context $context;
    public final PrefsRepository $restoreConfig;
    public final Uri $uri;

    public BackupFileReader(Context context, Uri uri, PrefsRepository restoreConfig, IptvRepository cacheStore, Io continuation) {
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
    public final Object h(Object scope, Object continuation) {
        return ((BackupFileReader) i((zp) scope, (Io) continuation)).l(EA0.a);
    }

    @Override
    public final Io i(Object value, Io continuation) {
        return new BackupFileReader(this.$context, this.$uri, this.$restoreConfig, this.$cacheStore, continuation);
    }

    @Override
    public final Object l(Object result) {
        O20.t(result);
        Context applicationContext = this.$context.getApplicationContext();
        eK.k(applicationContext, "getApplicationContext(...)");
        IptvStore store = this.$cacheStore.store;
        Uri uri = this.$uri;
        eK.l(uri, "uri");
        PrefsRepository restoreConfig = this.$restoreConfig;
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
                // and grows as dK.j fills it.
                int size = Math.max(8192, stream.available());
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
                dK.j(stream, buffer, 8192);
                byte[] bytes = buffer.toByteArray();
                eK.k(bytes, "toByteArray(...)");
                Charset charset = fi.a;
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
            outcome = (BackupRestoreResult) restored;
        } catch (Throwable error) {
            outcome = O20.h(error);
        }
        return new Od0(outcome);
    }
}
