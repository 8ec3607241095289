/*
 * Shared state for a reader that parses a stream in two phases. Subclasses implement readHeader
 * and readPayload over a ParsableByteBuffer, and the fields track the timestamps, bytes consumed
 * and packet buffering between calls.
 */
package app.player;

import app.player.aA;
import app.player.hx0;

public abstract class StreamReader {
    public aA extractorOutput;
    public long frameCount;
    public int frameSize;
    public long previousTimestamp;
    public hx0 trackOutput;
    public StreamSeeker seeker;
    public long bytesRead;
    public boolean headerSeen;
    public boolean outputReady;
    public final ScratchBuffer scratch = new ScratchBuffer();
    public PortalApi packetBuffer = new PortalApi(16, false);
    public long currentTimestamp = 0;
    public int state = 0;

    /**
     * reset(true) discards buffered packet data and the byte count and returns to state 0.
     * reset(false) keeps both and moves to state 1.
     */
    public void reset(boolean z) {
        if (z) {
            this.packetBuffer = new PortalApi(16, false);
            this.bytesRead = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        // In either case the timestamps restart: previousTimestamp is -1 so that no earlier
        // timestamp is seen, and currentTimestamp is 0.
        this.previousTimestamp = -1L;
        this.currentTimestamp = 0L;
    }

    public void setTimestamp(long j) {
        this.currentTimestamp = j;
    }

    public abstract long readHeader(ParsableByteBuffer parsableByteBuffer);

    public abstract boolean readPayload(ParsableByteBuffer parsableByteBuffer, long j, PortalApi portalApi) throws MalformedContentException;
}
