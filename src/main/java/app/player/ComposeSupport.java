/*
 * A merged class; its coroutine member launch (also C) is kotlinx launch in its $default form (see
 * CoroutineBuilders.launch). Its Compose members are added beside it.
 */
package app.player;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeSupport {
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    /* Cache of the PIN lock notice's Rounded.LockClock icon, built on first use by RefreshDialogContent. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedLockIcon;

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /* Compose: key-hash step (Updater.setKeyHash), materializeModifier, and the remembered ComposableLambda. */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /* nextGroupRemembered = ComposeInline.nextGroupValue; rememberScopeHolder = the inlined rememberCoroutineScope's
       miss branch; beginNode / applyNodeState start a layout node and set its policy and locals. */
    public static Object nextGroupRemembered(int key, androidx.compose.runtime.Composer composer) {
        return ComposeInline.nextGroupValue(key, composer);
    }

    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller rememberScopeHolder(CoroutineContext context, androidx.compose.runtime.Composer composer) {
        return ComposeInline.createScope(context, composer);
    }

    public static kotlin.jvm.functions.Function0 beginNode(Object companion, androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.startNodeFactory(companion, composer);
    }

    public static Function2 applyNodeState(Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, Composer composer2, androidx.compose.runtime.CompositionLocalMap locals) {
        return ComposeHelpers.setBoxPolicy(composer, policy, composer2, locals);
    }
}
