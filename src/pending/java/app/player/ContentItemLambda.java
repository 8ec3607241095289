/*
 * Deferred render call that captures a content item, its host and its display arguments. When
 * invoked with a composer, it forwards all of them to the host's render method.
 */
package app.player;

public final class ContentItemLambda extends rM implements SuspendFunction2 {
    public final int changed;
    public final boolean enabled;
    public final ContentItem item;
    public final Chainable modifier;
    public final PlaylistViewModel viewModel;
    public final long tint;
    public final ContentHost owner;

    public ContentItemLambda(ContentHost contentHost, ContentItem contentItem, Chainable modifier, PlaylistViewModel playlistViewModel, boolean enabled, long tint, int changed) {
        super(2);
        this.owner = contentHost;
        this.item = contentItem;
        this.modifier = modifier;
        this.viewModel = playlistViewModel;
        this.enabled = enabled;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Tm composer = (Tm) composerArg;
        // The captured changed flags are ORed with 1 before TvConnectUi.updateFlags, so the value
        // passed there always has its low bit set. changedArg is ignored.
        int flags = TvConnectUi.updateFlags(this.changed | 1);
        this.owner.render(this.item, this.modifier, this.viewModel, this.enabled, this.tint, composer, flags);
        return EA0.a;
    }
}
