/*
 * AndroidView_androidKt (no real class is called a): a(factory, modifier, update,
 * composer, changed) is AndroidView with no defaults.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }
}
