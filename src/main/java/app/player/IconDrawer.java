/*
 * invoke switches on the kind fixed at construction. Kinds 0 to 4 expect a DrawScope and paint one
 * icon scaled to the canvas; every other kind expects a ProgressState and returns an updated copy.
 * For the icons, flag picks a filled variant, where shapes painted afterwards in
 * Color2.CUTOUT_COLOR mark details on top of the fill, or an outlined variant built from stroked
 * paths, and value is the paint color. For the default kind, flag and value feed the deadline
 * arithmetic instead. All fields are final, so repeated calls with the same input give the same
 * result.
 */
package app.player;

import android.graphics.Path;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

// Draws the canvas icons for kinds 0-4; any other kind computes the next state from the previous one.
public final class IconDrawer implements ActionCallback {
    /**
     * Chooses the filled icon variant for kinds 0 to 4; in the default kind, true always selects
     * the larger deadline increment.
     */
    public final boolean flag;
    /**
     * Selects the switch branch in invoke and never changes, so one instance only ever draws one
     * icon or only ever advances progress.
     */
    public final int kind;
    /**
     * Packed color for the icons; for the default kind it is added to the deadline increment and
     * passed again into the ProgressState copy.
     */
    public final long value;

    public IconDrawer(int kind, long value, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj itself, so an argument whose type does not match the kind fails
        // with a ClassCastException.
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                CommonUtils.checkNotNull(drawScope, "$this$Canvas");
                // Coordinates are written on a 24 by 24 grid and multiplied by these units. On a
                // 48 by 36 canvas unitX is 2 and unitY is 1.5, so the point (10.85, 3.25) lands at
                // (21.7, 4.875). The axes scale independently, so a non-square canvas stretches
                // the icon.
                float unitX = DrawCalls.width(drawScope) / 24.0f;
                float unitY = DrawCalls.height(drawScope) / 24.0f;
                // Shared left edge of the cutout arch, used for its start, its vertical side and
                // its first curve control point.
                float innerLeft = unitX * 9.65f;
                long color = this.value;
                if (this.flag) {
                    Path outline = DrawCalls.newPath();
                    // The outline runs clockwise from just left of the peak, with quadratic curves
                    // rounding the peak, both shoulders and both bottom corners; close() joins the
                    // left shoulder back to the start.
                    outline.moveTo(unitX * 10.85f, unitY * 3.25f);
                    outline.quadTo(unitX * 12.0f, unitY * 2.35f, unitX * 13.15f, unitY * 3.25f);
                    outline.lineTo(unitX * 20.15f, unitY * 8.95f);
                    outline.quadTo(unitX * 20.9f, unitY * 9.58f, unitX * 20.9f, unitY * 10.55f);
                    outline.lineTo(unitX * 20.9f, unitY * 18.85f);
                    outline.quadTo(unitX * 20.9f, unitY * 20.5f, unitX * 19.25f, unitY * 20.5f);
                    outline.lineTo(unitX * 4.75f, unitY * 20.5f);
                    outline.quadTo(unitX * 3.1f, unitY * 20.5f, unitX * 3.1f, unitY * 18.85f);
                    outline.lineTo(unitX * 3.1f, unitY * 10.55f);
                    outline.quadTo(unitX * 3.1f, unitY * 9.58f, unitX * 3.85f, unitY * 8.95f);
                    outline.close();
                    // The fill is drawn before the cutout so the cutout paints over it.
                    DrawCalls.drawPathDefault(drawScope, outline, color, null, 0, 60);
                    Path cutout = DrawCalls.newPath();
                    // The cutout starts at y 20.7, below the outline's bottom edge at 20.5, so the
                    // arch opening reaches past the fill and leaves no sliver of it underneath.
                    cutout.moveTo(innerLeft, unitY * 20.7f);
                    cutout.lineTo(innerLeft, unitY * 14.9f);
                    // The arch is symmetric about x 12: its sides at 9.65 and 14.35 both sit 2.35
                    // units from the center line, so they must change together.
                    cutout.quadTo(innerLeft, unitY * 13.3f, unitX * 12.0f, unitY * 13.3f);
                    cutout.quadTo(unitX * 14.35f, unitY * 13.3f, unitX * 14.35f, unitY * 14.9f);
                    cutout.lineTo(unitX * 14.35f, unitY * 20.7f);
                    cutout.close();
                    DrawCalls.drawPathDefault(drawScope, cutout, Color2.CUTOUT_COLOR, null, 8, 28);
                } else {
                    // One stroke object serves all three outlined paths, so they share a width of
                    // 1.65 units.
                    Stroke stroke = DrawCalls.stroke(unitX * 1.65f, 0.0f, 1, 1, 18);
                    Path top = DrawCalls.newPath();
                    // The top path is left open, so only the two slanted edges and the rounded
                    // peak are stroked.
                    top.moveTo(unitX * 3.8f, unitY * 10.1f);
                    top.lineTo(unitX * 11.15f, unitY * 4.15f);
                    top.quadTo(unitX * 12.0f, unitY * 3.45f, unitX * 12.85f, unitY * 4.15f);
                    top.lineTo(unitX * 20.2f, unitY * 10.1f);
                    DrawCalls.drawPathDefault(drawScope, top, color, stroke, 0, 52);
                    Path sides = DrawCalls.newPath();
                    // The side lines start at y 9.2, within half a stroke width of the slanted
                    // edges above, so the separately stroked paths look joined; this path also
                    // stays open at the top.
                    sides.moveTo(unitX * 5.3f, unitY * 9.2f);
                    sides.lineTo(unitX * 5.3f, unitY * 18.4f);
                    sides.quadTo(unitX * 5.3f, unitY * 19.9f, unitX * 6.8f, unitY * 19.9f);
                    sides.lineTo(unitX * 17.2f, unitY * 19.9f);
                    sides.quadTo(unitX * 18.7f, unitY * 19.9f, unitX * 18.7f, unitY * 18.4f);
                    sides.lineTo(unitX * 18.7f, unitY * 9.2f);
                    DrawCalls.drawPathDefault(drawScope, sides, color, stroke, 0, 52);
                    Path inner = DrawCalls.newPath();
                    // The inner arch rises from y 19.9, the same line as the bottom edge of the
                    // sides path.
                    inner.moveTo(unitX * 9.85f, unitY * 19.9f);
                    inner.lineTo(unitX * 9.85f, unitY * 15.1f);
                    inner.quadTo(unitX * 9.85f, unitY * 13.85f, unitX * 12.0f, unitY * 13.85f);
                    inner.quadTo(unitX * 14.15f, unitY * 13.85f, unitX * 14.15f, unitY * 15.1f);
                    inner.lineTo(unitX * 14.15f, unitY * 19.9f);
                    DrawCalls.drawPathDefault(drawScope, inner, color, stroke, 0, 52);
                }
                // Drawing branches return UnitValue.INSTANCE; only the default kind returns a
                // meaningful object.
                return UnitValue.INSTANCE;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                CommonUtils.checkNotNull(drawScope, "$this$Canvas");
                float width = DrawCalls.width(drawScope);
                float height = DrawCalls.height(drawScope);
                if (this.flag) {
                    // Bar sizes are fractions of the canvas, not grid units. On a 100 by 100
                    // canvas the bars are 25 by 68, top is 16, gap is 16 and left is (100 - 66) /
                    // 2 = 17, so the second bar spans 58 to 83 and both side margins are 17.
                    float barWidth = 0.25f * width;
                    float barHeight = 0.68f * height;
                    float top = (height - barHeight) / 2.0f;
                    float gap = 0.16f * width;
                    float left = (width - (barWidth + barWidth + gap)) / 2.0f;
                    // The corner radius is 0.42 of the bar width, 10.5 for a 25-wide bar, which is
                    // under half, so each bar keeps a 4-unit flat top and bottom.
                    float radius = 0.42f * barWidth;
                    long corner = DrawCalls.cornerRadius(radius, radius);
                    long color = this.value;
                    DrawCalls.drawRoundRectDefault(drawScope, color, CompositeKeys.offset(left, top), DrawCalls.size(barWidth, barHeight), corner, null, 240);
                    DrawCalls.drawRoundRectDefault(drawScope, color, CompositeKeys.offset(left + barWidth + gap, top), DrawCalls.size(barWidth, barHeight), corner, null, 240);
                } else {
                    Path triangle = DrawCalls.newPath();
                    // The triangle points right: its base is at 26% of the width and spans 17% to
                    // 83% of the height, and its tip is at 84% width and mid-height.
                    triangle.moveTo(0.26f * width, 0.17f * height);
                    triangle.lineTo(width * 0.84f, 0.5f * height);
                    triangle.lineTo(0.26f * width, height * 0.83f);
                    triangle.close();
                    DrawCalls.drawPathDefault(drawScope, triangle, this.value, null, 0, 60);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                DrawScope drawScope = (DrawScope) obj;
                CommonUtils.checkNotNull(drawScope, "$this$Canvas");
                float unitX = DrawCalls.width(drawScope) / 24.0f;
                float unitY = DrawCalls.height(drawScope) / 24.0f;
                long color = this.value;
                if (this.flag) {
                    // The filled frame spans x 2.5 to 21.5 and y 4.3 to 17.5, and the line beneath
                    // at y 20.1 runs from x 8 to 16; both are centered on x 12.
                    DrawCalls.drawRoundRectDefault(drawScope, color, CompositeKeys.offset(2.5f * unitX, 4.3f * unitY), DrawCalls.size(19.0f * unitX, 13.2f * unitY), DrawCalls.cornerRadius(3.3f * unitX, 3.3f * unitX), null, 240);
                    DrawCalls.drawLineDefault(drawScope, color, CompositeKeys.offset(8.0f * unitX, 20.1f * unitY), CompositeKeys.offset(16.0f * unitX, 20.1f * unitY), unitX * 1.9f, 1, 0, 480);
                    Path triangle = DrawCalls.newPath();
                    triangle.moveTo(10.0f * unitX, unitY * 8.25f);
                    triangle.lineTo(unitX * 15.2f, 10.9f * unitY);
                    triangle.lineTo(10.0f * unitX, unitY * 13.55f);
                    triangle.close();
                    // The triangle is painted in Color2.CUTOUT_COLOR after the frame so it shows
                    // on top of the fill; its vertices, x 10 to 15.2, lie inside the frame.
                    DrawCalls.drawPathDefault(drawScope, triangle, Color2.CUTOUT_COLOR, null, 8, 28);
                } else {
                    // The same strokeWidth is reused for the frame and for the line beneath it, so
                    // both strokes match.
                    float strokeWidth = 1.65f * unitX;
                    Stroke stroke = DrawCalls.stroke(strokeWidth, 0.0f, 1, 1, 18);
                    // The outlined frame spans x 2.8 to 21.2 and y 4.6 to 17.2, slightly inside
                    // the filled variant's rectangle.
                    DrawCalls.drawRoundRectDefault(drawScope, color, CompositeKeys.offset(2.8f * unitX, 4.6f * unitY), DrawCalls.size(18.4f * unitX, 12.6f * unitY), DrawCalls.cornerRadius(3.1f * unitX, 3.1f * unitX), stroke, 224);
                    DrawCalls.drawLineDefault(drawScope, color, CompositeKeys.offset(8.3f * unitX, 20.0f * unitY), CompositeKeys.offset(15.7f * unitX, 20.0f * unitY), strokeWidth, 1, 0, 480);
                    Path triangle = DrawCalls.newPath();
                    triangle.moveTo(unitX * 10.3f, unitY * 8.55f);
                    triangle.lineTo(unitX * 14.9f, 10.9f * unitY);
                    triangle.lineTo(10.3f * unitX, unitY * 13.25f);
                    triangle.close();
                    // The triangle gets its own thinner 1.5-unit stroke, and each of its vertices
                    // sits 0.3 units inside the matching vertex of the filled triangle.
                    DrawCalls.drawPathDefault(drawScope, triangle, color, DrawCalls.stroke(unitX * 1.5f, 0.0f, 1, 1, 18), 0, 52);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) obj;
                CommonUtils.checkNotNull(drawScope, "$this$Canvas");
                float unitX = DrawCalls.width(drawScope) / 24.0f;
                float unitY = DrawCalls.height(drawScope) / 24.0f;
                // Read once into a local so the scale chosen here and the paint choice at the end
                // always agree.
                boolean flag = this.flag;
                // Every vertex below goes through BottomNavKt.scaleInCurve or scaleOutCurve with
                // this scale and the matching unit, so the flag moves the inner shape's points as
                // well as switching its paint.
                float scale = flag ? 0.56f : 0.52f;
                Path outline = DrawCalls.newPath();
                // The outline is mirror-symmetric about x 12: each left x pairs with a right x
                // that sums to 24 (2.6 and 21.4, 10.2 and 13.8, 7.6 and 16.4), so an edit to one
                // side needs the matching edit on the other.
                outline.moveTo(BottomNavKt.scaleInCurve(scale, unitX, 2.6f), BottomNavKt.scaleOutCurve(scale, unitY, 3.2f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 10.2f), BottomNavKt.scaleOutCurve(scale, unitY, 3.2f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 10.2f), BottomNavKt.scaleOutCurve(scale, unitY, 5.1f));
                outline.quadTo(BottomNavKt.scaleInCurve(scale, unitX, 8.9f), BottomNavKt.scaleOutCurve(scale, unitY, 5.35f), BottomNavKt.scaleInCurve(scale, unitX, 9.45f), BottomNavKt.scaleOutCurve(scale, unitY, 6.4f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 12.0f), BottomNavKt.scaleOutCurve(scale, unitY, 11.1f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 14.55f), BottomNavKt.scaleOutCurve(scale, unitY, 6.4f));
                outline.quadTo(BottomNavKt.scaleInCurve(scale, unitX, 15.1f), BottomNavKt.scaleOutCurve(scale, unitY, 5.35f), BottomNavKt.scaleInCurve(scale, unitX, 13.8f), BottomNavKt.scaleOutCurve(scale, unitY, 5.1f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 13.8f), BottomNavKt.scaleOutCurve(scale, unitY, 3.2f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 21.4f), BottomNavKt.scaleOutCurve(scale, unitY, 3.2f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 21.4f), BottomNavKt.scaleOutCurve(scale, unitY, 5.1f));
                outline.quadTo(BottomNavKt.scaleInCurve(scale, unitX, 19.5f), BottomNavKt.scaleOutCurve(scale, unitY, 5.35f), BottomNavKt.scaleInCurve(scale, unitX, 18.6f), BottomNavKt.scaleOutCurve(scale, unitY, 6.7f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 14.0f), BottomNavKt.scaleOutCurve(scale, unitY, 13.6f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 14.0f), BottomNavKt.scaleOutCurve(scale, unitY, 18.1f));
                outline.quadTo(BottomNavKt.scaleInCurve(scale, unitX, 14.2f), BottomNavKt.scaleOutCurve(scale, unitY, 19.2f), BottomNavKt.scaleInCurve(scale, unitX, 16.4f), BottomNavKt.scaleOutCurve(scale, unitY, 19.4f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 16.4f), BottomNavKt.scaleOutCurve(scale, unitY, 21.2f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 7.6f), BottomNavKt.scaleOutCurve(scale, unitY, 21.2f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 7.6f), BottomNavKt.scaleOutCurve(scale, unitY, 19.4f));
                outline.quadTo(BottomNavKt.scaleInCurve(scale, unitX, 9.8f), BottomNavKt.scaleOutCurve(scale, unitY, 19.2f), BottomNavKt.scaleInCurve(scale, unitX, 10.0f), BottomNavKt.scaleOutCurve(scale, unitY, 18.1f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 10.0f), BottomNavKt.scaleOutCurve(scale, unitY, 13.6f));
                outline.lineTo(BottomNavKt.scaleInCurve(scale, unitX, 5.4f), BottomNavKt.scaleOutCurve(scale, unitY, 6.7f));
                outline.quadTo(BottomNavKt.scaleInCurve(scale, unitX, 4.5f), BottomNavKt.scaleOutCurve(scale, unitY, 5.35f), BottomNavKt.scaleInCurve(scale, unitX, 2.6f), BottomNavKt.scaleOutCurve(scale, unitY, 5.1f));
                outline.close();
                long color = this.value;
                // Filled variant: a solid disc of radius 9.8 with the shape painted over it in
                // Color2.CUTOUT_COLOR. The outlined variant strokes a ring of radius 9.35 instead
                // and fills the shape in the icon color.
                if (flag) {
                    DrawCalls.drawCircleDefault(drawScope, color, 9.8f * unitX, CompositeKeys.offset(12.0f * unitX, 12.0f * unitY), null, 0, 120);
                    DrawCalls.drawPathDefault(drawScope, outline, Color2.CUTOUT_COLOR, null, 8, 28);
                } else {
                    DrawCalls.drawCircleDefault(drawScope, color, 9.35f * unitX, CompositeKeys.offset(12.0f * unitX, 12.0f * unitY), DrawCalls.stroke(unitX * 1.65f, 0.0f, 1, 0, 26), 0, 104);
                    DrawCalls.drawPathDefault(drawScope, outline, color, null, 0, 60);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) obj;
                CommonUtils.checkNotNull(drawScope, "$this$Canvas");
                float unitX = DrawCalls.width(drawScope) / 24.0f;
                float unitY = DrawCalls.height(drawScope) / 24.0f;
                long color = this.value;
                // The filled variant paints a disc, then a smaller ring and a line over it in
                // Color2.CUTOUT_COLOR. The ring center (10.85, 10.85) and the line from (13.75,
                // 13.75) to (16.65, 16.65) all lie on the diagonal x = y.
                if (this.flag) {
                    DrawCalls.drawCircleDefault(drawScope, color, 9.8f * unitX, CompositeKeys.offset(12.0f * unitX, 12.0f * unitY), null, 0, 120);
                    long cutoutColor = Color2.CUTOUT_COLOR;
                    DrawCalls.drawCircleDefault(drawScope, cutoutColor, 3.85f * unitX, CompositeKeys.offset(10.85f * unitX, 10.85f * unitY), DrawCalls.stroke(unitX * 1.75f, 0.0f, 1, 0, 26), 8, 40);
                    DrawCalls.drawLineDefault(drawScope, cutoutColor, CompositeKeys.offset(13.75f * unitX, 13.75f * unitY), CompositeKeys.offset(16.65f * unitX, 16.65f * unitY), unitX * 1.85f, 1, 8, 224);
                } else {
                    // The ring and the line share strokeWidth. The line starts about 6.8 units
                    // from the ring center, inside the ring's stroke band of 6.55 plus or minus
                    // 0.86, so the two strokes touch.
                    float strokeWidth = 1.72f * unitX;
                    DrawCalls.drawCircleDefault(drawScope, color, 6.55f * unitX, CompositeKeys.offset(10.75f * unitX, 10.75f * unitY), DrawCalls.stroke(strokeWidth, 0.0f, 1, 0, 26), 0, 104);
                    DrawCalls.drawLineDefault(drawScope, color, CompositeKeys.offset(15.55f * unitX, 15.55f * unitY), CompositeKeys.offset(20.1f * unitX, 20.1f * unitY), strokeWidth, 1, 0, 480);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ProgressState progressState = (ProgressState) obj;
                CommonUtils.checkNotNull(progressState, "prev");
                // count is incremented and capped at 8, so 3 becomes 4 while 8 stays 8.
                int count = progressState.failStreak + 1;
                if (count > 8) {
                    count = 8;
                }
                // The copy halves level (10 becomes 5) and raises step by 2 up to 12 (11 becomes
                // 12). The deadline is the larger of the old deadline and value plus 900000, which
                // applies only when flag is false and the new count is below 2, or value plus
                // 1800000 otherwise. With flag false, a previous count of 0 gives count 1 and
                // max(old, value + 900000); the next call gives count 2 and value + 1800000.
                // Because of the max, the deadline never decreases.
                return ProgressState.copy(progressState, progressState.successes / 2, Math.min(progressState.failures + 2, 12), 0, count, Math.max(progressState.blockedUntil, (!this.flag && count < 2 ? 900000L : 1800000L) + this.value), false, this.value, 36);
            }
        }
    }
}
