/*
 * Lazy-list item of the home screen's hero: on phones (showHero) a pager of featured titles at the
 * top of the list (HomeBridges.HeroPager: hero cards through ChannelPagerItem),
 * their buttons fading over the collapse distance as the list scrolls. On TV no hero is shown and
 * the item stays empty. The pager state comes from
 * HomeScreen, which resets and auto-advances it; heroFocused tells HomeScreen to pause advancing.
 */
package app.player;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lazy-list content for the hero item: it captures everything HeroPager needs so the list can call
 * it as an item body. Its state holders and pager state are shared with the home screen rather
 * than owned here.
 */
public final class HeroVodItem implements ComposableContent {
    public final LazyListState listState;
    public final boolean showHero;
    /**
     * The scroll distance over which HeroPager's fade progress runs from 0 to 1. For example, an
     * offset of 300 with a scroll of 150 gives 0.5, and any scroll past the first item counts as
     * 1. A value of zero or less keeps progress at 0.
     */
    public final float collapseOffsetPx;
    /**
     * headerHeight, heroHeight and padding are plain numbers that HeroPager turns into dp.
     */
    public final float headerHeight;
    public final float heroHeight;
    public final float padding;
    /**
     * The pager's focus listener writes hasFocus into this holder, so the home screen can read
     * whether the hero holds focus.
     */
    public final StateHolder4 heroFocused;
    /**
     * When this list is empty, HeroPager shows the live TV card if showPlaceholder is set and
     * shows nothing otherwise.
     */
    public final List heroItems;
    public final boolean showPlaceholder;
    public final boolean isIndonesian;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final Set favouriteIds;
    public final boolean wide;
    public final SuspendFunction2 onPlayChannelList;
    public final StateHolder4 moviesState;
    public final ActionCallback onOpenDetail;
    public final StateHolder4 favouriteDetails;
    public final IptvRepository repository;
    public final PlaylistProfile profile;
    public final Context context;
    public final Action onOpenLive;

    public HeroVodItem(LazyListState listState, boolean showHero, float collapseOffsetPx, float headerHeight, float heroHeight,
            float padding, StateHolder4 heroFocused, List heroItems, boolean showPlaceholder, boolean isIndonesian,
            PagerState pagerState, boolean isTv, CoroutineScope scope, Set favouriteIds, boolean wide,
            SuspendFunction2 onPlayChannelList, StateHolder4 moviesState, ActionCallback onOpenDetail,
            StateHolder4 favouriteDetails, IptvRepository repository, PlaylistProfile profile, Context context,
            Action onOpenLive) {
        this.listState = listState;
        this.showHero = showHero;
        this.collapseOffsetPx = collapseOffsetPx;
        this.headerHeight = headerHeight;
        this.heroHeight = heroHeight;
        this.padding = padding;
        this.heroFocused = heroFocused;
        this.heroItems = heroItems;
        this.showPlaceholder = showPlaceholder;
        this.isIndonesian = isIndonesian;
        this.pagerState = pagerState;
        this.scope = scope;
        this.favouriteIds = favouriteIds;
        this.wide = wide;
        this.onPlayChannelList = onPlayChannelList;
        this.moviesState = moviesState;
        this.onOpenDetail = onOpenDetail;
        this.favouriteDetails = favouriteDetails;
        this.repository = repository;
        this.profile = profile;
        this.context = context;
        this.onOpenLive = onOpenLive;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Wraps the runtime's composer in the app's Composer type before it is used.
        Composer composer = Composer.of(composerArg);
        // The first argument must be the LazyItemScope of the item; a null value fails this check.
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeArg, "$this$item");
        // Skips only when bit 1 of the changed word is clear, bit 16 is set and the composer
        // allows skipping; the earlier output is then kept. For example, 16 skips, while 17 or 0
        // composes again.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (showHero) {
            // The three trailing zeros leave HeroPager's changed and default words empty, so no
            // argument is marked as known.
            HomeBridges.HeroPager(listState, collapseOffsetPx, headerHeight, heroHeight, padding, heroFocused, heroItems,
                    showPlaceholder, isIndonesian, pagerState, wide, scope, favouriteIds, onPlayChannelList, moviesState,
                    onOpenDetail, favouriteDetails, repository, profile, context, onOpenLive, composer, 0, 0, 0);
        }
        // Returns Unit whether the item skipped, composed the pager or stayed empty.
        return Unit.INSTANCE;
    }
}
