/*
 * The key-hash step of the inlined Layout: r is Updater.setKeyHash.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class G7 {
    // A vector path builder that starts with a move to (x, y).
    public static PathBuilder l(float x, float y) {
        return ComposerRecreate.startPath(x, y);
    }

    // Closes the current figure, moves to (x, y) and draws a line to (x2, y2).
    public static void u(PathBuilder path, float x, float y, float x2, float y2) {
        path.k();
        path.s(x, y);
        path.q(x2, y2);
    }

    // Appends value and suffix to builder and returns the text.
    public static String h(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void r(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    // The three parts joined.
    public static String e(String first, String second, String third) {
        return first + second + third;
    }

    // The item sheet's favourite card: its focus border (radius dp), then the group of its click handler opened.
    public static androidx.compose.ui.Modifier o(float radius, int key, Composer composer, androidx.compose.ui.Modifier modifier, boolean enabled) {
        androidx.compose.ui.Modifier card = zc.f0(modifier, enabled, He0.a(radius));
        composer.startReplaceGroup(key);
        return card;
    }
}
