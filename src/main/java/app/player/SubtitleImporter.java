/*
 * Suspend lambda that copies the content behind a Uri into a new file under the app cache's
 * subtitles directory. It returns that File, or null when any step throws. invoke builds a fresh
 * instance through create, which carries over the context and uri, then runs invokeSuspend on it.
 * Input and output streams are each closed in finally blocks, and a close failure is attached to
 * any copy error rather than replacing it.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubtitleImporter extends SuspendLambdaBase implements SuspendFunction2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubtitleImporter) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A new instance per invocation keeps the scope of one run out of another.
        SubtitleImporter importer = new SubtitleImporter(this.context, this.uri, continuation);
        importer.scope = scope;
        return importer;
    }

    // Copies the subtitle behind the uri into the cache and returns the new file, or null on failure.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Uri uri = this.uri;
        Object outcome;
        try {
            File directory = new File(context.getCacheDir(), "subtitles");
            // mkdirs' result is ignored; a missing directory makes the FileOutputStream fail, and
            // the method then returns null.
            directory.mkdirs();
            // The current millisecond time makes the name, so a time of 12345 gives
            // local_12345.srt; two imports in the same millisecond share one name.
            File file = new File(directory, "local_" + System.currentTimeMillis() + ".srt");
            outcome = file;
            InputStream input = context.getContentResolver().openInputStream(uri);
            // With no stream from the resolver, nothing is written, yet the File is still
            // returned.
            if (input != null) {
                Throwable inputError = null;
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    Throwable outputError = null;
                    try {
                        // Copies in 8192-byte chunks until the input ends.
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        outputError = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(output, outputError);
                    }
                } catch (Throwable e) {
                    inputError = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(input, inputError);
                }
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // A caught failure becomes null; otherwise the File is returned.
        return !(outcome instanceof Result.Failure) ? outcome : null;
    }

    public Object scope;
    public final Context context;
    public final Uri uri;

    public SubtitleImporter(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }
}
