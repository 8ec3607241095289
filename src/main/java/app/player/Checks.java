/*
 * Kotlin's null and equality checks (Intrinsics): app.player.Intrinsics as its callers name it, with the check-mark icon in the same class.
 */
package app.player;

public final class Checks extends Intrinsics {
    /* The check mark of a chosen track row (material Rounded Check). */
    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        return androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
