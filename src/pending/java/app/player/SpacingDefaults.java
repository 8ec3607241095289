/*
 * Spacing constants copied once at class load: SMALL_SPACING from Fx.a, MEDIUM_SPACING from dW.a,
 * and CONTENT_PADDING built with ZV.c_2 in its first and third slots and 0 in the others.
 */
package app.player;

import app.player.Fx;
import app.player.ZV;
import app.player.a20;
import app.player.dW;

public abstract class SpacingDefaults {
    public static final float SMALL_SPACING;
    public static final float MEDIUM_SPACING;
    public static final a20 CONTENT_PADDING;

    static {
        SMALL_SPACING = Fx.a;
        MEDIUM_SPACING = dW.a;
        float f = ZV.c_2;
        CONTENT_PADDING = new a20(f, 0, f, 0);
    }
}
