/*
 * Measures the child with the incoming constraints. Only when the flag z holds and the computed
 * size is a positive number does it grow each side to at least that size in pixels; otherwise the
 * child keeps its own size. The child is then placed through uJ.
 */
package app.player;

public final class vW extends dX implements fn, PM {
    @Override
    public final YS g(ZS measureScope, US measurable, long constraints) {
        float minimumSize = ((Zu) YL.r(this, RJ.a)).n;
        int minPx = 0;
        float zero = 0;
        float size = L30.u(minimumSize, zero);
        M40 placeable = measurable.c(constraints);
        int enforce;
        if (z && !Float.isNaN(size) && Float.compare(size, zero) > 0) {
            enforce = 1;
        } else {
            enforce = 0;
        }
        if (!Float.isNaN(size)) {
            minPx = measureScope.l(size);
        }
        int width;
        // For example, a 30 x 50 child with minPx 48 is reported as 48 x 50.
        if (enforce != 0) {
            width = Math.max(placeable.n, minPx);
        } else {
            width = placeable.n;
        }
        int height;
        if (enforce != 0) {
            height = Math.max(placeable.o, minPx);
        } else {
            height = placeable.o;
        }
        uJ placement = new uJ(width, height, placeable);
        return measureScope.P(width, height, dy.n, placement);
    }
}
