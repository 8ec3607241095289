/*
 * The update dialog's widgets in the call shapes its Java code uses (the composer comes ahead of
 * the last arguments in loadingIndicator); the composables are DialogWidgets in
 * UpdateDialogParts.kt.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public final class DialogParts {
    private DialogParts() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void loadingIndicator(int size, int changed, Composer composer, Modifier modifier, boolean visible) {
        if (visible) {
            DialogWidgets.spinner(size, modifier, composer, 0);
        }
    }

    public static void progressBar(Float fraction, Modifier modifier, int height, Composer composer, int changed) {
        DialogWidgets.bar(fraction, modifier, height, composer, changed);
    }

    public static void dialogButton(String label, Function0 onClick, Modifier modifier, boolean primary, ImageVector icon, boolean enabled,
            Composer composer, int changed, int defaults) {
        DialogWidgets.button(label, onClick, modifier, primary, icon, enabled, composer, changed, defaults);
    }
}
