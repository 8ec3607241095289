/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * resetAndGetBoolean (key, composer, isNode) closes the current node or group, opens the group key
 * and returns its remembered value.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class ComposerMemo {
    public static Object resetAndGetBoolean(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /* The remembered scope holder of rememberCoroutineScope (ComposeInline.createScope). */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller createRememberedNode(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return ComposeInline.createScope(context, composer);
    }
}
