/*
 * Wraps an Xf source together with a ColorFactory value as an fI body. close() marks the body
 * closed and quietly closes the source, after which h() refuses to hand the source out. Both
 * methods are synchronized, so a close cannot interleave with a read of the source.
 */
package app.player;

import app.player.Xf;
import app.player.eK;
import app.player.fI;

public final class SourceBody extends fI {
    public boolean closed;
    public final Xf source;
    public final ColorFactory sourceInternal;

    public SourceBody(Xf buffer, ColorFactory sourceInternal) {
        this.sourceInternal = sourceInternal;
        this.source = buffer;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the source is closed, so any later h() call throws "closed" even
        // if closing the source fails.
        closed = true;
        Xf bufferedSource = source;
        if (bufferedSource != null) {
            Util.closeQuietly(bufferedSource);
        }
    }

    @Override
    public final ColorFactory e() {
        return sourceInternal;
    }

    @Override
    public final synchronized Xf h() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        Xf bufferedSource = source;
        // With no source, h() logs and then fails with the NullPointerException raised by throw
        // null.
        if (bufferedSource == null) {
            Logger logger = Logs.logger;
            eK.i(null);
            logger.log(null);
            throw null;
        }
        return bufferedSource;
    }
}
