/*
 * The composer's compound key hash under the name home/HomeScreenKt gives it.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class CompositionKeys {
    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
