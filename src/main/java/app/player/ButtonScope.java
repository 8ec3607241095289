/*
 * RowScope.weight on an empty modifier, filling the row's space in proportion to weight.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class ButtonScope {
    public static Modifier weight(RowScope scope, float weight) {
        return scope.weight(Modifier.Companion, weight, true);
    }
}
