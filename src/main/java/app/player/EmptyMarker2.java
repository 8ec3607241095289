/*
 * The composer's empty-slot marker (Composer.Empty): ComposerDefaults, as its callers name it.
 */
package app.player;

public final class EmptyMarker2 extends ComposerDefaults {
    /* Brush.verticalGradient over (stop, Color) pairs (ambient backdrop). */
    public static androidx.compose.ui.graphics.Brush verticalGradient(Pair2[] stops) {
        return GlowPainterKt.verticalGradientOf(stops);
    }

    /* Brush.radialGradient(colors, center, radius) with the defaults the mask marks (8 the tile mode, 2 the center, 4 the radius). */
    public static androidx.compose.ui.graphics.Brush radialGradient(java.util.List colors, long center, float radius, int mask) {
        return GlowPainterKt.radialGradientOf(colors, center, radius, mask);
    }
}
