/*
 * Returns the larger of threshold and the current Float, with null treated as absent; the String
 * argument is only null-checked. Example: threshold 2.5 with 1.0 gives 2.5, and with 3.0 gives 3.0
 * unchanged.
 */
package app.player;

public final class MaxFloatReducer implements SuspendFunction2 {
    public final float threshold;

    public MaxFloatReducer(float f) {
        this.threshold = f;
    }

    @Override // app.player.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Float f = (Float) obj2;
        NullChecks.checkParameterNotNull(str, "<unused var>");
        float f2 = this.threshold;
        if (f == null || f2 > f.floatValue()) {
            f = Float.valueOf(f2);
        }
        return f;
    }
}
