/*
 * Recomposition wrapper for ListSectionKt.ListSection: it keeps every argument of one call, the
 * two content slots included, and replays the call with the current composer.
 */
package app.player;

public final class ContentLambdaWrapper extends Lambda implements SuspendFunction2 {
    public final ScrollController scroll;
    public final Chainable modifier;
    public final boolean enabled;
    public final ListState state;
    public final InteractionSource interaction;
    public final ComposableContent first;
    public final ComposableContent second;
    public final int flags;

    public ContentLambdaWrapper(ScrollController scroll, Chainable modifier, boolean enabled, ListState state, InteractionSource interaction, ComposableContent first, ComposableContent second, int flags) {
        super(2);
        this.scroll = scroll;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.interaction = interaction;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The arguments go through in the same order they were stored, and flags with its lowest
        // bit set passes through mixBits before it reaches ListSection.
        ListSectionKt.ListSection(this.scroll, this.modifier, this.enabled, this.state, this.interaction, this.first, this.second, composer, TvConnectUi.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
