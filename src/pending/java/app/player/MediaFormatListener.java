/*
 * Callback receiving two timestamps, an rD value and a platform MediaFormat.
 */
package app.player;

import android.media.MediaFormat;
import app.player.rD;

public interface MediaFormatListener {
    void onSampleFormat(long firstTimestamp, long secondTimestamp, rD format, MediaFormat mediaFormat);
}
