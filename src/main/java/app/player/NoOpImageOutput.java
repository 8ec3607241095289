/*
 * Both overrides have empty bodies, so every bitmap passed to onImageAvailable is ignored and
 * nothing is kept.
 */
package app.player;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

/**
 * A no-op ImageOutput that discards image frames.
 */
public final class NoOpImageOutput implements ImageOutput {
    @Override
    public final void onDisabled() {
    }

    @Override
    public final void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
    }
}
