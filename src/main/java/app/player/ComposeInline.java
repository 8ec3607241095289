/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * nextGroupValue (key, composer) closes the current group, opens the group key and returns its
 * remembered value. createScope is the inlined rememberCoroutineScope's miss branch (the scope
 * holder made and remembered); startNode, setBoxPolicy and setColumnPolicy are ComposeHelpers'.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class ComposeInline {
    public static Object nextGroupValue(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller createScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller holder = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static kotlin.jvm.functions.Function0 startNode(Object companion, Composer composer) {
        return ComposeHelpers.startNodeFactory(companion, composer);
    }

    public static kotlin.jvm.functions.Function2 setBoxPolicy(app.player.Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, app.player.Composer composer2, androidx.compose.runtime.CompositionLocalMap locals) {
        return ComposeHelpers.setBoxPolicy(composer, policy, composer2, locals);
    }

    public static kotlin.jvm.functions.Function2 setColumnPolicy(app.player.Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, app.player.Composer composer2, androidx.compose.runtime.CompositionLocalMap locals) {
        return ComposeHelpers.setColumnPolicy(composer, policy, composer2, locals);
    }
}
