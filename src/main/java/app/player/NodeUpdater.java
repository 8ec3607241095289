/*
 * The node-update helpers of NodeUpdater that build now; the rest of the class (device-mode and TV
 * screens, icons, precondition checks, scrollbar math) still waits in src/pending under this name.
 * set, update, setModifier and setCompoundKeyHash are Updater's outlines under the names callers use.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeUpdater {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static void set(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void update(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void setModifier(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void setCompoundKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    /**
     * Writes to the current node only when it is being inserted or the remembered value differs.
     * It first stores obj as the new remembered value, then applies function2 with obj, so an
     * unchanged value skips the setter entirely.
     */
    public static final void updateIfChanged(Object obj, androidx.compose.runtime.Composer composer, Function2 function2) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(obj, function2);
        }
    }

    // Regroups the bits inside each packed 3-bit flag group.
    public static final int mixBits(int i) {
        // Within each three-bit group, the first mask selects the middle bit and the second
        // selects the top bit. The third mask keeps the bottom bit of each group untouched.
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        // For one group, the middle bit ends up set when the middle or top bit was set, and the
        // top bit stays set only when both were. So binary 100 becomes 010, 110 stays 110, and 111
        // stays 111.
        return i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /* The permission button's icon (ButtonLabelContent kind 6): the rounded Settings. */
    public static androidx.compose.ui.graphics.vector.ImageVector getSettingsIcon() {
        return androidx.compose.material.icons.rounded.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
