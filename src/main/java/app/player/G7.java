/*
 * R8's name for the key-hash step of the inlined Layout: r is Updater.setKeyHash.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class G7 {
    // A vector path builder that starts with a move to (x, y).
    public static PathBuilder l(float x, float y) {
        return ComposerRecreate.startPath(x, y);
    }

    public static void r(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }
}
