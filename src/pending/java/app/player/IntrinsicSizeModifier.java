/*
 * Enforces the minimums both in intrinsic queries and in real measurement. The four intrinsic
 * methods lift the child's answer, while g tightens the child's constraints. The height queries b
 * and d read minHeight, and the width queries f and h read minWidth.
 */
package app.player;

import app.player.J00;
import app.player.M40;
import app.player.PM;
import app.player.Tn;
import app.player.US;
import app.player.XR;
import app.player.YS;
import app.player.ZS;
import app.player.Zu;
import app.player.dX;
import app.player.dy;
import app.player.l6;

/**
 * Raises sizes to at least minWidth / minHeight; a NaN value means no minimum.
 * In measuring, the minimum only applies where the incoming minimum is 0.
 */
public final class IntrinsicSizeModifier extends dX implements PM {
    public float minHeight;
    public float minWidth;

    @Override
    public final int b(XR intrinsicMeasureScope, US intrinsicMeasurable, int available) {
        int size = intrinsicMeasurable.d(available);
        int iRoundToPx = !Zu.b(this.minHeight, Float.NaN) ? intrinsicMeasureScope.l(this.minHeight) : 0;
        return size < iRoundToPx ? iRoundToPx : size;
    }

    @Override
    public final int d(XR intrinsicMeasureScope, US intrinsicMeasurable, int available) {
        int size = intrinsicMeasurable.Y(available);
        int iRoundToPx = !Zu.b(this.minHeight, Float.NaN) ? intrinsicMeasureScope.l(this.minHeight) : 0;
        return size < iRoundToPx ? iRoundToPx : size;
    }

    @Override
    public final int f(XR intrinsicMeasureScope, US intrinsicMeasurable, int available) {
        int size = intrinsicMeasurable.X(available);
        int iRoundToPx = !Zu.b(this.minWidth, Float.NaN) ? intrinsicMeasureScope.l(this.minWidth) : 0;
        return size < iRoundToPx ? iRoundToPx : size;
    }

    @Override
    public final YS g(ZS measureScope, US intrinsicMeasurable, long constraints) {
        int childMinWidth;
        if (Zu.b(this.minWidth, Float.NaN) || Tn.j(constraints) != 0) {
            childMinWidth = Tn.j(constraints);
        } else {
            int iRoundToPx = measureScope.l(this.minWidth);
            int iMaxWidth = Tn.h(constraints);
            // Clamping keeps the child constraints valid: a minWidth rounding to 300 with a
            // maximum of 200 gives 200, and a negative result becomes 0.
            if (iRoundToPx > iMaxWidth) {
                iRoundToPx = iMaxWidth;
            }
            childMinWidth = iRoundToPx < 0 ? 0 : iRoundToPx;
        }
        int childMaxWidth = Tn.h(constraints);
        int childMinHeight = 0;
        if (Zu.b(this.minHeight, Float.NaN) || Tn.i(constraints) != 0) {
            childMinHeight = Tn.i(constraints);
        } else {
            int iRoundToPx2 = measureScope.l(this.minHeight);
            int iMaxHeight = Tn.g(constraints);
            if (iRoundToPx2 > iMaxHeight) {
                iRoundToPx2 = iMaxHeight;
            }
            // Same clamp for height; a negative value leaves childMinHeight at 0.
            if (iRoundToPx2 >= 0) {
                childMinHeight = iRoundToPx2;
            }
        }
        // Both maximums pass through unchanged; only the minimums can be raised.
        M40 placeableMeasure = intrinsicMeasurable.c(J00.b(childMinWidth, childMaxWidth, childMinHeight, Tn.g(constraints)));
        int width = placeableMeasure.n;
        int height = placeableMeasure.o;
        // Reports the child's own measured size, so a child larger than the minimum keeps its
        // size.
        return measureScope.P(width, height, dy.n, new l6(placeableMeasure, 13));
    }

    @Override
    public final int h(XR intrinsicMeasureScope, US intrinsicMeasurable, int available) {
        int size = intrinsicMeasurable.N(available);
        int iRoundToPx = !Zu.b(this.minWidth, Float.NaN) ? intrinsicMeasureScope.l(this.minWidth) : 0;
        return size < iRoundToPx ? iRoundToPx : size;
    }
}
