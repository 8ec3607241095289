/*
 * The shared step for ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block,
 * composer, 54): the remembered ComposableLambda (ComposableLambdaImpl) holding block, a project
 * FunctionN (whose invoke takes the composer through Composer.of). remember, composableLambda and
 * lambda are its names here; ag.P and CoroutineBuilders.composableLambda call it.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
