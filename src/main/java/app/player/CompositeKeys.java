/*
 * Merged statics (kotlin.LazyKt part and others), called through CompositeKeys: each member calls the real function.
 */
package app.player;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class CompositeKeys {

    /* The sleep-timer header's icon (DialogComposable kind 6). */
    public static androidx.compose.ui.graphics.vector.ImageVector getTimerIcon() {
        return androidx.compose.material.icons.rounded.TimerKt.getTimer(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    // lazyOf is handed an initializer, so it is lazy too (not LazyKt.lazyOf of a value).
    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /* Compose: the current compound key hash, and the key-hash step of the inlined Layout (Updater.setKeyHash). */
    public static int currentHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compoundKeyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static void update(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    /* The material Rounded Lock icon (locked-category rows). */
    public static androidx.compose.ui.graphics.vector.ImageVector lockIcon() {
        return androidx.compose.material.icons.rounded.LockKt.getLock(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* A packed Offset(x, y). */
    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /* The Wi-Fi remote's down arrow (D-pad, CH -). */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowDownIcon() {
        return androidx.compose.material.icons.rounded.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
