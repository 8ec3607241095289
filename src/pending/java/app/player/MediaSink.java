/*
 * Receives timestamped video frames and opens sessions from a start position.
 */
package app.player;

import app.player.qp;

public interface MediaSink {
    void renderFrame(long timestampUs, VideoFrame videoFrame);

    SessionHandle openSession(long startPositionUs, SessionConfig config, qp context);
}
