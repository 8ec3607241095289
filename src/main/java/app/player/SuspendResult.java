/*
 * Holds a mutable result value; modifyParentData ignores both arguments and returns this instance.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class SuspendResult extends Modifier.Node implements ParentDataModifierNode {
    public Object result;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        return this;
    }
}
