/*
 * The composite key hash update of an inlined Layout (Updater.setKeyHash) under the name
 * MainScreenContent gives it.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class KeyHashHelper {
    public static void applyCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }
}
