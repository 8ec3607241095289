/*
 * Restart block of the poster grid's card (ChannelComposables.ChannelCard): holds the arguments and
 * flags and composes the card again (the grid's own is ScreenLambda, kind 0).
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ChannelCard call so Compose can redraw that card alone when its scope
 * is invalidated.
 */
final class ChannelCardRestart implements Function2 {
    private final ChannelItem channel;
    private final boolean selected;
    private final Action onClick;
    private final Action onLongClick;
    private final Action onFavorite;
    private final Modifier modifier;
    private final boolean isTv;
    /**
     * These are the card's changed bits from the original call. Unlike NumberedRow, the card takes
     * no defaults mask.
     */
    private final int changed;

    ChannelCardRestart(ChannelItem channel, boolean selected, Action onClick, Action onLongClick, Action onFavorite,
            Modifier modifier, boolean isTv, int changed) {
        this.channel = channel;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFavorite = onFavorite;
        this.modifier = modifier;
        this.isTv = isTv;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 forces the card to run again. updateChangedFlags adjusts the stored bits
        // before they reach ChannelCard, and the composer argument is the only fresh input.
        ChannelComposables.ChannelCard(channel, selected, onClick, onLongClick, onFavorite, modifier, isTv,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
