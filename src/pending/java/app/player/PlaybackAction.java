/*
 * Wraps one of two actions on a LinkConfig, chosen by an integer.
 */
package app.player;

public final class PlaybackAction extends BaseLambda implements Action {

    public final int kind;
    public final LinkConfig player;

    public PlaybackAction(
            LinkConfig controller, int index) {
        super(0);
        this.kind = index;
        this.player = controller;
    }

    @Override
    public final Object execute() {
        // Kind 0 passes LinkFailure to the reducer, if one is set, and returns Unit. Any other
        // kind returns the negation of player.isReady() as a boolean, not Unit.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0 -> {
                Reducer reducer = player.reducer;
                if (reducer != null) {
                    reducer.map(LinkFailure.INSTANCE);
                }
                return unit;
            }
            default -> {
                return !player.isReady();
            }
        }
    }
}
