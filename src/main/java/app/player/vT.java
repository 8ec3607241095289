/*
 * Decoder exception carrying an IllegalStateException and the codec's MediaCodecInfo, both passed
 * straight to MediaCodecDecoderException.
 */
package app.player;

import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class vT extends MediaCodecDecoderException {
    public vT(IllegalStateException illegalStateException, MediaCodecInfo info) {
        super(illegalStateException, info);
    }
}
