/*
 * rememberComposableLambda (CoroutineBuilders.composableLambda) as the update dialog calls it.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;

public final class Lambdas {
    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return CoroutineBuilders.composableLambda(key, block, composer);
    }
}
