/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes (the
 * group+slot outlines are ComposeHelpers.resetAndGet/resetAndGetBoolean ):
 * resetAndGetBoolean (key, composer, isNode) closes the current node or group, opens the group key
 * and returns its remembered value.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class ComposerMemo {
    public static Object resetAndGetBoolean(int key, Composer composer, boolean isNode) {
        return ComposeHelpers.resetAndGetBoolean(key, app.player.Composer.of(composer), isNode);
    }

    /* The remembered scope holder of rememberCoroutineScope (ComposeInline.createScope). */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller createRememberedNode(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return ComposeInline.createScope(context, composer);
    }
}
