/*
 * Compose lazy-list item of the home screen's My List shelf, the favourites row beside
 * ContinueWatchingItem: a column with a section header that opens the favourites panel and a
 * horizontal row of poster cards. A tap on a live channel plays it tagged with its playlist name,
 * a movie or series opens its detail; a long press hands the channel to the long-press action.
 */
package app.player;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Every field is captured when the item is built, and each recomposition of the item reads the
 * same values.
 */
public final class MyListShelfItem implements ComposableContent {
    public final boolean isIndonesian;
    public final float horizontalPadding;
    public final boolean compact;
    public final float itemSpacing;
    public final List items;
    public final SuspendFunction2 onItemAction;
    public final boolean enabled;
    public final ActionCallback onItemSelected;
    public final float posterWidth;
    public final float posterHeight;
    public final ActionCallback onOpenDetail;
    /**
     * Receives HomePanel.FAVORITES when the section header's action runs.
     */
    public final StateHolder4 panelState;

    public MyListShelfItem(boolean isIndonesian, float horizontalPadding, boolean compact, float itemSpacing, List items,
            SuspendFunction2 onItemAction, boolean enabled, ActionCallback onItemSelected, float posterWidth, float posterHeight,
            ActionCallback onOpenDetail, StateHolder4 panelState) {
        this.isIndonesian = isIndonesian;
        this.horizontalPadding = horizontalPadding;
        this.compact = compact;
        this.itemSpacing = itemSpacing;
        this.items = items;
        this.onItemAction = onItemAction;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.onOpenDetail = onOpenDetail;
        this.panelState = panelState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // Throws at once if the lazy item scope is null.
        Intrinsics.checkNotNullParameter((LazyItemScope) scope, "$this$item");
        // Skips only when bit 4 is set and bit 0 (forced) is clear, and the composer allows
        // skipping; e.g. 16 can skip, while 17 or 0 compose.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Opens the column that endGroup(true) at the end closes; the early return above comes
        // before it, so no group is left open.
        VodShelfItem.openColumn(composer);
        composer.startReplaceGroup(-1885210377);
        Object remembered = composer.rememberedValue();
        // The header action is built only on first composition, when the slot still holds the
        // empty marker, and is reused afterwards so the Chip sees the same lambda.
        if (remembered == ComposerDefaults.EMPTY) {
            StateHolder4 panel = panelState;
            remembered = (Action) () -> {
                panel.setValue(HomePanel.FAVORITES);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        CardComponents.Chip(isIndonesian ? "Daftar Saya" : "My List", horizontalPadding, compact, (Action) remembered, composer, 3072);
        PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0F, 2);
        // lazyRow runs this to declare its items: one per entry, no keys, and a content-type
        // lambda that returns null for every index.
        Function1 content = listScope -> {
            ((LazyListScope) listScope).items(items.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(
                    -1193417711, true, (Function4) (itemScope, index, itemComposer, itemChanged) -> {
                        // items must hold ChannelEntry objects; any other element type throws
                        // ClassCastException when that card composes.
                        ChannelItem channel = ((ChannelEntry) items.get((Integer) index)).channel;
                        String playlistName = ((ChannelEntry) items.get((Integer) index)).playlistName;
                        // A LIVE channel plays through onItemAction with its playlist name; e.g. a
                        // movie entry instead hands only the channel to onOpenDetail.
                        Action onClick = channel.mediaType == ContentType.LIVE
                                ? () -> onItemAction.invoke(channel, playlistName) : () -> onOpenDetail.invoke(channel);
                        // The second action forwards the same channel to onItemSelected.
                        CardComponents.PosterCard(channel, posterWidth, posterHeight, onClick, () -> onItemSelected.invoke(channel),
                                Composer.of(itemComposer), 0);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        };
        AlertUi.lazyRow(null, null, contentPadding, false, Arrangement2.spacedBy(itemSpacing), null, null, false, content, composer, 0, 235);
        // Closes the column group opened by VodShelfItem.openColumn.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
