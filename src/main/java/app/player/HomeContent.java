/*
 * Builds the home screen's scrolling list by adding keyed items to a ListScope in a fixed order:
 * the optional header and filter pills, then the hero, the continue shelf, urgent events, movies,
 * series, relaxed events, live and my list. Every value the items need is captured once by the
 * constructor in final fields. invoke copies those values into item objects and wraps each one in
 * a ComposableLambda. Shelves backed by a StateHolder4 read their current list when invoke runs, so the
 * items added reflect that snapshot. The loading flag decides whether an empty shelf shows a
 * shimmer or is left out.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Serves as the content callback for a ListScope: invoke casts its argument to ListScope without
 * checking, so it must be run the way ListScope's constructor runs it, with the scope itself as
 * the argument.
 */
public final class HomeContent implements ActionCallback {
    /**
     * Hero width, height and spacing only go to HeroVodItem, while padding is shared by the hero
     * and every shelf.
     */
    public final float $heroWidth;
    public final boolean $hideHeader;
    /**
     * Passed only to the hero item, along with movieItems, liveCategories and heroState.
     */
    public final LazyListState $heroVod;
    /**
     * invoke calls isEmpty on this list, so it must not be null; an empty list drops the continue
     * shelf.
     */
    public final ArrayList $continueItems;
    /**
     * Sets where the events row goes: before the movies shelf when true, after the series shelf
     * when false; in both cases the events list must also be non-empty.
     */
    public final boolean $hasUrgentEvents;
    public final List $events;
    /**
     * When true, empty movie, series and live shelves get shimmer placeholders instead of being
     * left out.
     */
    public final boolean $loading;
    public final List $myListItems;
    public final ComposableLambda $headerContent;
    public final ComposableLambda $filterPillsContent;
    public final float $heroHeight;
    public final float $heroSpacing;
    public final float $padding;
    public final StateHolder4 $movieItems;
    public final List $liveCategories;
    public final boolean $isIndonesian;
    public final PagerState $heroState;
    public final boolean $showFilm;
    public final CoroutineScope $scope;
    public final Set $visibleKeys;
    public final boolean $compact;
    public final SuspendFunction2 $onClick;
    /**
     * The movies, series and live states are read with getValue and cast to List, so each must
     * currently hold a non-null List.
     */
    public final StateHolder4 $moviesState;
    public final Action $onSeeAllMovies;
    public final StateHolder4 $seriesState;
    public final Action $onSeeAllSeries;
    public final float $itemHeight;
    public final StateHolder4 $selectionState;
    public final SuspendFunction2 $contentBuilder;
    public final boolean $enabled;
    /**
     * enabled, onSelect and focusState are the same references handed to several shelves, so every
     * shelf that received them sees the same objects.
     */
    public final ActionCallback $onSelect;
    public final StateHolder4 $focusState;
    public final ComposableLambda $eventContent;
    public final float $shimmerWidth;
    public final float $shimmerHeight;
    public final StateHolder4 $liveState;
    public final ActionCallback $onVodClick;
    public final StateHolder4 $favoritesState;
    public final Context $context;
    public final Action $onMore;
    public final IptvRepository $repository;
    public final PlaylistProfile $profile;

    /**
     * Stores every argument unchanged and validates none of them; the lists and states must be
     * non-null because invoke calls isEmpty or getValue on them. The callbacks (HomeScreen's, plain
     * Kotlin functions) are kept under the callback types the items take.
     */
    public HomeContent(boolean hideHeader, ArrayList continueItems, boolean hasUrgentEvents, List events, boolean loading, List myListItems, ComposableLambda headerContent, ComposableLambda filterPillsContent, LazyListState heroVod, float heroWidth, float heroHeight, float heroSpacing, float padding, StateHolder4 movieItems, List liveCategories, boolean isIndonesian, PagerState heroState, boolean showFilm, CoroutineScope scope, Set visibleKeys, boolean compact, Function2 onClick, StateHolder4 moviesState, Function1 onVodClick, StateHolder4 favoritesState, IptvRepository repository, PlaylistProfile profile, Context context, Function0 onMore, float itemHeight, StateHolder4 selectionState, Function2 contentBuilder, boolean enabled, Function1 onSelect, StateHolder4 focusState, ComposableLambda eventContent, float shimmerWidth, float shimmerHeight, Function0 onSeeAllMovies, StateHolder4 seriesState, Function0 onSeeAllSeries, StateHolder4 liveState) {
        this.$hideHeader = hideHeader;
        this.$continueItems = continueItems;
        this.$hasUrgentEvents = hasUrgentEvents;
        this.$events = events;
        this.$loading = loading;
        this.$myListItems = myListItems;
        this.$headerContent = headerContent;
        this.$filterPillsContent = filterPillsContent;
        this.$heroVod = heroVod;
        this.$heroWidth = heroWidth;
        this.$heroHeight = heroHeight;
        this.$heroSpacing = heroSpacing;
        this.$padding = padding;
        this.$movieItems = movieItems;
        this.$liveCategories = liveCategories;
        this.$isIndonesian = isIndonesian;
        this.$heroState = heroState;
        this.$showFilm = showFilm;
        this.$scope = scope;
        this.$visibleKeys = visibleKeys;
        this.$compact = compact;
        this.$onClick = onClick::invoke;
        this.$moviesState = moviesState;
        this.$onVodClick = onVodClick::invoke;
        this.$favoritesState = favoritesState;
        this.$repository = repository;
        this.$profile = profile;
        this.$context = context;
        this.$onMore = onMore::invoke;
        this.$itemHeight = itemHeight;
        this.$selectionState = selectionState;
        this.$contentBuilder = contentBuilder::invoke;
        this.$enabled = enabled;
        this.$onSelect = onSelect::invoke;
        this.$focusState = focusState;
        this.$eventContent = eventContent;
        this.$shimmerWidth = shimmerWidth;
        this.$shimmerHeight = shimmerHeight;
        this.$onSeeAllMovies = onSeeAllMovies::invoke;
        this.$seriesState = seriesState;
        this.$onSeeAllSeries = onSeeAllSeries::invoke;
        this.$liveState = liveState;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        // The header and the filter pills are added together or not at all, and always ahead of
        // the hero.
        if (!this.$hideHeader) {
            ContentItem headerItem = new ContentItem(this.$headerContent, 2);
            // Every call here passes mask 2, which has bit 0 clear, so each item keeps its string
            // key; the keys used in this method are all distinct.
            HO.R(listScope, "home_header", ComposableLambdaKt.composableLambdaInstance(347978237, true, headerItem), 2);
            ContentItem filterPillsItem = new ContentItem(this.$filterPillsContent, 3);
            HO.R(listScope, "home_filter_pills", ComposableLambdaKt.composableLambdaInstance(2140026726, true, filterPillsItem), 2);
        }
        // The hero is added whatever the flags are, and it also receives hideHeader itself.
        LazyListState heroVod = this.$heroVod;
        float heroWidth = this.$heroWidth;
        float heroHeight = this.$heroHeight;
        float heroSpacing = this.$heroSpacing;
        float padding = this.$padding;
        StateHolder4 movieItems = this.$movieItems;
        List liveCategories = this.$liveCategories;
        boolean loading = this.$loading;
        boolean isIndonesian = this.$isIndonesian;
        PagerState heroState = this.$heroState;
        boolean showFilm = this.$showFilm;
        CoroutineScope scope = this.$scope;
        Set visibleKeys = this.$visibleKeys;
        boolean compact = this.$compact;
        SuspendFunction2 onClick = this.$onClick;
        StateHolder4 moviesState = this.$moviesState;
        ActionCallback onVodClick = this.$onVodClick;
        StateHolder4 favoritesState = this.$favoritesState;
        IptvRepository repository = this.$repository;
        PlaylistProfile profile = this.$profile;
        Context context = this.$context;
        Action onMore = this.$onMore;
        HeroVodItem heroItem = new HeroVodItem(heroVod, this.$hideHeader, heroWidth, heroHeight, heroSpacing, padding, movieItems, liveCategories, loading, isIndonesian, heroState, showFilm, scope, visibleKeys, compact, onClick, moviesState, onVodClick, favoritesState, repository, profile, context, onMore);
        HO.R(listScope, "home_hero_vod", ComposableLambdaKt.composableLambdaInstance(-1824921864, true, heroItem), 2);
        ArrayList continueItems = this.$continueItems;
        // Only gates the continue shelf: for example, three saved items add home_shelf_continue,
        // and zero items add nothing.
        boolean continueEmpty = continueItems.isEmpty();
        float itemHeight = this.$itemHeight;
        StateHolder4 selectionState = this.$selectionState;
        SuspendFunction2 contentBuilder = this.$contentBuilder;
        boolean enabled = this.$enabled;
        ActionCallback onSelect = this.$onSelect;
        StateHolder4 focusState = this.$focusState;
        if (!continueEmpty) {
            ContinueWatchingItem continueItem = new ContinueWatchingItem(isIndonesian, padding, showFilm, itemHeight, continueItems, selectionState, contentBuilder, enabled, onSelect, focusState);
            HO.R(listScope, "home_shelf_continue", ComposableLambdaKt.composableLambdaInstance(-1986623130, true, continueItem), 2);
        }
        // Urgent placement: with hasUrgentEvents true and, say, two events, the events row comes
        // right after the continue shelf and ahead of movies.
        if (this.$hasUrgentEvents && !this.$events.isEmpty()) {
            ContentItem urgentEventsItem = new ContentItem(this.$eventContent, 4);
            HO.R(listScope, "home_shelf_events_urgent", ComposableLambdaKt.composableLambdaInstance(-1086332795, true, urgentEventsItem), 2);
        }
        // While loading, empty shelves show a shimmer placeholder instead.
        if (((List) this.$moviesState.getValue()).isEmpty() && this.$loading) {
            ShelfShimmerItem moviesShimmer = new ShelfShimmerItem(this.$isIndonesian, this.$padding, this.$itemHeight, this.$shimmerWidth, this.$shimmerHeight, 0);
            HO.R(listScope, "home_shelf_movies_shimmer", ComposableLambdaKt.composableLambdaInstance(-186042460, true, moviesShimmer), 2);
        } else if (!((List) this.$moviesState.getValue()).isEmpty()) {
            // The movies shelf takes onSeeAllMovies and moviesState with a final argument of 0;
            // the series branch below mirrors it with its own callback, its own state and 1.
            VodShelfItem moviesShelf = new VodShelfItem(this.$isIndonesian, this.$padding, this.$showFilm, this.$onSeeAllMovies, this.$itemHeight, this.$moviesState, this.$shimmerWidth, this.$shimmerHeight, this.$onVodClick, this.$enabled, this.$onSelect, 0);
            HO.R(listScope, "home_shelf_movies", ComposableLambdaKt.composableLambdaInstance(-1049746341, true, moviesShelf), 2);
        }
        // Series follows the same three-way choice; its keys differ from the movies keys, so both
        // shimmers can appear at the same time.
        if (((List) this.$seriesState.getValue()).isEmpty() && this.$loading) {
            ShelfShimmerItem seriesShimmer = new ShelfShimmerItem(this.$isIndonesian, this.$padding, this.$itemHeight, this.$shimmerWidth, this.$shimmerHeight, 1);
            HO.R(listScope, "home_shelf_series_shimmer", ComposableLambdaKt.composableLambdaInstance(714247875, true, seriesShimmer), 2);
        } else if (!((List) this.$seriesState.getValue()).isEmpty()) {
            VodShelfItem seriesShelf = new VodShelfItem(this.$isIndonesian, this.$padding, this.$showFilm, this.$onSeeAllSeries, this.$itemHeight, this.$seriesState, this.$shimmerWidth, this.$shimmerHeight, this.$onVodClick, this.$enabled, this.$onSelect, 1);
            HO.R(listScope, "home_shelf_series", ComposableLambdaKt.composableLambdaInstance(-149456006, true, seriesShelf), 2);
        }
        // Never true together with the urgent check above, so the events content appears at most
        // once, only in a different position and with a different ContentItem argument.
        if (!this.$hasUrgentEvents && !this.$events.isEmpty()) {
            ContentItem relaxedEventsItem = new ContentItem(this.$eventContent, 1);
            HO.R(listScope, "home_shelf_events_relaxed", ComposableLambdaKt.composableLambdaInstance(1614538210, true, relaxedEventsItem), 2);
        }
        // Live uses a TitleRowRenderer as its placeholder and a PickerItemContent as its shelf,
        // and the shelf gets onMore and onClick rather than the VOD callbacks.
        if (((List) this.$liveState.getValue()).isEmpty() && this.$loading) {
            TitleRowRenderer titleRowRenderer = new TitleRowRenderer(this.$isIndonesian, this.$padding, this.$itemHeight, this.$compact);
            HO.R(listScope, "home_shelf_live_shimmer", ComposableLambdaKt.composableLambdaInstance(-1780138751, true, titleRowRenderer), 2);
        } else if (!((List) this.$liveState.getValue()).isEmpty()) {
            PickerItemContent pickerItemContent = new PickerItemContent(this.$isIndonesian, this.$padding, this.$showFilm, this.$onMore, this.$itemHeight, this.$liveState, this.$onClick, this.$enabled, this.$onSelect);
            HO.R(listScope, "home_shelf_live", ComposableLambdaKt.composableLambdaInstance(1651124664, true, pickerItemContent), 2);
        }
        List myListItems = this.$myListItems;
        // My list has no shimmer: it is added only when myListItems is non-empty, whatever the
        // loading flag says.
        if (!myListItems.isEmpty()) {
            MyListShelfItem myListShelf = new MyListShelfItem(this.$isIndonesian, this.$padding, this.$showFilm, this.$itemHeight, myListItems, this.$contentBuilder, this.$enabled, this.$onSelect, this.$shimmerWidth, this.$shimmerHeight, this.$onVodClick, this.$focusState);
            HO.R(listScope, "home_shelf_mylist", ComposableLambdaKt.composableLambdaInstance(-879848416, true, myListShelf), 2);
        }
        // Returns the unit marker; the real effect is the items appended to listScope.
        return UnitValue.INSTANCE;
    }
}
