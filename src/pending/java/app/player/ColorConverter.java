/*
 * A color space with two behaviours chosen by variant. Variant 0 converts between CIE L*a*b* and
 * XYZ, using CoroutineBuilders.WHITE_POINT as the reference white. Any other variant clamps each
 * component to [-2, 2] and passes it through unchanged. toPacked and computeLuminance together
 * give the three output components (two packed floats plus a third), while transform converts the
 * other way and hands its result to ColorFactory.pack.
 */
package app.player;

public final class ColorConverter extends ColorSpace2 {
    public final int variant;

    public ColorConverter(int model, int variant, long id, String name) {
        super(model, id, name);
        this.variant = variant;
    }

    @Override
    public final float componentMax(int which) {
        switch (this.variant) {
            case 0:
                return which == 0 ? 100.0F : 128.0F;
            default:
                return 2.0F;
        }
    }

    @Override
    public final float componentMin(int which) {
        switch (this.variant) {
            case 0:
                return which == 0 ? 0.0F : -128.0F;
            default:
                return -2.0F;
        }
    }

    /**
     * Variant 0 reads L and a, clamps them, and returns X in the high 32 bits and Y in the low 32
     * bits as raw float bits; b is ignored. Example: L 100 and a 0 give fy 1 and fx 1, so X =
     * wp[0] and Y = wp[1].
     */
    @Override
    public final long toPacked(float r, float g, float b) {
        switch (this.variant) {
            case 0: {
                float L = r < 0.0F ? 0.0F : (r > 100.0F ? 100.0F : r);
                float a = g < -128.0F ? -128.0F : (g > 128.0F ? 128.0F : g);
                float fy = (L + 16.0F) / 116.0F;
                float fx = a * 0.002F + fy;
                float EPS = 0.20689656F;
                float m = 0.13793103F;
                float s = 0.12841855F;
                // Above EPS the inverse is a cube; below it, a linear segment takes over near
                // black.
                float x = fx > EPS ? fx * fx * fx : (fx - m) * s;
                float y = fy > EPS ? fy * fy * fy : (fy - m) * s;
                float[] wp = CoroutineBuilders.WHITE_POINT;
                x *= wp[0];
                y *= wp[1];
                // Masking the low word stops sign extension of a negative Y's bits from
                // overwriting X in the high word.
                return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            }
            default: {
                float f0 = r < -2.0F ? -2.0F : (r > 2.0F ? 2.0F : r);
                float f1 = g < -2.0F ? -2.0F : (g > 2.0F ? 2.0F : g);
                return (long) Float.floatToRawIntBits(f0) << 32 | Float.floatToRawIntBits(f1) & 4294967295L;
            }
        }
    }

    @Override
    public final float computeLuminance(float r, float g, float b) {
        switch (this.variant) {
            case 0: {
                float L = r < 0.0F ? 0.0F : (r > 100.0F ? 100.0F : r);
                float b_ = b < -128.0F ? -128.0F : (b > 128.0F ? 128.0F : b);
                float fy = (L + 16.0F) / 116.0F;
                float fz = fy - b_ * 0.005F;
                float EPS = 0.20689656F;
                float m = 0.13793103F;
                float s = 0.12841855F;
                float z = fz > EPS ? fz * fz * fz : s * (fz - m);
                float[] wp = CoroutineBuilders.WHITE_POINT;
                return z * wp[2];
            }
            default:
                return b < -2.0F ? -2.0F : (b > 2.0F ? 2.0F : b);
        }
    }

    @Override
    public final long transform(float r, float g, float b, float alpha, ColorSpace2 dstSpace) {
        switch (this.variant) {
            case 0: {
                float[] wp = CoroutineBuilders.WHITE_POINT;
                float xr = r / wp[0];
                float yr = g / wp[1];
                float zr = b / wp[2];
                float EPS0 = 0.008856452F;
                float KAPPA = 7.787037F;
                float m = 0.13793103F;
                float fx = xr > EPS0 ? (float) Math.cbrt(xr) : xr * KAPPA + m;
                float fy = yr > EPS0 ? (float) Math.cbrt(yr) : yr * KAPPA + m;
                float fz = zr > EPS0 ? (float) Math.cbrt(zr) : zr * KAPPA + m;
                float lc = 116.0F * fy - 16.0F;
                float ac = (fx - fy) * 500.0F;
                float bc = (fy - fz) * 200.0F;
                lc = lc < 0.0F ? 0.0F : (lc > 100.0F ? 100.0F : lc);
                ac = ac < -128.0F ? -128.0F : (ac > 128.0F ? 128.0F : ac);
                bc = bc < -128.0F ? -128.0F : (bc > 128.0F ? 128.0F : bc);
                return ColorFactory.pack(lc, ac, bc, alpha, dstSpace);
            }
            default: {
                float lc = r < -2.0F ? -2.0F : (r > 2.0F ? 2.0F : r);
                float ac = g < -2.0F ? -2.0F : (g > 2.0F ? 2.0F : g);
                float bc = b < -2.0F ? -2.0F : (b > 2.0F ? 2.0F : b);
                return ColorFactory.pack(lc, ac, bc, alpha, dstSpace);
            }
        }
    }
}
