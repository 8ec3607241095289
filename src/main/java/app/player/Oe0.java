/*
 * RowScope.weight on the row scope instance (Pe0): b(scope, weight) fills the rest of the row.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class Oe0 {
    public static Modifier b(Pe0 scope, float weight) {
        return scope.a(weight, true);
    }
}
