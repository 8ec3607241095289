/*
 * Layout-node steps as the status card (ConnectionContent) calls: beginNode starts a
 * reusable node and gives the layout node's constructor; applyColumn and applyRow set the measure
 * policy and the locals and give the composite-key setter (ComposeHelpers).
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSteps {
    public static Function0 beginNode(Object companion, androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.startNodeFactory(companion, composer);
    }

    public static Function2 applyColumn(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ComposeHelpers.setColumnPolicy(composer, policy, composer2, locals);
    }

    public static Function2 applyRow(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        return ComposeHelpers.setRowPolicy(composer, policy, composer2, locals);
    }
}
