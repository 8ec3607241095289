/*
 * AnimatedVisibilityKt (no real class is called a): c is AnimatedVisibility(visible,
 * modifier, enter, exit, label, content); b is the same with no defaults mask (a null modifier is the plain one).
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class a {
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier != null ? modifier : Modifier.Companion, enter, exit, label, content, composer,
                changed, 0);
    }
}
