/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes (the
 * group+slot outlines are ComposeHelpers.resetAndGet/resetAndGetBoolean ):
 * nextSlot (key, composer, isNode) closes the current node or group, opens the group key and
 * returns its remembered value.
 * updateKeyHash (hash, composer, hash, setter) is the SetCompositeKeyHash step of the inlined
 * Layout (Updater.setKeyHash).
 */
package app.player;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    public static Object nextSlot(int key, Composer composer, boolean isNode) {
        return ComposeHelpers.resetAndGetBoolean(key, app.player.Composer.of(composer), isNode);
    }

    public static void updateKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    /* The focus highlight in a radius-rounded shape, then the replace group that the caller ends. */
    public static androidx.compose.ui.Modifier focusHighlightInGroup(float radius, int key, Composer composer, androidx.compose.ui.Modifier modifier, boolean enabled) {
        androidx.compose.ui.Modifier highlighted = AppHelpers.focusHighlight(modifier, enabled, Shapes.rounded(radius));
        composer.startReplaceGroup(key);
        return highlighted;
    }
}
