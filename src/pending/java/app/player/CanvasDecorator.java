/*
 * Draws a layered indicator on a Canvas. First comes an optional radial glow centred on the
 * canvas. Then, only while colorState holds an OffsetValue, come layers anchored at that value's
 * packed point: a gradient line from an inset near the right edge toward the point, a vertical
 * drop line, a glow and mark at the line's tip, a ring driven by fraction and a halo pulsed by the
 * animator. compact changes insets and sizes.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class CanvasDecorator implements ActionCallback {
    public final boolean glowEnabled;
    public final float glowRadius;
    public final boolean compact;
    public final float progress;
    public final float scale;
    public final float offset;
    public final float depth;
    public final float fraction;
    public final float highlight;
    public final StateHolder4 colorState;
    public final ProgressAnimator animator;

    public CanvasDecorator(boolean z, float f, boolean z2, float f2, float f3, float f4, float f5, float f6, float f7, StateHolder4 stateHolder4, ProgressAnimator progressAnimator) {
        this.glowEnabled = z;
        this.glowRadius = f;
        this.compact = z2;
        this.progress = f2;
        this.scale = f3;
        this.offset = f4;
        this.depth = f5;
        this.fraction = f6;
        this.highlight = f7;
        this.colorState = stateHolder4;
        this.animator = progressAnimator;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Float stopStart = 0.0F;
        Float stopEnd = 1.0F;
        boolean glowEnabled = this.glowEnabled;
        boolean compact = this.compact;
        if (glowEnabled) {
            float glowRadius = this.glowRadius;
            if (glowRadius > 0.01F) {
                long jPack = CompositeKeys.pack(SizeUtils.width(drawScope.size()) * 0.5F, SizeUtils.height(drawScope.size()) * 0.5F);
                // The radius is the shorter side times 0.52 when compact or 0.62 otherwise; a 400
                // by 300 canvas gives 186 in the wider case.
                float fMinSide = SizeUtils.minSide(drawScope.size()) * (compact ? 0.52F : 0.62F);
                ValuePair[] glowStops = new ValuePair[3];
                long glow = ColorPalette.GLOW;
                // Centre alpha is 0.16 and mid-ring alpha 0.06 times glowRadius, fading to fully
                // transparent at the edge.
                glowStops[0] = new ValuePair(stopStart, new Color2(Color2.withAlpha(0.16F * glowRadius, glow)));
                Float stopMiddle = 0.42F;
                glowStops[1] = new ValuePair(stopMiddle, new Color2(Color2.withAlpha(glowRadius * 0.06F, glow)));
                glowStops[2] = new ValuePair(stopEnd, new Color2(Color2.EMPTY));
                ArrayList arr1 = new ArrayList<>(3);
                for (int i = 0; i < 3; i++) {
                    long value = ((Color2) glowStops[i].second).value;
                    arr1.add(new Color2(value));
                }
                ArrayList arr2 = new ArrayList<>(3);
                for (int i = 0; i < 3; i++) {
                    arr2.add(Float.valueOf(((Number) glowStops[i].first).floatValue()));
                }
                DrawScope.drawBrush(drawScope, new GlowBrush(arr1, arr2, jPack, fMinSide, 0), fMinSide, jPack);
            }
        }
        OffsetValue offsetValue = (OffsetValue) this.colorState.getValue();
        if (offsetValue != null) {
            // The inset from the right edge is 5.5 percent of the shorter side when compact,
            // otherwise toPx(20); the line's y is that inset when compact, otherwise toPx(44).
            float fP = compact ? SizeUtils.minSide(drawScope.size()) * 0.055F : drawScope.toPx(20);
            float fTop = compact ? fP : drawScope.toPx(44);
            float fWidth = SizeUtils.width(drawScope.size()) - fP;
            // Combined progress is clamped to 0..1, so 0.8 times 1.5 gives 1.
            float fClampFloat = UiHelpers.clampFloat(this.progress * this.scale, 0.0F, 1.0F);
            long jPacked = offsetValue.packed;
            // Below 0.005 the line, drop and tip layers are skipped, but the ring and halo below
            // still draw.
            if (fClampFloat > 0.005F) {
                // offset moves the line end from fWidth toward the point's x: with fWidth 380,
                // point x 100 and offset 0.5 the end is at 240; depth moves fY from fTop toward
                // the point's y the same way.
                float fX = (OffsetValue.xOf(jPacked) - fWidth) * this.offset + fWidth;
                float depth = this.depth;
                float fY = (OffsetValue.yOf(jPacked) - fTop) * depth + fTop;
                float pxStroke = drawScope.toPx(compact ? 2.2F : 1.6F);
                ValuePair[] lineStops = new ValuePair[3];
                long shadow = ColorPalette.SHADOW;
                lineStops[0] = new ValuePair(stopStart, new Color2(Color2.withAlpha(0.28F * fClampFloat, shadow)));
                Float lineMiddle = 0.75F;
                lineStops[1] = new ValuePair(lineMiddle, new Color2(Color2.withAlpha(0.94F * fClampFloat, shadow)));
                long highlightColor = ColorPalette.HIGHLIGHT;
                lineStops[2] = new ValuePair(stopEnd, new Color2(Color2.withAlpha(fClampFloat, highlightColor)));
                DrawScope.drawGradientLine(drawScope, ColorList.linear(lineStops, CompositeKeys.pack(fWidth, fTop), CompositeKeys.pack(fX, fTop), 0), CompositeKeys.pack(fWidth, fTop), CompositeKeys.pack(fX, fTop), pxStroke, 1, 0.0F, 480);
                // The drop line runs down at the point's own x from fTop to fY, with an 8 percent
                // thicker stroke, only when depth exceeds 0.01.
                if (depth > 0.01F) {
                    ValuePair[] dropStops = new ValuePair[3];
                    dropStops[0] = new ValuePair(stopStart, new Color2(Color2.withAlpha(fClampFloat * 0.35F, shadow)));
                    Float dropMiddle = 0.75F;
                    dropStops[1] = new ValuePair(dropMiddle, new Color2(Color2.withAlpha(fClampFloat * 0.96F, shadow)));
                    dropStops[2] = new ValuePair(stopEnd, new Color2(Color2.withAlpha(fClampFloat, highlightColor)));
                    DrawScope.drawGradientLine(drawScope, ColorList.linear(dropStops, CompositeKeys.pack(OffsetValue.xOf(jPacked), fTop), CompositeKeys.pack(OffsetValue.xOf(jPacked), fY), 0), CompositeKeys.pack(OffsetValue.xOf(jPacked), fTop),
                            CompositeKeys.pack(OffsetValue.xOf(jPacked), fY), pxStroke * 1.08F, 1, 0.0F, 480);
                }
                // The tip is the drop line's end when depth exceeds 0.02, otherwise the horizontal
                // line's end, so for depth between 0.01 and 0.02 the drop is drawn but the tip
                // stays on the horizontal line.
                long tip = depth > 0.02F ? CompositeKeys.pack(OffsetValue.xOf(jPacked), fY) : CompositeKeys.pack(fX, fTop);
                Color2[] tipColors = new Color2[2];
                tipColors[0] = new Color2(Color2.withAlpha(fClampFloat * 0.55F, shadow));
                tipColors[1] = new Color2(Color2.EMPTY);
                List arr3 = ListUtils.listOf(tipColors);
                float glowSize = 12;
                // A shadow glow of radius toPx(12) around the tip, then a mark at the tip in the
                // highlight colour at the clamped progress alpha.
                DrawScope.drawBrush(drawScope, ColorList.radial(arr3, tip, drawScope.toPx(glowSize), 8), drawScope.toPx(glowSize), tip);
                DrawScope.drawStroke(drawScope, Color2.withAlpha(fClampFloat, highlightColor), drawScope.toPx(compact ? 2.8F : 2.2F), tip, null, 0, 120);
            }
            float f5 = this.fraction;
            // The ring grows as it fades: at fraction 0.5 its radius is toPx(3) plus half of f6
            // and its alpha 0.275; outside 0.01..0.99 nothing is drawn.
            if (0.01F <= f5 && f5 <= 0.99F) {
                float f6 = drawScope.toPx(compact ? (float) 28 : 20);
                DrawScope.drawStroke(drawScope, Color2.withAlpha((1.0F - f5) * 0.55F, ColorPalette.GLOW), drawScope.toPx(3) + f6 * f5, jPacked,
                        new Stroke(drawScope.toPx(1.25F), 0.0F, 0, 0, 30), 0, 104);
            }
            float f7 = this.highlight;
            if (f7 > 0.01F) {
                float f6 = drawScope.toPx(compact ? (float) 28 : 18);
                Color2[] pulseColors = new Color2[3];
                ProgressAnimator animator = this.animator;
                // Animated values of 0 and 1 scale the halo to 0.92 and 1.16 times f6, and set the
                // centre alpha to 0.62 and 0.84 times highlight.
                float f8 = (((Number) animator.animatedValue.getValue()).floatValue() * 0.24F + 0.92F) * f6;
                long glow = ColorPalette.GLOW;
                pulseColors[0] = new Color2(Color2.withAlpha((((Number) animator.animatedValue.getValue()).floatValue() * 0.22F + 0.62F) * f7, glow));
                pulseColors[1] = new Color2(Color2.withAlpha(f7 * 0.18F, glow));
                pulseColors[2] = new Color2(Color2.EMPTY);
                DrawScope.drawBrush(drawScope, ColorList.radial(ListUtils.listOf(pulseColors), jPacked, f8, 8), f8, jPacked);
            }
        }
        return Unit.INSTANCE;
    }
}
