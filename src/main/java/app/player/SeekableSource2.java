/*
 * onReset does nothing by default; implementers need only provide createChunk.
 */
package app.player;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

public interface SeekableSource2 {
    default void onReset() {}

    BinarySearchSeeker.TimestampSearchResult createChunk(ExtractorInput input, long position);
}
