/*
 * Takes a draw layer and registers a new offset value that starts at 0.
 */
package app.player;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.jvm.internal.Intrinsics;

public final class LayerHolder {
    public LayerHolder(GraphicsLayer layer) {
        Intrinsics.checkNotNullParameter(layer, "layer");
        ObserverRegistry.register(new OffsetValue(0L));
    }
}
