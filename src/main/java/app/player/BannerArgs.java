/*
 * Restart block of CardComponents.Banner (the shimmer shelf): composes it again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one Banner call so the recomposer can run it again with the same values.
 */
public final class BannerArgs implements Function2 {
    private final String text;
    private final float horizontalPadding;
    private final float verticalPadding;
    private final float arcSize;
    private final float ringWidth;
    private final float cornerRadius;
    /**
     * The caller's changed bitmask, kept for the replay.
     */
    private final int changed;

    public BannerArgs(String text, float horizontalPadding, float verticalPadding, float arcSize, float ringWidth, float cornerRadius,
            int changed) {
        this.text = text;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.arcSize = arcSize;
        this.ringWidth = ringWidth;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing 1 sets bit 0, which Compose reads as a forced recomposition, and
        // updateChangedFlags turns the stored flags into ones valid for the new call; changedArg
        // is not used.
        CardComponents.Banner(text, horizontalPadding, verticalPadding, arcSize, ringWidth, cornerRadius, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
