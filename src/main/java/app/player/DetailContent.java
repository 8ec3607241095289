/*
 * Builds the rows of a series or movie detail screen inside a LazyColumn, using values captured
 * once at construction. invoke adds items in a fixed order: hero, stats bar, about section, then
 * for series an episode panel followed by a loading, empty or episode block, and finally a
 * similar-titles shelf. The order of the add calls is the on-screen order. Most rows use a fixed
 * string key, so each of those appears at most once per build. Only the episode block adds one
 * item per entry. The detail sheet's body (PlaylistDialogContent, DetailSheet.kt) builds it; the
 * rows are in DetailRows.kt.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shadow;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KMutableProperty0;
import kotlinx.coroutines.CoroutineScope;

/**
 * LazyColumn 상세 화면 항목들을 구성한다.
 */
public final class DetailContent implements ActionCallback {
    public final boolean isSeries;
    public final boolean isEpisodesLoading;
    public final List episodes;
    /**
     * The subset of episodes drawn one item per entry while the episode list is collapsed; its
     * size sets the item count in that mode.
     */
    public final List visibleEpisodes;
    /**
     * Rows drawn when the episode list is expanded, one item per row; initialIndex is passed along
     * only with these.
     */
    public final List episodeRows;
    public final List similarItems;
    /**
     * May be null; when null the similar shelf is left out even if similarItems has entries.
     */
    public final ActionCallback similarAction;
    public final String heroTitle;
    public final boolean isHeroCompact;
    public final int heroIndex;
    public final Brush heroBrush;
    /**
     * Passed to every item under the local name fillHeight.
     */
    public final float contentWidth;
    public final Context appContext;
    public final Shadow heroModel;
    public final boolean isWideLayout;
    public final Action heroAction;
    public final boolean isIndonesian;
    public final String heroTagline;
    public final String heroSecondary;
    public final String rating;
    public final String releaseDate;
    public final String runtime;
    public final String heroSubtitle;
    public final String category;
    public final CoroutineScope detailInfo;
    public final SuspendFunction2 episodeCallback;
    public final List episodeGroup;
    public final Action heroSecondaryAction;
    public final ActionCallback heroCallback;
    public final ChannelItem channel;
    public final StateHolder4 heroState;
    public final String heroLabel;
    public final String heroMeta;
    public final List seasons;
    public final String synopsis;
    public final StateHolder4 aboutState;
    public final boolean isAboutExpanded;
    public final List castList;
    public final StateHolder4 selectedEpisode;
    /**
     * Read once per invoke to choose between the collapsed per-episode items and the expanded
     * rows.
     */
    public final StateHolder4 isEpisodeListExpanded;
    public final AppSettings2 emptyStateMessage;
    public final ActionCallback episodeActionHandler;
    public final String episodeLabel;
    public final int initialIndex;

    /**
     * Only stores the arguments; lists and state holders are kept by reference, so later changes
     * to them show up on the next invoke.
     */
    public DetailContent(boolean isSeries, boolean isEpisodesLoading, List episodes, List visibleEpisodes, List episodeRows,
            List similarItems, ActionCallback similarAction, String heroTitle, boolean isHeroCompact, int heroIndex,
            Brush heroBrush, float contentWidth, Context appContext, Shadow heroModel, boolean isWideLayout,
            Action heroAction, boolean isIndonesian, String heroTagline, String heroSecondary, String rating,
            String releaseDate, String runtime, String heroSubtitle, String category, CoroutineScope detailInfo,
            SuspendFunction2 episodeCallback, List episodeGroup, Action heroSecondaryAction, ActionCallback heroCallback,
            ChannelItem channel, StateHolder4 heroState, String heroLabel, String heroMeta, List seasons, String synopsis,
            StateHolder4 aboutState, boolean isAboutExpanded, List castList, StateHolder4 selectedEpisode,
            StateHolder4 isEpisodeListExpanded, AppSettings2 emptyStateMessage, ActionCallback episodeActionHandler,
            String episodeLabel, int initialIndex) {
        this.isSeries = isSeries; this.isEpisodesLoading = isEpisodesLoading; this.episodes = episodes; this.visibleEpisodes = visibleEpisodes; this.episodeRows = episodeRows; this.similarItems = similarItems; this.similarAction = similarAction; this.heroTitle = heroTitle; this.isHeroCompact = isHeroCompact; this.heroIndex = heroIndex; this.heroBrush = heroBrush; this.contentWidth = contentWidth; this.appContext = appContext; this.heroModel = heroModel; this.isWideLayout = isWideLayout; this.heroAction = heroAction; this.isIndonesian = isIndonesian; this.heroTagline = heroTagline; this.heroSecondary = heroSecondary; this.rating = rating; this.releaseDate = releaseDate; this.runtime = runtime; this.heroSubtitle = heroSubtitle; this.category = category; this.detailInfo = detailInfo; this.episodeCallback = episodeCallback; this.episodeGroup = episodeGroup; this.heroSecondaryAction = heroSecondaryAction; this.heroCallback = heroCallback; this.channel = channel; this.heroState = heroState; this.heroLabel = heroLabel; this.heroMeta = heroMeta; this.seasons = seasons; this.synopsis = synopsis; this.aboutState = aboutState; this.isAboutExpanded = isAboutExpanded; this.castList = castList; this.selectedEpisode = selectedEpisode; this.isEpisodeListExpanded = isEpisodeListExpanded; this.emptyStateMessage = emptyStateMessage; this.episodeActionHandler = episodeActionHandler; this.episodeLabel = episodeLabel; this.initialIndex = initialIndex;
    }

    @Override
    public final Object invoke(Object scope) {
        // The receiver arrives untyped and is cast here; any other type fails with
        // ClassCastException before any item is added.
        LazyListScope listScope = (LazyListScope) scope;
        CoreUtils.checkNotNullParameter(listScope, "$this$LazyColumn");
        float fillHeight = this.contentWidth;
        boolean isIndonesian = this.isIndonesian;

        VectorPlaceholder detailHeroItem =
                new VectorPlaceholder(heroTitle, isHeroCompact, heroIndex, heroBrush, fillHeight, appContext, heroModel, isWideLayout, heroAction, isSeries, isIndonesian, heroTagline, heroSecondary, rating, releaseDate, runtime, heroSubtitle, category, detailInfo, visibleEpisodes, episodes, episodeCallback, episodeGroup, heroSecondaryAction, heroCallback, channel, heroState, heroLabel, heroMeta);
        // The hero is always the first item, for movies and series alike.
        HO.R(listScope, "detail_hero_prime", new ComposableLambdaImpl(1637700376, true, detailHeroItem), 2);

        // 스탯 바 (평점 · 출시 · 시즌/에피소드 또는 상영시간 · 카테고리)
        List metaItems = CoroutineUtils2.newList();
        // An empty rating adds nothing. A value such as "7.8" is shown as "7.8 / 10", and this is
        // the only entry built with Boolean.TRUE.
        if (rating.length() > 0) {
            String var15 = isIndonesian ? "Rating" : "Ratings";
            String var16 = rating.concat(" / 10");
            metaItems.add(new Triple(var15, var16, Boolean.TRUE));
        }
        if (releaseDate.length() > 0) {
            String var17 = isIndonesian ? "Rilis" : "Release";
            metaItems.add(new Triple(var17, releaseDate, Boolean.FALSE));
        }

        // Series show season and episode counts, while other titles show runtime in that slot.
        // Each count is skipped when its list is empty.
        if (this.isSeries) {
            if (!seasons.isEmpty()) {
                String var10 = isIndonesian ? "Season" : "Seasons";
                String seasonCount = String.valueOf(seasons.size());
                metaItems.add(new Triple(var10, seasonCount, Boolean.FALSE));
            }
            if (!episodes.isEmpty()) {
                String var8 = isIndonesian ? "Episode" : "Episodes";
                String episodeCount = String.valueOf(episodes.size());
                metaItems.add(new Triple(var8, episodeCount, Boolean.FALSE));
            }
        } else if (runtime.length() > 0) {
            String var109 = isIndonesian ? "Durasi" : "Runtime";
            metaItems.add(new Triple(var109, runtime, Boolean.FALSE));
        }

        // Category only fills a gap. Example: a series with rating "8.1", a release date, 3
        // seasons and 24 episodes already has 4 entries, so category is skipped. A movie with only
        // a release date gets release plus category.
        if (metaItems.size() < 3 && category.length() > 0) {
            String var100 = isIndonesian ? "Kategori" : "Category";
            metaItems.add(new Triple(var100, category, Boolean.FALSE));
        }
        // The bar never shows more than 3 entries. In the series example above, the episode count
        // is dropped and rating, release and seasons remain.
        List visibleMetaItems = CollectionUtils.takeFirst(CoroutineUtils2.toList(metaItems), 3);
        // When rating, release, counts or runtime, and category are all empty, no stats bar item
        // is added at all.
        if (!visibleMetaItems.isEmpty()) {
            HO.R(listScope, "detail_metrics_bar", new ComposableLambdaImpl(1911405981, true, new DetailPanel(fillHeight, visibleMetaItems)), 2);
        }

        MovieDetailSection metaSectionItem =
                new MovieDetailSection(fillHeight, synopsis, aboutState, isIndonesian, isAboutExpanded, castList, category);
        // The about section is added unconditionally, even when synopsis or castList are empty.
        HO.R(listScope, "detail_about", new ComposableLambdaImpl(-730915519, true, metaSectionItem), 2);
        if (this.isSeries) {
            EpisodeSeasonPanel episodePanelItem =
                    new EpisodeSeasonPanel(channel, seasons, episodes, isIndonesian, visibleEpisodes, selectedEpisode, fillHeight, isWideLayout, isEpisodeListExpanded);
            HO.R(listScope, "series_episode_bar", new ComposableLambdaImpl(307165830, true, episodePanelItem), 2);
            // Loading wins over empty: while loading, the empty message never shows, even though
            // episodes may still be empty.
            if (this.isEpisodesLoading) {
                HO.R(listScope, "ep_loading", LoadingPlaceholders.loadingItem, 2);
            } else if (episodes.isEmpty()) {
                DetailPanel emptyMessage = new DetailPanel(emptyStateMessage, fillHeight);
                HO.R(listScope, "ep_empty", new ComposableLambdaImpl(-525919230, true, emptyMessage), 2);
            } else {
                // delegated-property reference of the expanded state, read before getValue()
                KMutableProperty0 expandedProperty = EpisodeUi.stateProperty;
                // The expanded flag alone picks the source list, visibleEpisodes when false and
                // episodeRows when true.
                boolean allEpisodesExpanded = (Boolean) isEpisodeListExpanded.getValue();
                if (!allEpisodesExpanded) {
                    ClearPolicy keyPolicy = new ClearPolicy(23);
                    // The count, keys and row types are all derived from visibleEpisodes, so they
                    // stay aligned item for item.
                    int size = visibleEpisodes.size();
                    ItemKeyProvider keys = new ItemKeyProvider(keyPolicy, 21, visibleEpisodes);
                    RowTypeProvider episodeRowTypes = new RowTypeProvider(29, visibleEpisodes);
                    SeasonEpisodeList episodeList = new SeasonEpisodeList(visibleEpisodes, episodeGroup, heroSecondary, runtime, fillHeight,
                            isWideLayout, episodeActionHandler, episodeCallback, selectedEpisode, isHeroCompact,
                            episodeLabel, appContext, isIndonesian);
                    listScope.items(size, keys, episodeRowTypes,
                            (Function4) new ComposableLambdaImpl(-632812321, true, episodeList));
                } else {
                    ClearPolicy keyPolicy = new ClearPolicy(24);
                    List rows = this.episodeRows;
                    // Here the count, keys and slot types come from episodeRows instead, so each
                    // expanded row is one list item.
                    int size = rows.size();
                    ItemKeyProvider keys = new ItemKeyProvider(keyPolicy, 22, rows);
                    ContentTypeProvider visibleRows = new ContentTypeProvider(0, rows);
                    EpisodeGridContent gridContent = new EpisodeGridContent(rows, fillHeight, initialIndex, episodeGroup,
                            heroSecondary, isWideLayout, episodeActionHandler, episodeCallback, episodeLabel,
                            appContext, runtime);
                    listScope.items(size, keys, visibleRows,
                            (Function4) new ComposableLambdaImpl(-632812321, true, gridContent));
                }
            }
        }

        List similarTitles = this.similarItems;
        // The shelf needs both a non-empty list and a non-null action; missing either one leaves
        // it out silently.
        if (!similarTitles.isEmpty()) {
            ActionCallback similarAction = this.similarAction;
            if (similarAction != null) {
                SimilarShelf similarShelfItem =
                        new SimilarShelf(isIndonesian, fillHeight, similarTitles, isWideLayout, similarAction, appContext);
                HO.R(listScope, "vod_similar_shelf", new ComposableLambdaImpl(-1403506651, true, similarShelfItem), 2);
            }
        }
        return UnitValue.INSTANCE;
    }
}
