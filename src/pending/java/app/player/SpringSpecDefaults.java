/*
 * Builds one static object by passing nine J20 pairs, each an mB0 constant with a Float, to GS.O.
 * Three pairs use 1.0, three use 0.5, two use 0.1 and one uses 0.01.
 */
package app.player;

import app.player.GS;
import app.player.J20;
import app.player.mB0;

public abstract class SpringSpecDefaults {
    public static final Object specMap = GS.O(new J20(mB0.b, Float.valueOf(1.0f)), new J20(mB0.h, Float.valueOf(1.0f)), new J20(mB0.g, Float.valueOf(1.0f)), new J20(mB0.a, Float.valueOf(0.01f)), new J20(mB0.i, Float.valueOf(0.5f)), new J20(mB0.e, Float.valueOf(0.5f)), new J20(mB0.f, Float.valueOf(0.5f)), new J20(mB0.c, Float.valueOf(0.1f)), new J20(mB0.d, Float.valueOf(0.1f)));
}
