/*
 * A ByteSource that returns the bytes of one HTTP/2 header block spread over CONTINUATION frames.
 * The caller sets length, flags, lastStreamId and paddingLength for the current frame. read hands
 * out that frame's bytes and then parses the next 9-byte frame header. It ends with -1 once the
 * END_HEADERS flag has been seen. close does nothing, so the underlying source stays open for its
 * owner.
 */
package app.player;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSource {
    public int length;
    public int flags;
    public int lastStreamId;
    public int bytesRemaining;
    public int paddingLength;
    public final BufferedByteSource source;

    public ContinuationSource(BufferedByteSource bufferedSource) {
        CoreUtils.checkNotNullParameter(bufferedSource, "source");
        this.source = bufferedSource;
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            CoreUtils.checkNotNullParameter(buffer2, "sink");
            // A loop rather than an if, because a following frame may carry zero bytes, and then
            // the next header must be read right away.
            while (this.bytesRemaining == 0) {
                this.source.skip((long) this.paddingLength);
                this.paddingLength = 0;
                // Flag bit 4 is END_HEADERS. After the padding is skipped, no more frames belong
                // to this block.
                if ((this.flags & 4) != 0) {
                    return -1;
                }
                // Keeps the previous stream id, because lastStreamId is overwritten below before
                // the comparison.
                int i = this.lastStreamId;
                int readMedium = HpackConstants.readMedium(this.source);
                this.bytesRemaining = readMedium;
                this.length = readMedium;
                int readByte = this.source.readByte() & 255;
                this.flags = this.source.readByte() & 255;
                Logger logger = Http2Logging.logger;
                if (logger.isLoggable(Level.FINE)) {
                    ByteSequence preface = Http2Frames.connectionPreface;
                    logger.fine(Http2Frames.frameLog(true, this.lastStreamId, this.length, readByte, this.flags));
                }
                // Masking clears the reserved high bit of the 32-bit stream id.
                int readInt = this.source.readInt() & Integer.MAX_VALUE;
                this.lastStreamId = readInt;
                // Any frame type other than 9 (CONTINUATION), or a different stream id, makes the
                // block invalid and throws.
                if (readByte != 9) {
                    throw new IOException(Formatting.format(readByte, " != TYPE_CONTINUATION"));
                } else if (readInt != i) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
            // The read never crosses a frame boundary: asking for 8192 bytes with 100 left in the
            // frame requests only 100.
            long read = this.source.read(buffer2, Math.min(j, (long) this.bytesRemaining));
            if (read == -1) {
                return -1;
            }
            this.bytesRemaining -= (int) read;
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked I/O errors through the undeclared read signature
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
