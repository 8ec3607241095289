/*
 * Placement callback that places one item shifted against a scroll delta: mode 0 shifts it
 * horizontally, and any other mode shifts it vertically.
 */
package app.player;

public final class ScrollShiftAction extends FunctionBase implements ActionCallback {
    public final int delta;
    public final int mode;
    public final PlacedItem bounds;

    public ScrollShiftAction(int delta, int mode, PlacedItem bounds) {
        super(1);
        this.mode = mode;
        this.bounds = bounds;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object selectable) {
        PlaceScope scope = (PlaceScope) selectable;
        switch (this.mode) {
            case 0: {
                // The delta is negated, so a delta of 30 places the item at x = -30. The vertical
                // branch does the same on y.
                int offset = -this.delta;
                PlaceScope.place(scope, this.bounds, offset, 0);
                return UnitValue.INSTANCE;
            }
            default: {
                int offset = -this.delta;
                PlaceScope.place(scope, this.bounds, 0, offset);
                return UnitValue.INSTANCE;
            }
        }
    }
}
