/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * nextGroup (key, composer) closes the current group, opens the group key and returns its
 * remembered value.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class ComposeGroups {
    public static Object nextGroup(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
