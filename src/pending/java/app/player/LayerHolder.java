/*
 * Takes a draw layer and registers a new offset value that starts at 0.
 */
package app.player;

public final class LayerHolder {
    public LayerHolder(DrawLayer layer) {
        Intrinsics.checkNotNullParameter(layer, "layer");
        ObserverRegistry.register(new OffsetValue(0L));
    }
}
