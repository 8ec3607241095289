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

public final class Coroutines {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }
    /* rememberComposableLambda(key, tracked, block): a composable lambda kept across recompositions. */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
