/*
 * An immutable pair of a LayoutItem and a packed long offset.
 */
package app.player;

public final class PositionedItem {
    public final LayoutItem key;
    public final long offset;

    public PositionedItem(LayoutItem key, long offset) {
        this.key = key;
        this.offset = offset;
    }
}
