/*
 * Restart blocks of the poster grid (ChannelComposables.ChannelCard and ChannelList): each holds the
 * arguments and flags and composes its card or grid again.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChannelCardRestart implements Function2 {
    private final ChannelItem channel;
    private final boolean selected;
    private final Action onClick;
    private final Action onLongClick;
    private final Action onFavorite;
    private final Modifier modifier;
    private final boolean isTv;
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
        ChannelComposables.ChannelCard(channel, selected, onClick, onLongClick, onFavorite, modifier, isTv,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class ChannelListRestart implements Function2 {
    private final List items;
    private final ChannelItem channelItem;
    private final boolean isTv;
    private final ActionCallback onClick;
    private final ActionCallback onFavorite;
    private final ActionCallback onLongClick;
    private final Modifier modifier;
    private final int changed;

    ChannelListRestart(List items, ChannelItem channelItem, boolean isTv, ActionCallback onClick, ActionCallback onFavorite,
            ActionCallback onLongClick, Modifier modifier, int changed, int kind) {
        this.items = items;
        this.channelItem = channelItem;
        this.isTv = isTv;
        this.onClick = onClick;
        this.onFavorite = onFavorite;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ChannelComposables.ChannelList(items, channelItem, isTv, onClick, onFavorite, onLongClick, modifier,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
