/*
 * One step of a layout node's emission (row i, box h, column g alike): sets the measure policy and the composition
 * locals on the node just opened and gives the key-hash setter that the caller applies next.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

public final class Tu0 {
    public static Function2 i(Composer composer, MeasurePolicy policy, Composer same, CompositionLocalMap locals) {
        z40.G(policy, composer, ComposeNode.setMeasurePolicy);
        z40.G(locals, composer, ComposeNode.setLocalMap);
        return Km.g;
    }

    public static Function2 h(Composer composer, MeasurePolicy policy, Composer same, CompositionLocalMap locals) {
        return i(composer, policy, same, locals);
    }

    public static Function2 g(Composer composer, MeasurePolicy policy, Composer same, CompositionLocalMap locals) {
        return i(composer, policy, same, locals);
    }
}
