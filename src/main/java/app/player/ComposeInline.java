/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * nextGroupValue (key, composer) closes the current group, opens the group key and returns its
 * remembered value.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class ComposeInline {
    public static Object nextGroupValue(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
