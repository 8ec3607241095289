/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * updateCompositeKeyHash (hash, composer, hash, setter) is the SetCompositeKeyHash step of the
 * inlined Layout (Updater.setKeyHash).
 */
package app.player;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeKeys {
    public static void updateCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }
}
