/*
 * Base for a readable body: subclasses supply source(), contentLength(), contentType() and
 * bodySource(), and openStream, close and readString all go through source().
 */
package app.player;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

import app.player.LV;
import app.player.Q4;
import app.player.T20;
import app.player.Xf;
import app.player.bB0;
import app.player.fi;

public abstract class ResponseBody implements Closeable {
    public InputStream openStream() { return source().A(); }

    public abstract long contentLength();

    @Override
    public void close() { bB0.d(source()); }

    public abstract LV contentType();

    public abstract T20 bodySource();

    public abstract Xf source();

    /** Reads the whole body as text and closes the source. */
    public String readString() {
        Xf source = source();
        String result;
        try {
            LV mediaType = contentType();
            // The charset comes from the content type with fi.a as its default, and falls back to
            // fi.a when there is no content type or the content type yields null.
            Charset charset = fi.a;
            if (mediaType != null) {
                charset = mediaType.a(fi.a);
            }
            if (charset == null) {
                charset = fi.a;
            }
            result = source.t(bB0.s(source, charset));
        } catch (Throwable th) {
            // Q4.m runs with the throwable before it propagates, and with null on success, so it
            // runs exactly once on either path.
            try {
                throw th;
            } finally {
                Q4.m(source, th);
            }
        }
        Q4.m(source, null);
        return result;
    }
}
