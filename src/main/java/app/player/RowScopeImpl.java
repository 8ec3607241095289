/*
 * The RowScope the list rows place their children in (the runtime's RowScopeInstance): weight
 * starts from an empty Modifier.
 */
package app.player;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();
    public static final RowScopeImpl instance = INSTANCE;

    public Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
