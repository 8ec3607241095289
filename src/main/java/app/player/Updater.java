/*
 * Updater.set (the real one is an inline-class member Java cannot call): the value is stored in the
 * composer's slot and applied to the node when the node is new or the value changed.
 * setKeyHash is the SetCompositeKeyHash branch of the inlined Layout: store the hash, apply it.
 * The other names of these two (z40.G, G7.r, ComposerRecreate's key-hash names…) call them.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Updater {
    public static void set(Object value, Composer composer, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void setKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }
}
