/*
 * Merged statics: the composite key hash update (Updater.setKeyHash) and lerp, written
 * scaleOffset(stop, start, fraction, start) = (stop - start) * fraction + start.
 */
package app.player;

import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    public static long sp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static float scaleOffset(float stop, float start, float fraction, float base) {
        return (stop - start) * fraction + base;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
