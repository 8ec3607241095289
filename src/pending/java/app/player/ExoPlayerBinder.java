/*
 * Callback that renders the stored ExoPlayer and track index through PlayerViews.render, using the
 * composer it receives. Every variant value takes the same path.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.EA0;
import app.player.Tm;

public final class ExoPlayerBinder implements SuspendFunction2 {
    public final int $changed;
    public final int variant;
    public final int $trackIndex;
    public final ExoPlayer $media;

    public ExoPlayerBinder(ExoPlayer exoPlayer, int i, int i2, int i3) {
        this.variant = i3;
        this.$media = exoPlayer;
        this.$trackIndex = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Tm composer = (Tm) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // The stored flags get their lowest bit set before ChangeFlags.mixBits, so 6
                // becomes 7; the mixed result is the flags argument passed to render.
                int iMixBits = ChangeFlags.mixBits(this.$changed | 1);
                PlayerViews.render(this.$media, this.$trackIndex, composer, iMixBits);
                return EA0.a;
            }
            default: {
                int iMixBits2 = ChangeFlags.mixBits(this.$changed | 1);
                PlayerViews.render(this.$media, this.$trackIndex, composer, iMixBits2);
                return EA0.a;
            }
        }
    }
}
