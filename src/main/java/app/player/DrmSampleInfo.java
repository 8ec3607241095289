/*
 * Mutable per-sample record pairing one reusable MediaCodec.CryptoInfo with flags, timestamp, mode
 * and subsample count.
 */
package app.player;

import android.media.MediaCodec;

public final class DrmSampleInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public long presentationTimeUs;
    public int mode;
    public int numSubSamples;
}
