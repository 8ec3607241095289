/*
 * Receives byte-range, extractor-state, position and data callbacks; onDataReceived may throw
 * MalformedContentException.
 */
package app.player;

public interface PlaybackListener {
    void onRangeUpdate(long from, long to);

    void onStateChanged(ExtractorOutput output, int index);

    void onPositionChanged(long position);

    void onDataReceived(ParsableByteBuffer buffer, long position, int length, boolean isFinal) throws MalformedContentException;
}
