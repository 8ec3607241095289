/*
 * Three-argument composable lambda with two roles, chosen by which constructor set kind. Kind 0
 * draws a scrollbar for a ListScrollState through ScrollbarDefaults and returns Unit. Kind 1
 * builds a scrollable modifier from a ScrollableHolder. For that it remembers a delta callback, a
 * delegating handle and a wrapped handle across recompositions, derives the reverse direction from
 * orientation and layout direction, and returns the resulting modifier.
 */
package app.player;

public final class ScrollableModifierLambda extends Lambda implements ComposableContent {
    public final int kind;
    public final InteractionSource target;
    /**
     * Holds the ListScrollState for kind 0 or the ScrollableHolder for kind 1; invoke casts it
     * according to kind, so the pairing set by the constructors must hold.
     */
    public final Object receiver;
    public final boolean enabled;

    public ScrollableModifierLambda(InteractionSource target, ListScrollState listState, boolean enabled) {
        super(3);
        this.kind = 0;
        this.target = target;
        this.receiver = listState;
        this.enabled = enabled;
    }

    public ScrollableModifierLambda(ScrollableHolder holder, boolean enabled, InteractionSource target) {
        super(3);
        this.kind = 1;
        this.receiver = holder;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        // Only the two constructors set kind, to 0 or 1, and every value other than 0 takes the
        // modifier path.
        switch (this.kind) {
            case 0: {
                ScrollController scope = (ScrollController) receiverArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ScrollbarDefaults.INSTANCE.drawScrollbar(this.target, null, (ListScrollState) this.receiver, this.enabled, 0L, composer, 196608);
                return Unit.INSTANCE;
            }
            default: {
                Chainable modifier = (Chainable) receiverArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                composer.T(805428266);
                boolean rtl = composer.consume(UiLocals.layoutDirection) == ReadingDirection.Rtl;
                ScrollableHolder holder = (ScrollableHolder) this.receiver;
                // Scrolling is reversed only for horizontal content in right-to-left layouts.
                boolean reverseDirection = (ScrollOrientation) holder.orientation.getValue() == ScrollOrientation.Vertical || !rtl;
                // The delta callback is rebuilt whenever the holder instance changes, so it never
                // points at an old holder. EMPTY marks a slot that has nothing remembered yet.
                boolean holderChanged = composer.changed(holder);
                Object deltaLambda = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (holderChanged || deltaLambda == empty) {
                    deltaLambda = new ScrollDeltaLambda(14, holder);
                    composer.updateRememberedValue(deltaLambda);
                }
                // Reading the callback through updated state lets the consumer remembered below
                // always reach the latest callback without being recreated.
                StateHolder4 deltaState = TextUnits.rememberUpdatedState((ActionCallback) deltaLambda, composer);
                Object rememberedState = composer.rememberedValue();
                // Created once for this slot and never replaced, since it reads the callback
                // through deltaState.
                if (rememberedState == empty) {
                    ScrollConsumerLambda consumer = new ScrollConsumerLambda(3, deltaState);
                    DelegatingScrollableHandle delegating = new DelegatingScrollableHandle(consumer);
                    composer.updateRememberedValue(delegating);
                    rememberedState = delegating;
                }
                ScrollableHandle scrollableHandle = (ScrollableHandle) rememberedState;
                // The wrapped handle depends on both the handle and the holder. Using | rather
                // than || makes both changed calls run, because each one reads and records its own
                // slot, and skipping one would shift later slot reads.
                boolean wrappedChanged = composer.changed(scrollableHandle) | composer.changed(holder);
                Object rememberedWrapped = composer.rememberedValue();
                if (wrappedChanged || rememberedWrapped == empty) {
                    rememberedWrapped = new WrappedScrollableHandle(scrollableHandle, holder);
                    composer.updateRememberedValue(rememberedWrapped);
                }
                WrappedScrollableHandle wrapped = (WrappedScrollableHandle) rememberedWrapped;
                // Scrolling is active only when enabled is true and the holder's range is
                // non-zero. reverseDirection is true for vertical holders, and for horizontal ones
                // it is true in left-to-right and false in right-to-left layouts.
                Chainable result = androidx.compose.foundation.gestures.a.b(Modifier.Companion, wrapped, (ScrollOrientation) holder.orientation.getValue(), null,
                        this.enabled && holder.range.getFloatValue() != 0.0F, reverseDirection, null, this.target, null);
                composer.end(false);
                return result;
            }
        }
    }
}
