/*
 * Receives byte-range, extractor-state, position and data callbacks; onDataReceived may throw
 * MalformedContentException.
 */
package app.player;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;

public interface PlaybackListener {
    void onRangeUpdate(long from, long to);

    void onStateChanged(ExtractorOutput output, int index);

    void onPositionChanged(long position);

    void onDataReceived(ParsableByteArray buffer, long position, int length, boolean isFinal) throws MalformedContentException;
}
