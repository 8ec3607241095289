/*
 * Callback receiving two timestamps, a Format and a platform MediaFormat.
 */
package app.player;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public interface MediaFormatListener {
    void onSampleFormat(long firstTimestamp, long secondTimestamp, Format format, MediaFormat mediaFormat);
}
