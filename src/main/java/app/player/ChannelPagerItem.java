/*
 * Draws one page of a horizontal pager of channel cards. render looks up the channel for the page
 * index and works out whether it is a favorite and how far the page sits from the scroll position.
 * It then builds three callbacks that are kept across recompositions and hands everything to
 * CardComponents.movieCard. The checkedState map, the streamUrls set and the item's own flag
 * together decide the favorite mark. Scope, repository, profile and context are only passed on to
 * the content callback.
 */
package app.player;

import android.content.Context;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelPagerItem implements ItemRenderer {

    public final List items;

    public final Set streamUrls;

    public final PagerState pagerState;

    public final boolean highlighted;

    public final boolean enabled;

    public final float itemWidth;

    public final float itemHeight;

    public final float itemSpacing;

    public final SuspendFunction2 onSelect;

    public final StateHolder4 focused;

    public final ActionCallback onItemClick;

    public final StateHolder4 checkedState;

    public final CoroutineScope scope;

    public final IptvRepository repository;

    public final PlaylistProfile profile;

    public final Context context;

    public ChannelPagerItem(List list, Set set, PagerState valueState, boolean highlighted, boolean enabled, float itemWidth, float itemHeight, float itemSpacing, SuspendFunction2 function2, StateHolder4 mutableState, ActionCallback focusedItemId, StateHolder4 checkedState, CoroutineScope scope, IptvRepository repository, PlaylistProfile profile, Context context) {
        this.items = list;
        this.streamUrls = set;
        this.pagerState = valueState;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemSpacing = itemSpacing;
        this.onSelect = function2;
        this.focused = mutableState;
        this.onItemClick = focusedItemId;
        this.checkedState = checkedState;
        this.scope = scope;
        this.repository = repository;
        this.profile = profile;
        this.context = context;
    }

    @Override
    public final Object render(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = Composer.of(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        final List moviesToDisplay = this.items;
        // getOrNull yields null for a page index outside the list, and then nothing is drawn for
        // that page; render still returns Unit.
        ChannelItem item = (ChannelItem) CollectionUtils.getOrNull(page, moviesToDisplay);
        if (item != null) {
            Regex console = CardComponents.edgeSeparatorPattern;
            StateHolder4 favoriteStatesMap = this.checkedState;
            Boolean isFavorite = (Boolean) ((Map) favoriteStatesMap.getValue()).get(item.streamUrl);
            // An entry in the checkedState map, keyed by stream URL, overrides everything. Only
            // when the map has no entry do the item's isFavorite flag or membership of streamUrls
            // count. For example, a map value of false hides the mark even if the URL is in the
            // set.
            boolean isFav = isFavorite != null ? isFavorite.booleanValue() : item.isFavorite || this.streamUrls.contains(item.streamUrl);
            // Example: with current page 3 and offset fraction 0.4, page 2 gives 3 - 2 + 0.4 =
            // 1.4, which is clamped to 1. The current page with fraction -0.3 gives -0.3.
            PagerState pagerState = this.pagerState;
            // offset of this page from the current scroll position, limited to [-1, 1]
            float absFraction = UiHelpers.clampFloat(((pagerState.getCurrentPage() - page) + pagerState.getCurrentPageOffsetFraction()), -1.0f, 1.0f);
            // Each of the three replace groups rebuilds its callback only when one of its listed
            // inputs changed or nothing was remembered yet. Otherwise the stored instance is
            // reused, so the card gets the same callback objects between recompositions.
            composer.startReplaceGroup(1903104342);
            boolean changed = composer.changed(item) | composer.changed(this.onSelect) | composer.changed(this.focused) | composer.changed(this.onItemClick);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker2.EMPTY) {
                remembered = new HeroPlayAction(item, this.onSelect, this.onItemClick, this.focused);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Action selectAction = (Action) remembered;

            composer.startReplaceGroup(1903121958);
            // The content callback captures the computed favorite state, so a change of isFav
            // alone forces a new one even when the item is unchanged.
            boolean changed2 = composer.changed(isFav) | composer.changed(favoriteStatesMap) | composer.changed(item) | composer.changedInstance(this.scope) | composer.changedInstance(this.repository) | composer.changed(this.profile) | composer.changedInstance(this.context) | composer.changed(this.highlighted);
            Object remembered2 = composer.rememberedValue();
            Object contentValue = remembered2;
            if (changed2 || remembered2 == EmptyMarker2.EMPTY) {
                boolean highlighted = this.highlighted;
                StateHolder4 mutableState2 = this.checkedState;
                CoroutineScope scope = this.scope;
                contentValue = new HeroListAction(isFav, item, scope, this.context, highlighted, mutableState2, this.repository, this.profile);
                composer.updateRememberedValue(contentValue);
            }
            composer.end(false);
            Action contentAction = (Action) contentValue;
            composer.startReplaceGroup(1903175797);
            boolean changed3 = composer.changed(this.onItemClick) | composer.changed(item);
            Object remembered3 = composer.rememberedValue();
            Object menuValue = remembered3;
            if (changed3 || remembered3 == EmptyMarker2.EMPTY) {
                menuValue = new HeroOpenAction(this.onItemClick, item, 5);
                composer.updateRememberedValue(menuValue);
            }
            composer.end(false);
            Action menuAction = (Action) menuValue;
            float width = this.itemWidth;
            float height = this.itemHeight;
            float size = this.itemSpacing;

            boolean highlighted2 = this.highlighted;
            boolean enabled = this.enabled;
            // The card is told whether there is more than one channel; a single-item list passes
            // false.
            boolean hasMultiple = moviesToDisplay.size() > 1;
            CardComponents.movieCard(item, highlighted2, enabled, width, height, size, hasMultiple, isFav, absFraction, selectAction, contentAction, menuAction, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
