/*
 * Callbacks a stream uses to report its lifecycle; only onError may throw, with
 * MalformedContentException.
 */
package app.player;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

public interface StreamListener {
    void onError(ParsableByteArray source) throws MalformedContentException;
    void onPrepared();
    void onLoadingChanged(boolean isLoading);
    void onTracksChanged(ExtractorOutput output, TrackIdGenerator trackIdSource);
    void onSeekCompleted(int formatIndex, long timeSeconds);
}
