/*
 * Packs four captured values and a kind into one callback whose invoke runs one of four unrelated
 * actions. These are building a cached glow drawing, reporting a progress step, registering a
 * lifecycle observer and returning its disposer, or adding a category to a saved set. Each branch
 * casts the captured values to the types it needs, so the constructor's argument order must match
 * the kind. This class holds kind 0 (the glow drawing).
 */
package app.player;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

public final class DispatchingFunction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DispatchingFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Runs one of several actions over the captured values, selected by kind.
    @Override
    public final Object invoke(Object arg) {

        kotlin.Unit unit = UnitResult.INSTANCE;

        Object fourthArg = this.fourth;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        Object secondArg = this.second;

        switch (this.kind) {
            case 0: {
                // Kind 0 expects arg to be a SizeAnimator and first to be AppColors. Second, third
                // and fourth must be states holding Color2 values.
                CacheDrawScope drawWithCache = (CacheDrawScope) arg;
                float w = SizeUtils.width(drawWithCache);
                float h = SizeUtils.height(drawWithCache);
                float topGlowAlpha = 0.02F;

                AppColors cc = (AppColors) firstArg;

                long accent = cc.accent;

                // In light mode each accent channel is rebuilt as offset + 0.58 * state channel,
                // clamped to [0, 1], with alpha fixed at 1. For example, red 1.0 gives 0.02 + 0.58
                // = 0.60, and green 0.5 gives 0.024 + 0.29 = 0.314.
                if (cc.light) {
                    State accentState = (State) secondArg;
                    accent = ColorKt.Color(UiHelpers.clampFloat(topGlowAlpha + GlowPainterKt.colorRed(GlowPainterKt.colorValueOf(accentState.getValue())) * 0.58F, 0.0F, 1.0F), UiHelpers.clampFloat(0.024F + GlowPainterKt.colorGreen(GlowPainterKt.colorValueOf(accentState.getValue())) * 0.58F, 0.0F, 1.0F), UiHelpers.clampFloat(0.032F + GlowPainterKt.colorBlue(GlowPainterKt.colorValueOf(accentState.getValue())) * 0.58F, 0.0F, 1.0F), 1.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
                }
                boolean light = cc.light;
                Brush topGlow;

                // Light mode fades from the accent through two fixed colors. Dark mode uses the
                // accent at both stops, which gives a flat fill.
                if (light) {
                    topGlow = EmptyMarker2.verticalGradient(new Pair2[]{new Pair2(0.0F, Color2.box(accent)), new Pair2(0.52F, Color2.box(ColorFactory.fromArgb(4278716685L))), new Pair2(1.0F, Color2.box(ColorFactory.fromArgb(4278519304L)))});
                } else {
                    Pair2[] stops = new Pair2[2];
                    stops[0] = new Pair2(0.0F, Color2.box(accent));
                    stops[1] = new Pair2(1.0F, Color2.box(accent));

                    topGlow = EmptyMarker2.verticalGradient(stops);
                }
                // The glow is centered at 35% of the width and 18% of the height, with a radius of
                // 0.68 of the longer side. For 1920x1080 that is a center of (672, 194.4) and a
                // radius of 1305.6. The middle stop's alpha is 0.34 of glowAlpha, about 0.15 in
                // light mode, and it fades to transparent.
                float glowAlpha = light ? 0.44F : 0.15F;
                long center = CompositeKeys.offset(0.35F * w, 0.18F * h);
                float radius = Math.max(w, h) * 0.68F;
                Object[] glowColors = new Object[3];
                long innerColor = Color2.withAlpha(glowAlpha, GlowPainterKt.colorValueOf(((State)thirdArg).getValue()));

                glowColors[0] = Color2.box(innerColor);
                long middleColor = Color2.withAlpha(0.34F * glowAlpha, GlowPainterKt.colorValueOf(((State)fourthArg).getValue()));

                glowColors[1] = Color2.box(middleColor);

                long outerColor = Color2.TRANSPARENT;

                glowColors[2] = Color2.box(outerColor);

                Brush glow = EmptyMarker2.radialGradient(CoroutineUtils2.listOf(glowColors), center, radius, 8);
                GlowPainter painter = new GlowPainter(topGlow, glow, radius, center);

                return drawWithCache.onDrawBehind(painter);
            }
            default:
                throw new IllegalStateException("DispatchingFunction kind " + this.kind + " is in DispatchingFunction.2.java");
        }
    }
}
