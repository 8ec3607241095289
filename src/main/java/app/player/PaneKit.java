/*
 * Updater.set (store a node value and apply it when new or changed) under the name
 * MainScreenContent gives it.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PaneKit {
    public static void updateNode(Object value, Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }
}
