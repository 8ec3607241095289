/*
 * RowScopeInstance: a is the instance, and a(weight, fill) is Modifier.weight on
 * the empty modifier.
 */
package app.player;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class Pe0 {
    public static final Pe0 a = new Pe0();

    public Modifier a(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
