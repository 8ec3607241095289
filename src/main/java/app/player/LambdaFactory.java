/*
 * rememberComposableLambda (ComposableLambdas.remember) as MainScreenContent calls it.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Both methods call ComposableLambdas.remember with identical arguments, so a given key and block
 * yield the same remembered lambda under either name.
 */
public final class LambdaFactory {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
