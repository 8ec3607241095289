/*
 * Restart block of ListItemsKt.ItemCard: composes the row again with the same arguments. The
 * separator path stores kind 0, the normal path kind 1; both call ItemCard alike.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of an ItemCard call so that one card can be recomposed alone when its scope
 * is invalidated.
 */
public final class ItemCardRecompose implements Function2 {
    private final ChannelItem channel;
    private final boolean isSelected;
    private final boolean isFocusable;
    private final String currentProgram;
    private final float progress;
    private final boolean isLive;
    private final Action onClick;
    private final Action onLongClick;
    private final Action onFavoriteClick;
    /**
     * Flags from the first ItemCard call; invoke ORs bit 1 into them before replaying.
     */
    private final int changed;
    /**
     * Only records which path built the lambda; invoke never reads it, so both kinds recompose the
     * same way.
     */
    private final int kind;

    public ItemCardRecompose(ChannelItem channel, boolean isSelected, boolean isFocusable, String currentProgram,
            float progress, boolean isLive, Action onClick, Action onLongClick, Action onFavoriteClick, int changed,
            int kind) {
        this.channel = channel;
        this.isSelected = isSelected;
        this.isFocusable = isFocusable;
        this.currentProgram = currentProgram;
        this.progress = progress;
        this.isLive = isLive;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFavoriteClick = onFavoriteClick;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Both parameters are Object because Function2 is raw here; the composer is wrapped by
     * Composer.of, and changedArg is ignored.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Unlike IconMessageUpdater, no default mask is passed, so each captured argument is used
        // as given, including nulls for currentProgram or the actions.
        ListItemsKt.ItemCard(channel, isSelected, isFocusable, currentProgram, progress, isLive, onClick, onLongClick,
                onFavoriteClick, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
