/*
 * Runs when a swipe ends. It compares the two accumulated offsets with threshold, clears the
 * dismissed state and both offsets, then calls at most one callback.
 */
package app.player;

/** Evaluates the accumulated swipe offsets, resets them and runs the matching callback. */
public final class SwipeDismissAction implements Action {

    public final float threshold;
    public final boolean dismissed;
    public final Action onDismissEnd;
    public final Action onDismissStart;
    public final StreamClient offset;
    public final StreamClient secondaryOffset;
    public final StateHolder4 dismissedState;

    public SwipeDismissAction(float threshold, boolean dismissed, Action onDismissEnd, Action onDismissStart, StreamClient offset, StreamClient secondaryOffset, StateHolder4 dismissedState) {
        this.threshold = threshold;
        this.dismissed = dismissed;
        this.onDismissEnd = onDismissEnd;
        this.onDismissStart = onDismissStart;
        this.offset = offset;
        this.secondaryOffset = secondaryOffset;
        this.dismissedState = dismissedState;
    }

    @Override
    public final Object perform() {
        TextPattern seasonEpisodePattern = PlayerScreens.SEASON_EPISODE_PATTERN;
        // A downward swipe needs offset of at least threshold. An upward swipe needs
        // secondaryOffset at or below minus 0.55 times threshold; for example, threshold 200 needs
        // secondaryOffset of -110 or less.
        boolean swipedDown = this.offset.floatValue() >= this.threshold;
        boolean swipedUp = this.secondaryOffset.floatValue() <= (-(this.threshold * 0.55f));
        // Both checks are taken before this reset, because the offsets read as zero afterwards;
        // the callbacks therefore run with the offsets already cleared.
        this.dismissedState.setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        this.secondaryOffset.setFloatValue(0.0f);
        // A downward swipe wins over an upward one. When dismissed is already true, a downward
        // swipe calls nothing, and the upward check is not reached.
        if (swipedDown) {
            if (!this.dismissed) {
                this.onDismissEnd.perform();
            }
        } else if (swipedUp) {
            this.onDismissStart.perform();
        }
        return VoidResult.INSTANCE;
    }
}
