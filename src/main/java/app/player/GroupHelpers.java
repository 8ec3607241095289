/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes (the
 * group+slot outlines are ComposeHelpers.resetAndGet/resetAndGetBoolean ):
 * nextGroup (key, composer) closes the current group, opens the group key and returns its
 * remembered value.
 * nextGroupValue, restartGroup (key, composer, isNode) closes the current node or group, opens the
 * group key and returns its remembered value.
 */
package app.player;

import androidx.compose.runtime.Composer;

public class GroupHelpers {
    public static Object nextGroup(int key, Composer composer) {
        return ComposeHelpers.resetAndGet(key, app.player.Composer.of(composer));
    }

    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        return ComposeHelpers.resetAndGetBoolean(key, app.player.Composer.of(composer), isNode);
    }

    public static Object restartGroup(int key, Composer composer, boolean isNode) {
        return ComposeHelpers.resetAndGetBoolean(key, app.player.Composer.of(composer), isNode);
    }
    /* rememberCoroutineScope's holder, created and remembered (ChannelComposables.ChannelScreen). */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller rememberScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return ComposeInline.createScope(context, composer);
    }

    /* endReplaceGroup(); startReplaceGroup(key); changed(value) (PlayerUi.PlayerControls' per-channel holders). */
    public static boolean restartGroupChanged(Composer composer, Object value, int key) {
        return ComposeHelpers.restartGroupChanged(composer, value, key);
    }
}
