/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes (the
 * group+slot outlines are ComposeHelpers.resetAndGet/resetAndGetBoolean ):
 * nextGroup (key, composer, isNode) closes the current node or group, opens the group key and
 * returns its remembered value.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class ComposerGroups {
    public static Object nextGroup(int key, Composer composer, boolean isNode) {
        return ComposeHelpers.resetAndGetBoolean(key, app.player.Composer.of(composer), isNode);
    }
}
