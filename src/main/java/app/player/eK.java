/*
 * Kotlin's null and equality checks (app.player.Intrinsics) as its callers name them;
 * each member calls the real one.
 * l = checkNotNullParameter, d = areEqual, k = checkNotNullExpressionValue, i = checkNotNull,
 * m = compare, L = throwUninitializedPropertyAccessException.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class eK extends app.player.Intrinsics {
    /* The check mark of a chosen subtitle row (material Rounded Check). */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return Checks.iconVector();
    }

    // An icon getter kept in this class: the smart-categories and event-matching rows'
    // icon (material Rounded AutoAwesome).
    public static androidx.compose.ui.graphics.vector.ImageVector y() {
        return androidx.compose.material.icons.rounded.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static void L(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
