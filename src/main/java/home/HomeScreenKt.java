/*
 * Builds the home screen as a Compose function. Each argument is first checked against the
 * composer to decide whether the whole body can be skipped. It then keeps per-playlist row states,
 * seeded from HomeRowsCache, and launches effects that load the rows, load history progress, reset
 * and auto-advance the hero pager, and save the scroll position. The layout is a background box
 * holding a lazy column of rows and an optional top bar, plus a favourites or history panel: a
 * side panel on TV, a bottom sheet on phones. Derived values such as de-duplicated history, sorted
 * sports events, hero candidates, poster sizes and header height each sit in remembered slots and
 * are rebuilt only when their own keys change.
 */
package home;

import android.content.Context;
import app.player.*;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Abstract and holding only static members, so it acts as a container for the regex constants and
 * the HomeScreen composable rather than as a base type.
 */
public abstract class HomeScreenKt {
    /**
     * Matches a standalone four-digit year from 2010 through 2026. Word boundaries stop digits
     * inside longer numbers from matching, so "12019" gives no match while "Film 2019" gives
     * "2019".
     */
    public static final Regex YEAR_REGEX = new Regex("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit, optionally followed by a dot and one more digit, such as "5" or "5.1".
     * With no anchors it also matches inside longer numbers, so in "10" the first match is "1".
     */
    public static final Regex DECIMAL_REGEX = new Regex("(\\d(?:\\.\\d)?)");
    /**
     * NF, PRIME, MAX and VIDIO match only as whole uppercase words. Matching is case sensitive, so
     * "nf" does not match, and a boundary is required on both sides, so "NFL" does not match
     * NF_REGEX.
     */
    public static final Regex NF_REGEX = new Regex("\\bNF\\b");
    public static final Regex PRIME_REGEX = new Regex("\\bPRIME\\b");
    /**
     * "MAXIMUM" has no word boundary after the X, so only a standalone "MAX" matches.
     */
    public static final Regex MAX_REGEX = new Regex("\\bMAX\\b");
    public static final Regex VIDIO_REGEX = new Regex("\\bVIDIO\\b");
    /**
     * Matches runs of anything other than lowercase letters and digits, uppercase letters
     * included, so text must be lowercased first. The history loop below uses the same pattern
     * after lowercasing in Locale.US.
     */
    public static final Regex NON_ALPHANUMERIC_REGEX = new Regex("[^a-z0-9]+");

    /**
     * The four changed ints carry the caller's per-parameter change state, three bits per slot.
     * The body ORs in the composer's own comparisons, tests the resulting dirty words to decide
     * between skipping and recomposing, and at the end registers a restarter so this function can
     * re-run by itself. currentChannel may be null and is handled where the backdrop is chosen.
     * playlist, repository and remindedEvents are not null-checked here, yet playlist is
     * dereferenced unconditionally, so it must not be null.
     */
    public static final void HomeScreen(PlaylistProfile playlist, IptvRepository repository, Set lockedCategories, Map counts,
            List favourites, List history, List liveHistory, List sportsEvents, ChannelItem currentChannel,
            boolean isPlaying, String bannerText, boolean indonesian, boolean showChannelNumbers, int reloadKey,
            ScrollConnectionHolder scrollState, Function0 onOpenLive, Function0 onOpenMovies, Function0 onOpenSeries,
            Function0 onOpenEventHub, Function0 onOpenSearch, Function0 onOpenProfile,
            Function2 onPlayTaggedChannel, Function2 onPlayChannelList, Function1 onOpenVodDetail,
            Function1 onLongPressChannel, Function0 onTogglePlayPause, Function0 onOpenActivePlayer,
            Function0 onStopPlayback, Function0 onOpenSettings, Function0 onOpenUpdates, Function0 onOpenMessages,
            Function1 onSportsEventClick, boolean isTv, boolean updateAvailable, boolean hasUnreadMessages,
            boolean playerOpen, boolean showRecordings, boolean showHeroPlaceholder, Set remindedEvents,
            Function0 onOpenRecordings, Composer composer, int changed0, int changed1, int changed2, int changed3) {
        // The unchanged locals hold the "same" flag value of particular slots and are reused by
        // the changed3 checks below. For example, 128 is the "same" flag of the slot masked by
        // 0x180, whose "changed" value is 256.
        int unchanged28 = 268435456;
        int unchanged19 = 524288;
        // Each check throws at once with the parameter name if a non-null argument arrives as
        // null, before any composer group is opened, so no group is left unbalanced.
        Intrinsics.checkNotNullParameter(lockedCategories, "lockedCategories");
        Intrinsics.checkNotNullParameter(counts, "counts");
        Intrinsics.checkNotNullParameter(favourites, "favourites");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(liveHistory, "liveHistory");
        Intrinsics.checkNotNullParameter(sportsEvents, "sportsEvents");
        Intrinsics.checkNotNullParameter(bannerText, "bannerText");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(onOpenLive, "onOpenLive");
        Intrinsics.checkNotNullParameter(onOpenMovies, "onOpenMovies");
        Intrinsics.checkNotNullParameter(onOpenSeries, "onOpenSeries");
        Intrinsics.checkNotNullParameter(onOpenEventHub, "onOpenEventHub");
        Intrinsics.checkNotNullParameter(onOpenSearch, "onOpenSearch");
        Intrinsics.checkNotNullParameter(onOpenProfile, "onOpenProfile");
        Intrinsics.checkNotNullParameter(onPlayTaggedChannel, "onPlayTaggedChannel");
        Intrinsics.checkNotNullParameter(onPlayChannelList, "onPlayChannelList");
        Intrinsics.checkNotNullParameter(onOpenVodDetail, "onOpenVodDetail");
        Intrinsics.checkNotNullParameter(onLongPressChannel, "onLongPressChannel");
        Intrinsics.checkNotNullParameter(onTogglePlayPause, "onTogglePlayPause");
        Intrinsics.checkNotNullParameter(onOpenActivePlayer, "onOpenActivePlayer");
        Intrinsics.checkNotNullParameter(onStopPlayback, "onStopPlayback");
        // Opens the restart group that endRestartGroup closes at the bottom. Both the skip path
        // and the full path must reach that call, or the composer's group stack goes out of
        // balance.
        composer.startRestartGroup(949968594);
        int dirtyPartial;
        // A slot is queried only when the caller left its bits at zero, meaning the caller did not
        // know the state. Otherwise the caller's bits are kept. Slot 0 becomes 4 for changed or 2
        // for same; for example, changed0 = 0 with a different playlist gives dirty bits of 4.
        if ((changed0 & 6) == 0) {
            dirtyPartial = changed0 | (composer.changed(playlist) ? 4 : 2);
        } else {
            dirtyPartial = changed0;
        }
        // changedInstance compares by reference, so a freshly built collection with equal contents
        // still counts as changed. changed, used for playlist, currentChannel and the primitives,
        // compares by equality.
        if ((changed0 & 0x30) == 0) {
            dirtyPartial |= composer.changedInstance(repository) ? 32 : 16;
        }
        int unchanged7 = 128;
        if ((changed0 & 0x180) == 0) {
            dirtyPartial |= composer.changedInstance(lockedCategories) ? 256 : 128;
        }
        int unchanged10 = 1024;
        if ((changed0 & 0xc00) == 0) {
            dirtyPartial |= composer.changedInstance(counts) ? 2048 : 1024;
        }
        int unchanged13 = 8192;
        if ((changed0 & 0x6000) == 0) {
            dirtyPartial |= composer.changedInstance(favourites) ? 16384 : 8192;
        }
        int unchanged16 = 65536;
        if ((changed0 & 0x30000) == 0) {
            dirtyPartial |= composer.changedInstance(history) ? 131072 : 65536;
        }
        int unchanged22 = 4194304;
        if ((changed0 & 0xc00000) == 0) {
            dirtyPartial |= composer.changedInstance(sportsEvents) ? 8388608 : 4194304;
        }
        int unchanged25 = 33554432;
        // The last slot of the first word is folded into the final value in one expression.
        // currentChannel is compared by equality, and a null value is compared like any other.
        int dirty = (changed0 & 0x6000000) == 0
                ? dirtyPartial | (composer.changed(currentChannel) ? 67108864 : 33554432) : dirtyPartial;
        int dirty1Partial;
        // The second word covers the language and display flags, reloadKey and the navigation
        // callbacks. Slots not queried here keep whatever bits the caller passed.
        if ((changed1 & 0x30) == 0) {
            dirty1Partial = changed1 | (composer.changed(indonesian) ? 32 : 16);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.changed(showChannelNumbers) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer.changed(reloadKey) ? 2048 : 1024;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Partial |= composer.changedInstance(onOpenLive) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Partial |= composer.changedInstance(onOpenMovies) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Partial |= composer.changedInstance(onOpenSeries) ? 8388608 : 4194304;
        }
        int dirty1 = (changed1 & 0x6000000) == 0
                ? dirty1Partial | (composer.changedInstance(onOpenEventHub) ? 67108864 : 33554432) : dirty1Partial;
        int dirty2Partial;
        // The third word starts with onOpenProfile and covers the play, detail and long-press
        // callbacks plus the settings and updates actions.
        if ((changed2 & 6) == 0) {
            dirty2Partial = changed2 | (composer.changedInstance(onOpenProfile) ? 4 : 2);
        } else {
            dirty2Partial = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Partial |= composer.changedInstance(onPlayTaggedChannel) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Partial |= composer.changedInstance(onPlayChannelList) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Partial |= composer.changedInstance(onOpenVodDetail) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2Partial |= composer.changedInstance(onLongPressChannel) ? 16384 : 8192;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2Partial |= composer.changedInstance(onOpenSettings) ? 67108864 : 33554432;
        }
        // The top slot, mask 0x30000000, uses the same changed/same pair shifted up: 536870912 for
        // changed and 268435456 for same.
        int dirty2 = (changed2 & 0x30000000) == 0
                ? dirty2Partial | (composer.changedInstance(onOpenUpdates) ? 536870912 : 268435456) : dirty2Partial;
        int dirty3Partial;
        // The fourth word tracks the messages and sports callbacks, the device and badge flags,
        // playerOpen, recordings, the hero placeholder flag and remindedEvents.
        if ((changed3 & 6) == 0) {
            dirty3Partial = changed3 | (composer.changedInstance(onOpenMessages) ? 4 : 2);
        } else {
            dirty3Partial = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3Partial |= composer.changedInstance(onSportsEventClick) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            // The unchanged locals have the same values as the literal "same" flags used in the
            // earlier words, so the encoding matches across all four words.
            dirty3Partial |= composer.changed(isTv) ? 256 : unchanged7;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3Partial |= composer.changed(updateAvailable) ? 2048 : unchanged10;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3Partial |= composer.changed(hasUnreadMessages) ? 16384 : unchanged13;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3Partial |= composer.changed(playerOpen) ? 131072 : unchanged16;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3Partial |= composer.changed(showRecordings) ? 1048576 : unchanged19;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3Partial |= composer.changed(showHeroPlaceholder) ? 8388608 : unchanged22;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3Partial |= composer.changedInstance(remindedEvents) ? 67108864 : unchanged25;
        }
        int dirty3 = (changed3 & 0x30000000) == 0
                ? dirty3Partial | (composer.changedInstance(onOpenRecordings) ? 536870912 : unchanged28) : dirty3Partial;
        // Skip recomposition when none of the tracked inputs changed
        if ((dirty & 0x2412493) == 37823634 && (0x2490491 & dirty1) == 38339728 && (0x12002493 & dirty2) == 301999250
                && (0x12492493 & dirty3) == 306783378 && composer.getSkipping()) {
            // Jumps past every remembered slot and child group, so the previous UI and all
            // remembered state stay as they were. The restart scope below is still registered on
            // this path.
            composer.skipToGroupEnd();
        } else {
            // The defaults bracket must be opened and closed before any other remembered slot is
            // read, even though no parameter here has a default to compute.
            composer.startDefaults();
            Object empty = ComposerConstants.EMPTY;
            if ((changed0 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Reading the colours local subscribes this function to theme changes, so a new colour
            // set triggers recomposition.
            AppColors colors = (AppColors) composer.consume(AppTheme.getLocalColors());
            composer.startReplaceGroup(824147099);
            // On first composition rememberedValue returns the empty marker, so the current time
            // is captured once as a long state. It is later handed to the lifecycle observer and
            // to the sports sorter, and readers of it recompose when it is written.
            Object nowValue = composer.rememberedValue();
            if (nowValue == empty) {
                nowValue = LongStates.mutableLongStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(nowValue);
            }
            MutableLongState now = (MutableLongState) nowValue;
            composer.endReplaceGroup();
            // Twelve-hour bucket, so the cached rows are reloaded twice a day
            long halfDay = now.getLongValue() / 43200000L;
            // Every part of the key must match HomeRowsCache.cacheKey for cached rows to be
            // reused. For example, playlist 7, an empty locked set (whose hashCode is 0),
            // reloadKey 2 and half-day bucket 40000 give "7_0_2_40000". Changing the locks,
            // bumping reloadKey or crossing a twelve-hour boundary misses the cache.
            String cacheKey = playlist.getId() + "_" + lockedCategories.hashCode() + "_" + reloadKey + "_" + halfDay;
            long playlistId = playlist.getId();
            composer.startReplaceGroup(824155571);
            // The movies state is rebuilt only when the playlist id changes. On a cache hit it
            // starts with the cached rows, so they show at once before the loader finishes;
            // otherwise it starts as an empty list. A change in reloadKey or halfDay alone keeps
            // this state and leaves the refresh to the loader effect.
            boolean playlistChanged = composer.changed(playlistId);
            Object moviesValue = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (playlistChanged || moviesValue == empty) {
                String cachedKey = HomeRowsCache.cacheKey;
                moviesValue = Snapshots.mutableStateOf(
                        Intrinsics.areEqual(HomeRowsCache.cacheKey, cacheKey) ? HomeRowsCache.getMovies() : emptyList);
                composer.updateRememberedValue(moviesValue);
            }
            StateHolder4 movies = (StateHolder4) moviesValue;
            // Series, recommended and featured follow the same rule as movies, each in its own
            // group and each seeded from its own HomeRowsCache getter when the key matches.
            boolean seriesKeyChanged = ComposeHelpers.nextGroupChanged(composer, playlist, 824161043);
            Object seriesValue = composer.rememberedValue();
            if (seriesKeyChanged || seriesValue == empty) {
                String cachedKey = HomeRowsCache.cacheKey;
                seriesValue = Snapshots.mutableStateOf(
                        Intrinsics.areEqual(HomeRowsCache.cacheKey, cacheKey) ? HomeRowsCache.getSeries() : emptyList);
                composer.updateRememberedValue(seriesValue);
            }
            StateHolder4 series = (StateHolder4) seriesValue;
            boolean recommendedKeyChanged = ComposeHelpers.nextGroupChanged(composer, playlist, 824166449);
            Object recommendedValue = composer.rememberedValue();
            if (recommendedKeyChanged || recommendedValue == empty) {
                String cachedKey = HomeRowsCache.cacheKey;
                recommendedValue = Snapshots.mutableStateOf(
                        Intrinsics.areEqual(HomeRowsCache.cacheKey, cacheKey) ? HomeRowsCache.getRecommended() : emptyList);
                composer.updateRememberedValue(recommendedValue);
            }
            StateHolder4 recommended = (StateHolder4) recommendedValue;
            boolean featuredKeyChanged = ComposeHelpers.nextGroupChanged(composer, playlist, 824172055);
            Object featuredValue = composer.rememberedValue();
            if (featuredKeyChanged || featuredValue == empty) {
                String cachedKey = HomeRowsCache.cacheKey;
                featuredValue = Snapshots.mutableStateOf(
                        Intrinsics.areEqual(HomeRowsCache.cacheKey, cacheKey) ? HomeRowsCache.getFeatured() : emptyList);
                composer.updateRememberedValue(featuredValue);
            }
            StateHolder4 featured = (StateHolder4) featuredValue;
            // History progress starts as an empty map and is reset to empty whenever the playlist
            // group reports a change, so progress from another playlist is never shown.
            boolean progressKeyChanged = ComposeHelpers.nextGroupChanged(composer, playlist, 824177774);
            Object progressStateValue = composer.rememberedValue();
            if (progressKeyChanged || progressStateValue == empty) {
                progressStateValue = Snapshots.mutableStateOf(kotlin.collections.MapsKt.emptyMap());
                composer.updateRememberedValue(progressStateValue);
            }
            StateHolder4 historyProgress = (StateHolder4) progressStateValue;
            // The open panel starts as NONE and is created only when the slot is empty, so an open
            // panel survives playlist changes.
            Object panelValue = ComposeSupport.nextGroupRemembered(824180945, composer);
            HomePanel noPanel = HomePanel.NONE;
            if (panelValue == empty) {
                panelValue = Snapshots.mutableStateOf(noPanel);
                composer.updateRememberedValue(panelValue);
            }
            StateHolder4 openPanel = (StateHolder4) panelValue;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A coroutine scope kept across recompositions. The lifecycle observer receives it to
            // launch work outside the composition.
            Object scopeValue = composer.rememberedValue();
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty
                    ? ComposeSupport.rememberScopeHolder(Effects.createCompositionScope(composer), composer)
                    : scopeValue)).getCoroutineScope();
            composer.startReplaceGroup(824186753);
            Object resumedValue = composer.rememberedValue();
            // isResumed starts true, so hero auto-advance may run before any lifecycle callback
            // has been delivered.
            if (resumedValue == empty) {
                resumedValue = Snapshots.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(resumedValue);
            }
            StateHolder4 isResumed = (StateHolder4) resumedValue;
            composer.endReplaceGroup();
            Boolean playerOpenKey = playerOpen;
            composer.startReplaceGroup(824191069);
            // The observer is rebuilt when the context instance changes, when playerOpen is
            // reported changed (bits 131072 under mask 0x70000 of dirty3), or when the scope
            // instance changes. It captures playerOpen by value, so a stale instance would keep
            // the old flag.
            boolean contextChanged = composer.changedInstance(context);
            int playerOpenBits = dirty3 & 0x70000;
            boolean lifecycleInvalid = contextChanged | playerOpenBits == 131072 | composer.changedInstance(scope);
            Object lifecycleValue = composer.rememberedValue();
            if (lifecycleInvalid || lifecycleValue == empty) {
                lifecycleValue = new LifecycleObserverEffect(context, isResumed, playerOpen, scope, now);
                composer.updateRememberedValue(lifecycleValue);
            }
            Function1 lifecycleEffect = (Function1) lifecycleValue;
            composer.endReplaceGroup();
            // Registered with context and playerOpen as keys, which mirror the inputs that rebuild
            // the observer above, so the effect and its lambda change together.
            Effects.disposableEffect(context, playerOpenKey, lifecycleEffect, composer);
            // The loader effect restarts when any of these keys changes. Because halfDay is one of
            // them, rows reload when the twelve-hour bucket advances, which happens only when the
            // now state is written with a later time.
            Object[] loadKeys = {playlist.getId(), lockedCategories, reloadKey, halfDay};
            composer.startReplaceGroup(824246128);
            int playlistBits = dirty & 0xe;
            // playlistBits == 4 means the playlist slot reported changed, and (dirty1 & 0x1c00) ==
            // 2048 means reloadKey changed. The other terms cover every value the loader captures,
            // so it never writes into stale states or uses an old repository or context.
            boolean loadInvalid = playlistBits == 4 | composer.changedInstance(lockedCategories)
                    | (dirty1 & 0x1c00) == 2048 | composer.changed(halfDay) | composer.changed(movies)
                    | composer.changed(series) | composer.changed(recommended) | composer.changed(featured)
                    | composer.changedInstance(repository) | composer.changedInstance(context);
            int tvBits = dirty3 & 0x380;
            // tvBits == 256 is the isTv slot reporting changed, since the loader also receives
            // isTv.
            boolean loaderInvalid = loadInvalid | tvBits == 256;
            Object loaderValue = composer.rememberedValue();
            State featuredState;
            if (!loaderInvalid && loaderValue != empty) {
                featuredState = featured;
            } else {
                featuredState = featured;
                HomeRowsLoader loader;
                // The loader receives the four row states and writes its results into them. Rows
                // already on screen from the cache stay visible until new values are written.
                HomeRowsLoader createdLoader = loader = new HomeRowsLoader(playlist, lockedCategories, reloadKey,
                        halfDay, movies, series, recommended, featured, repository, context, isTv, null);
                composer.updateRememberedValue(createdLoader);
                loaderValue = createdLoader;
            }
            Function2 loadRows = (Function2) loaderValue;
            composer.endReplaceGroup();
            // Launched against the key array rather than the lambda, so a rebuilt loader with
            // identical keys does not restart the load.
            Effects.launchedEffect(loadKeys, loadRows, composer);
            composer.startReplaceGroup(824573819);
            boolean historyChanged = composer.changed(history);
            Object historyValue = composer.rememberedValue();
            // Rebuilt only when history changes by equality. The input order is kept, and the 20
            // passed to ArrayList is only an initial capacity, not a limit on the result.
            if (historyChanged || historyValue == empty) {
                HashSet seenIds = new HashSet<>();
                HashSet seenTitles = new HashSet<>();
                ArrayList recentHistory = new ArrayList<>(20);
                for (ChannelEntry entry : (List<ChannelEntry>) history) {
                    ChannelItem channel = entry.getChannel();
                    // Live channels never appear in the recent history row. Only other content
                    // types are considered.
                    if (channel.getMediaType() != ContentType.LIVE) {
                        String title = TitleParser.parse(channel.getName(), channel.getCategory(), true).getTitle();
                        Locale locale = Locale.US;
                        String lowerTitle = ComposeHelpers.lowercaseChecked(locale, "US", title, locale,
                                "toLowerCase(...)");
                        Pattern pattern = Pattern.compile("[^a-z0-9]+");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        // Lowercasing first makes the pattern strip spaces and punctuation. For
                        // example, "Spider-Man" and "spider man" both become "spiderman", so two
                        // such entries of the same type collapse into one.
                        String normalizedTitle = pattern.matcher(lowerTitle).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(normalizedTitle, "replaceAll(...)");
                        // The key combines the content type name with the normalised title, so a
                        // movie and a series with the same title are both kept.
                        String titleKey = ComposeHelpers.joinWith(channel.getMediaType().name(), "_", normalizedTitle);
                        // Drops repeated channels and repeated titles of the same type
                        if (seenIds.add(channel.getId()) && (normalizedTitle.length() == 0 || seenTitles.add(titleKey))) {
                            // The id is recorded even when the title check then rejects the entry.
                            // An entry whose normalised title is empty, such as all punctuation,
                            // is de-duplicated by id only.
                            recentHistory.add(entry);
                        }
                    }
                }
                composer.updateRememberedValue(recentHistory);
                historyValue = recentHistory;
            }
            ArrayList recentHistory = (ArrayList) historyValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(824598659);
            // The progress loader captures the recent list, the progress state and the repository,
            // and is rebuilt when any of them is a different instance.
            boolean progressInvalid = composer.changedInstance(recentHistory) | composer.changed(historyProgress)
                    | composer.changedInstance(repository);
            Object progressLoaderValue = composer.rememberedValue();
            if (progressInvalid || progressLoaderValue == empty) {
                progressLoaderValue = new HistoryProgressLoader(recentHistory, historyProgress, repository, null);
                composer.updateRememberedValue(progressLoaderValue);
            }
            Function2 loadProgress = (Function2) progressLoaderValue;
            composer.endReplaceGroup();
            // recentHistory is a new list after every history change, so progress loading re-runs
            // each time the history argument changes.
            Effects.launchedEffect(recentHistory, composer, loadProgress);
            long nowMillis = now.getLongValue();
            composer.startReplaceGroup(824627034);
            // Events are sorted by a comparator built from two selectors, the first of which
            // receives the clock. The sorted list is recomputed when either the clock value or the
            // events list changes.
            boolean eventsChanged = composer.changed(sportsEvents);
            boolean sortInvalid = composer.changed(nowMillis) | eventsChanged;
            Object sortedValue = composer.rememberedValue();
            // clock refers to the same long state as now on both branches. It gives the live check
            // below the same time source as the sort.
            MutableLongState clock;
            if (!sortInvalid && sortedValue != empty) {
                clock = now;
            } else {
                sortedValue = CollectionFunctions.sortedWith(sportsEvents,
                        UiFunctions.compareBy(new EventTimeSelector(12, clock = now), new EventOrderSelector(1)));
                composer.updateRememberedValue(sortedValue);
            }
            List sortedEvents = (List) sortedValue;
            composer.endReplaceGroup();
            long liveCheckMillis = clock.getLongValue();
            composer.startReplaceGroup(824644648);
            boolean sortedChanged = composer.changed(sortedEvents);
            boolean liveInvalid = composer.changed(liveCheckMillis) | sortedChanged;
            Object liveValue = composer.rememberedValue();
            // A non-empty list is scanned until isEventLive returns true at the current clock
            // value, which sets anyLive to true. Running out of events breaks out of the scan
            // block and sets it to false, and an empty list goes straight to false. Example: three
            // events with only the second live stops after two checks.
            if (liveInvalid || liveValue == empty) {
                boolean anyLive;
                found: {
                    scan: {
                        if (sortedEvents == null || !sortedEvents.isEmpty()) {
                            Iterator iterator = sortedEvents.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                            } while (!isEventLive((SportsEventItem) iterator.next(), clock.getLongValue()));
                            anyLive = true;
                            break found;
                        }
                    }
                    anyLive = false;
                }
                liveValue = anyLive;
                composer.updateRememberedValue(liveValue);
            }
            boolean hasLiveEvent = (Boolean) liveValue;
            composer.endReplaceGroup();
            // Reading the row states here subscribes this function to them, so hero candidates are
            // recomputed when the loader writes new rows.
            List featuredItems = (List) featuredState.getValue();
            List movieItems = (List) movies.getValue();
            List seriesItems = (List) series.getValue();
            composer.startReplaceGroup(824652916);
            boolean heroInvalid = composer.changed(featuredItems) | composer.changed(movieItems)
                    | composer.changed(seriesItems);
            Object heroValue = composer.rememberedValue();
            // Featured items are used as they are, with no cap, when the list is non-empty.
            // Otherwise up to five poster-bearing movies and five poster-bearing series are
            // combined, de-duplicated by id and capped at ten. Example: six of eight movies have
            // posters, so five are taken; two of three series have posters, giving seven. If one
            // series shares an id with a movie, six remain.
            if (heroInvalid || heroValue == empty) {
                Collection heroCandidates;
                if (!((List) featuredState.getValue()).isEmpty()) {
                    heroCandidates = (List) featuredState.getValue();
                } else {
                    // Without featured items, the hero shows up to five movies and five series that have artwork
                    Iterable movieSource = (List) movies.getValue();
                    ArrayList moviesWithPosters = new ArrayList<>();
                    for (Object item : movieSource) {
                        Object element;
                        Object candidate = element = item;
                        if (!Strings.isBlank(((ChannelItem) element).getLogoUrl())) {
                            moviesWithPosters.add(candidate);
                        }
                    }
                    List topMovies = CollectionFunctions.take(moviesWithPosters, 5);
                    Iterable seriesSource = (List) series.getValue();
                    ArrayList seriesWithPosters = new ArrayList<>();
                    for (Object item : seriesSource) {
                        Object element;
                        Object candidate = element = item;
                        if (!Strings.isBlank(((ChannelItem) element).getLogoUrl())) {
                            seriesWithPosters.add(candidate);
                        }
                    }
                    ArrayList combined = CollectionFunctions.plus(topMovies, CollectionFunctions.take(seriesWithPosters, 5));
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctItems = new ArrayList<>();
                    for (Object item : combined) {
                        Object element;
                        Object candidate = element = item;
                        if (seenIds.add(((ChannelItem) element).getId())) {
                            distinctItems.add(candidate);
                        }
                    }
                    heroCandidates = CollectionFunctions.take(distinctItems, 10);
                    // When nothing has a poster, the hero falls back to the first movie, or the
                    // first series if there are no movies. With both lists empty, listOfNotNull
                    // yields an empty list and the hero is hidden unless the placeholder flag is
                    // set.
                    if (heroCandidates.isEmpty()) {
                        ChannelItem firstMovie = (ChannelItem) CollectionFunctions.firstOrNull((List) movies.getValue());
                        heroCandidates = ListFunctions.listOfNotNull(firstMovie == null
                                ? (ChannelItem) CollectionFunctions.firstOrNull((List) series.getValue()) : firstMovie);
                    }
                }
                heroValue = heroCandidates;
                composer.updateRememberedValue(heroValue);
            }
            List heroItems = (List) heroValue;
            composer.endReplaceGroup();
            // A second scope is kept for hero interactions and handed to the list content. It is
            // separate from the lifecycle scope above.
            Object heroScopeValue = composer.rememberedValue();
            CoroutineScope heroScope = ((CompositionScopedCoroutineScopeCanceller) (heroScopeValue == empty
                    ? ComposeSupport.rememberScopeHolder(Effects.createCompositionScope(composer), composer)
                    : heroScopeValue)).getCoroutineScope();
            composer.startReplaceGroup(824672839);
            boolean heroItemsChanged = composer.changedInstance(heroItems);
            Object pageCountValue = composer.rememberedValue();
            if (heroItemsChanged || pageCountValue == empty) {
                // The page-count function is rebuilt whenever heroItems is a new instance, so the
                // pager state created from it sees the current item list.
                pageCountValue = new PageCount(10, heroItems);
                composer.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            composer.endReplaceGroup();
            PagerState pagerState = Pagers.rememberPagerState(pageCount, composer);
            composer.startReplaceGroup(824675074);
            // Focus on the hero starts false. On TV, auto-advance pauses while this flag reads
            // true, so the pager does not move under the user's focus.
            Object heroFocusValue = composer.rememberedValue();
            if (heroFocusValue == empty) {
                heroFocusValue = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(heroFocusValue);
            }
            StateHolder4 heroFocused = (StateHolder4) heroFocusValue;
            composer.endReplaceGroup();
            ((ViewMetrics) composer.consume(HomeLayout.LocalViewMetrics)).read();
            Integer heroCount = heroItems.size();
            composer.startReplaceGroup(824680878);
            // The reset lambda is rebuilt when the items instance or pager changes, but the effect
            // is keyed on the item count. Replacing the items with a list of the same size
            // therefore does not relaunch the reset.
            boolean resetInvalid = composer.changedInstance(heroItems) | composer.changed(pagerState);
            Object resetValue = composer.rememberedValue();
            if (resetInvalid || resetValue == empty) {
                resetValue = new HeroPageReset(heroItems, pagerState, null);
                composer.updateRememberedValue(resetValue);
            }
            Function2 resetPager = (Function2) resetValue;
            composer.endReplaceGroup();
            Effects.launchedEffect(heroCount, composer, resetPager);
            long currentPlaylistId = playlist.getId();
            composer.startReplaceGroup(824687594);
            boolean idChanged = composer.changed(currentPlaylistId);
            Object positionValue = composer.rememberedValue();
            // The restore position is computed only when the playlist id changes. It uses
            // ScrollMemory's index and offset only if they were stored for this same id, and
            // starts at 0, 0 otherwise. Example: saved for playlist 3 and opening playlist 5
            // starts at the top.
            if (idChanged || positionValue == empty) {
                long savedId = playlist.getId();
                // Restores the saved list position only for the playlist it was saved for
                if (ScrollMemory.playlistId == savedId) {
                    Integer savedIndex = ScrollMemory.index;
                    Integer savedOffset = ScrollMemory.offset;
                    positionValue = new ValuePair(savedIndex, savedOffset);
                } else {
                    Integer savedIndex = 0;
                    Integer savedOffset = 0;
                    positionValue = new ValuePair(savedIndex, savedOffset);
                }
                composer.updateRememberedValue(positionValue);
            }
            ValuePair savedPosition = (ValuePair) positionValue;
            composer.endReplaceGroup();
            LazyListState listState = ListStates.rememberListState(((Number) savedPosition.getFirst()).intValue(),
                    ((Number) savedPosition.getSecond()).intValue(), composer, 0);
            Long playlistKey = playlist.getId();
            composer.startReplaceGroup(824697100);
            // The saver is rebuilt when the playlist slot reports changed or the list state
            // changes, and its effect is keyed on both the list state and the playlist id. Saved
            // positions are therefore always tagged with the playlist that produced them.
            boolean saverInvalid = playlistBits == 4 | composer.changed(listState);
            Object saverValue = composer.rememberedValue();
            if (saverInvalid || saverValue == empty) {
                saverValue = new ScrollPositionSaver(listState, playlist, null);
                composer.updateRememberedValue(saverValue);
            }
            Function2 saveScroll = (Function2) saverValue;
            composer.endReplaceGroup();
            Effects.launchedEffect(listState, playlistKey, saveScroll, composer);
            int topItemLimit;
            // On a phone with a hero shown, the limit passed to TopItemsVisible is 0. On TV, or
            // with no hero, it is 2.
            if (!isTv && (!heroItems.isEmpty() || showHeroPlaceholder)) {
                topItemLimit = 0;
            } else {
                topItemLimit = 2;
            }
            composer.startReplaceGroup(824709498);
            boolean atTopInvalid = composer.changed(listState) | composer.changed(topItemLimit);
            Object atTopValue = composer.rememberedValue();
            if (atTopInvalid || atTopValue == empty) {
                // A derived state is recomputed only when the list-state values it reads change,
                // which avoids recomposing this function on every scroll frame.
                atTopValue = Snapshots.derivedStateOf(new TopItemsVisible(topItemLimit, 2, listState));
                composer.updateRememberedValue(atTopValue);
            }
            State atTop = (State) atTopValue;
            composer.endReplaceGroup();
            boolean autoAdvance;
            // Auto-advance runs only while resumed, with at least two hero items, scrolled to the
            // top, with no player open, with the hero not focused on TV, and with no panel open.
            // Example: one hero item makes it false, since there is nothing to advance to.
            if ((Boolean) isResumed.getValue() && heroItems.size() > 1 && (Boolean) atTop.getValue() && !playerOpen
                    && (!isTv || !readFlag(heroFocused)) && (HomePanel) openPanel.getValue() == noPanel) {
                autoAdvance = true;
            } else {
                autoAdvance = false;
            }
            Boolean autoAdvanceKey = autoAdvance;
            Integer heroCountKey = heroItems.size();
            composer.startReplaceGroup(824731025);
            // playerOpenBits == 131072 is the playerOpen slot reporting changed. The advance
            // lambda captures playerOpen by value, so it must be rebuilt when that flag flips.
            boolean advanceInvalid = playerOpenBits == 131072 | (composer.changed(autoAdvance)
                    | composer.changed(pagerState) | composer.changedInstance(heroItems) | composer.changed(atTop));
            Object advanceValue = composer.rememberedValue();
            if (advanceInvalid || advanceValue == empty) {
                HeroAutoAdvance advance = new HeroAutoAdvance(autoAdvance, pagerState, heroItems, playerOpen, atTop,
                        isResumed, null);
                composer.updateRememberedValue(advance);
                advanceValue = advance;
            }
            Function2 advanceHero = (Function2) advanceValue;
            composer.endReplaceGroup();
            // Keyed on the auto-advance flag and the item count, so the timer restarts when
            // advancing turns on or off or the number of pages changes.
            Effects.launchedEffect(autoAdvanceKey, heroCountKey, advanceHero, composer);
            int currentPage = pagerState.getCurrentPage();
            int heroSize = heroItems.size();
            boolean alwaysTrue = true;
            // The pager page is clamped into 0..size-1 before lookup. Example: page 7 with three
            // items picks index 2. With no items the range becomes 0..0, and getOrNull returns
            // null.
            ChannelItem currentHero = (ChannelItem) CollectionFunctions.getOrNull(
                    Ranges.coerceIn(currentPage, 0, Ranges.coerceAtLeast(heroSize - 1, 0)), heroItems);
            // A content type missing from counts counts as 0, so the category tiles still show a
            // number.
            Integer movieCount = (Integer) counts.get(ContentType.MOVIE);
            int moviesTotal = movieCount != null ? movieCount.intValue() : 0;
            Integer seriesCount = (Integer) counts.get(ContentType.SERIES);
            int seriesTotal = seriesCount != null ? seriesCount.intValue() : 0;
            HomeLayout.observeScroll(listState, 0.0F, composer, 0);
            String backdropUrl;
            // The playing channel's artwork wins over the current hero item's
            resolved: {
                // A non-null but blank poster on the playing channel falls through to the hero
                // item. If the hero is null or its poster is missing or blank, the backdrop URL is
                // null.
                if (currentChannel != null) {
                    backdropUrl = currentChannel.getLogoUrl();
                    if (backdropUrl != null) {
                        if (Strings.isBlank(backdropUrl)) {
                            backdropUrl = null;
                        }
                        if (backdropUrl != null) {
                            break resolved;
                        }
                    }
                }
                if (currentHero == null || (backdropUrl = currentHero.getLogoUrl()) == null
                        || Strings.isBlank(backdropUrl)) {
                    backdropUrl = null;
                }
            }
            HomeBackdrop.show(backdropUrl, composer, 0);
            WeakHashMap insetViews = InsetsRegistry.views;
            // Top inset of the status bar in dp. It offsets the hero and pads the list when no
            // hero is shown.
            float statusBarTop = LayoutSupport.asPadding(InsetsHolder.current(composer).getStatusBars(), composer).getTop();
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            boolean wide;
            // The layout is wide on TV or from 600dp of width upward. Example: a 411dp phone is
            // narrow and a 600dp tablet is wide.
            if (!isTv && screenWidthDp < 600) {
                wide = false;
            } else {
                wide = true;
            }
            // Wide layouts get 28dp horizontal padding and 12dp row spacing, narrow ones 16dp and
            // 10dp.
            float horizontalPadding = wide ? (float) 28 : 16;
            float rowSpacing;
            if (wide) {
                rowSpacing = 12;
            } else {
                rowSpacing = 10;
            }
            composer.startReplaceGroup(824790789);
            boolean posterWidthInvalid = composer.changed(screenWidthDp) | composer.changed(wide);
            Object posterWidthValue = composer.rememberedValue();
            if (posterWidthInvalid || posterWidthValue == empty) {
                // Wide layouts use a fixed 136dp poster width. Narrow layouts take (width − 56) /
                // 3.18, clamped to 104–124dp. Example: 411dp gives 355 / 3.18 ≈ 111.6dp, and 360dp
                // gives about 95.6dp, raised to 104dp.
                posterWidthValue = DpBox.of(wide ? 136 : Ranges.coerceIn((screenWidthDp - 32.0F - 24.0F) / 3.18F, 104.0F, 124.0F));
                composer.updateRememberedValue(posterWidthValue);
            }
            float posterWidth = ((DpBox) posterWidthValue).value();
            composer.endReplaceGroup();
            composer.startReplaceGroup(824796787);
            boolean posterWidthChanged = composer.changed(posterWidth);
            Object posterHeightValue = composer.rememberedValue();
            if (posterWidthChanged || posterHeightValue == empty) {
                // Poster height keeps a 1.48 ratio to width, so a 111.6dp poster is about 165.2dp
                // tall.
                posterHeightValue = DpBox.of(1.48F * posterWidth);
                composer.updateRememberedValue(posterHeightValue);
            }
            float posterHeight = ((DpBox) posterHeightValue).value();
            composer.endReplaceGroup();
            float sportsPadding;
            // sportsPadding is the same value as horizontalPadding, and the sports row lambda
            // captures it with the sorted events and the clock.
            ComposableLambda sportsRow = ComposableLambdas.remember(-1979111054,
                    new SportsRowContent(indonesian, sportsPadding = horizontalPadding, isTv, onOpenEventHub, rowSpacing,
                            sortedEvents, remindedEvents, onSportsEventClick, clock), composer);
            // The hero is never shown on TV. On phones it appears when there are items or when the
            // placeholder is requested.
            boolean showHero = !isTv && (!heroItems.isEmpty() || showHeroPlaceholder);
            Density density = (Density) composer.consume(UiLocals.getLocalDensity());
            float heroHeight = wide ? 264 : 246;
            // The hero starts 54dp below the status bar and is 264dp tall when wide or 246dp
            // otherwise.
            float heroTop = statusBarTop + 54;
            composer.startReplaceGroup(824854799);
            boolean headerHeightInvalid = composer.changed(screenHeightDp) | composer.changed(statusBarTop)
                    | composer.changed(wide) | composer.changed(heroTop) | composer.changed(heroHeight);
            Object headerHeightValue = composer.rememberedValue();
            // The header height is the larger of a base value and the space the hero needs. Wide
            // layouts use max(420, heroTop + heroHeight + 110). Narrow layouts use max(0.7 ×
            // screen height clamped to 520–650, heroTop + heroHeight + 130). Example, narrow: a
            // 24dp status bar gives heroTop 78, so the required height is 454; an 800dp screen
            // gives base 560, and the result is 560dp.
            if (headerHeightInvalid || headerHeightValue == empty) {
                float minHeight;
                if (wide) {
                    DpBox base = DpBox.of(420);
                    DpBox required = DpBox.of(heroTop + heroHeight + 110);
                    minHeight = (base.compareTo(required) < 0 ? required : base).value();
                } else {
                    DpBox base = DpBox.of(Ranges.coerceIn(screenHeightDp * 0.7F, 520.0F, 650));
                    DpBox required = DpBox.of(heroTop + heroHeight + 130);
                    minHeight = (base.compareTo(required) < 0 ? required : base).value();
                }
                headerHeightValue = DpBox.of(minHeight);
                composer.updateRememberedValue(headerHeightValue);
            }
            float headerHeight = ((DpBox) headerHeightValue).value();
            // Favourite details reset to an empty map when the playlist group or the favourites
            // list changes, so details from an older list are not reused.
            boolean favouriteDetailsInvalid = ComposeHelpers.nextGroupChanged(composer, playlist, 824875132)
                    | composer.changed(favourites);
            Object favouriteDetailsValue = composer.rememberedValue();
            if (favouriteDetailsInvalid || favouriteDetailsValue == empty) {
                favouriteDetailsValue = Snapshots.mutableStateOf(kotlin.collections.MapsKt.emptyMap());
                composer.updateRememberedValue(favouriteDetailsValue);
            }
            StateHolder4 favouriteDetails = (StateHolder4) favouriteDetailsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(824878728);
            boolean favouritesChanged = composer.changed(favourites);
            Object favouriteIdsValue = composer.rememberedValue();
            // ChannelItem ids of all favourites. Duplicate ids collapse in the set, and an empty
            // favourites list gives an empty set.
            if (favouritesChanged || favouriteIdsValue == empty) {
                ArrayList ids = new ArrayList<>(Iterables.collectionSizeOrDefault(favourites));
                Iterator iterator = favourites.iterator();
                while (iterator.hasNext()) {
                    ids.add(((ChannelEntry) iterator.next()).getChannel().getId());
                }
                favouriteIdsValue = CollectionFunctions.toSet(ids);
                composer.updateRememberedValue(favouriteIdsValue);
            }
            Set favouriteIds = (Set) favouriteIdsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(824886598);
            boolean collapseInvalid = composer.changed(density) | composer.changed(headerHeight)
                    | composer.changed(heroTop) | composer.changed(heroHeight);
            Object collapseValue = composer.rememberedValue();
            // Collapse distance is headerHeight − heroTop − heroHeight − 10 dp, with a floor of
            // 88dp, converted to pixels with the current density. Example: 560 − 78 − 246 − 10 =
            // 226dp, which is about 593px at density 2.625. A negative or small result is raised
            // to 88dp.
            if (collapseInvalid || collapseValue == empty) {
                collapseValue = density.getDensity() * ((DpBox) Ranges.coerceAtLeast(
                        DpBox.of(headerHeight - heroTop - heroHeight - 10), DpBox.of(88))).value();
                composer.updateRememberedValue(collapseValue);
            }
            float collapseOffsetPx = ((Number) collapseValue).floatValue();
            composer.endReplaceGroup();
            float actionsPadding;
            // actionsPadding carries the same horizontal padding into the header actions and
            // category tiles.
            ComposableLambda headerActions = ComposableLambdas.remember(163962361,
                    new HeaderActionsContent(actionsPadding = sportsPadding, isTv, indonesian, colors, onOpenSettings,
                            onOpenUpdates, updateAvailable, onOpenMessages, hasUnreadMessages), composer);
            ComposableLambda categoryTiles = ComposableLambdas.remember(1473372797,
                    new CategoryTilesContent(actionsPadding, moviesTotal, movies, indonesian, onOpenMovies, seriesTotal,
                            series, onOpenSeries, onOpenLive, isTv, showRecordings, onOpenRecordings), composer);
            // The root box fills the screen, paints the home gradient and aligns children to the
            // top start. The node is created on first insertion and reused afterwards, and it is
            // closed by endNode after the top bar.
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fillModifier = androidx.compose.foundation.layout.c.d(modifier);
            int surfaceTint = ColorTokens.surfaceTint;
            Modifier backgroundModifier = androidx.compose.foundation.a.c(fillModifier, Gradients.homeBackground());
            MeasurePolicy boxPolicy = BoxLayouts.policyFor(Alignments.TOP_START, false);
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize(composer, backgroundModifier);
            Function0 factory = ComposeSupport.beginNode(UiNodes.CONSTRUCTOR, composer);
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 hashSetter = ComposeSupport.applyNodeState(composer, boxPolicy, composer, localValues);
            // The composite key hash is written to the node on insertion or whenever the stored
            // value differs, so a reused node always matches this composition position.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, hashSetter);
            }
            LayoutSupport.setModifier(materialized, composer, NodeSetters.getModifierSetter());
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier listModifier = androidx.compose.foundation.layout.c.d(modifier);
            // The top inset is 0 when the hero is shown and the status bar height otherwise. The
            // bottom inset is 48dp on TV and 132dp on phones.
            PaddingValues listPadding = androidx.compose.foundation.layout.a.d(0.0F, showHero ? 0 : statusBarTop, 0.0F,
                    isTv ? 48 : 132, 5);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangements.spacedBy(20);
            composer.startReplaceGroup(147772814);
            // Each mask-and-compare term checks one parameter's changed flag in a dirty word; for
            // example, (dirty1 & 0x70) == 32 is indonesian. Every value captured by
            // HomeListContent has a term here. A newly captured value needs one too, or the
            // remembered lambda keeps using the old value.
            boolean contentInvalid = (dirty1 & 0x70) == 32 | (composer.changed(showHero) | composer.changed(listState)
                    | composer.changed(collapseOffsetPx) | composer.changed(headerHeight) | composer.changed(heroHeight)
                    | composer.changed(sportsPadding) | composer.changedInstance(heroItems) | composer.changed(pagerState)
                    | composer.changed(favouriteDetails) | composer.changedInstance(favouriteIds))
                    | composer.changed(wide) | (dirty2 & 0x380) == 256 | composer.changed(movies)
                    | (dirty2 & 0x1c00) == 2048 | composer.changedInstance(heroScope) | composer.changedInstance(repository)
                    | playlistBits == 4 | composer.changedInstance(context) | tvBits == 256
                    | (dirty3 & 0x1c00000) == 8388608 | (dirty1 & 0x70000) == 131072
                    | composer.changedInstance(recentHistory) | composer.changed(rowSpacing)
                    | composer.changed(historyProgress) | (dirty2 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | (0xe000 & dirty2) == 16384 | composer.changed(hasLiveEvent) | composer.changedInstance(sortedEvents)
                    | composer.changed(posterWidth) | composer.changed(posterHeight) | (dirty1 & 0x380000) == 1048576
                    | composer.changed(series) | ((dirty1 & 0x1c00000) != 8388608 ? false : alwaysTrue)
                    | composer.changed(recommended) | composer.changedInstance(favourites);
            Object listContentValue = composer.rememberedValue();
            if (contentInvalid || listContentValue == empty) {
                HomeContent listContent = new HomeContent(showHero, recentHistory, hasLiveEvent, sortedEvents,
                        showHeroPlaceholder, favourites, headerActions, categoryTiles, listState, collapseOffsetPx,
                        headerHeight, heroHeight, sportsPadding, heroFocused, heroItems, indonesian, pagerState, isTv,
                        heroScope, favouriteIds, wide, onPlayChannelList, movies, onOpenVodDetail, favouriteDetails,
                        repository, playlist, context, onOpenLive, rowSpacing, historyProgress, onPlayTaggedChannel,
                        showChannelNumbers, onLongPressChannel, openPanel, sportsRow, posterWidth, posterHeight,
                        onOpenMovies, series, onOpenSeries, recommended);
                composer.updateRememberedValue(listContent);
                listContentValue = listContent;
            }
            Function1 listContent = (Function1) listContentValue;
            composer.endReplaceGroup();
            // The list draws from the remembered content lambda. Rows read the row states inside
            // it, so loaded rows appear without rebuilding the lambda.
            UiFunctions.lazyColumn(listModifier, listState, listPadding, false, rowArrangement, null, null, false,
                    listContent, composer, 24582, 232);
            composer.startReplaceGroup(148407767);
            // The top bar overlays the list only when the hero is shown. Its change flags are
            // moved from this function's dirty words into the bit positions of HomeTopBar's own
            // slots.
            if (showHero) {
                Modifier topBarModifier = boxScope.a(modifier, Alignments.TOP_CENTER);
                int shiftedDirty3 = dirty3 << 6;
                yl.HomeScreenKt.SideMenu(listState, collapseOffsetPx, statusBarTop, wide, indonesian, updateAvailable,
                        hasUnreadMessages, onOpenProfile, onOpenSettings, onOpenUpdates, onOpenMessages, topBarModifier,
                        composer,
                        dirty1 << 9 & 0xe000 | shiftedDirty3 & 0x70000 | shiftedDirty3 & 0x380000
                                | dirty2 << 21 & 0x1c00000 | dirty2 & 0xe000000 | dirty2 & 0x70000000,
                        dirty3 & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The favourites panel lists favourites and any other panel lists the de-duplicated
            // recent history. The title is built from a language-dependent prefix, the item count
            // and a closing parenthesis.
            if ((HomePanel) openPanel.getValue() != noPanel) {
                HomePanel panel = (HomePanel) openPanel.getValue();
                HomePanel favouritesPanel = HomePanel.FAVORITES;
                List panelItems = panel == favouritesPanel ? favourites : recentHistory;
                int itemCount;
                String titlePrefix;
                if (panel == favouritesPanel) {
                    itemCount = favourites.size();
                    titlePrefix = indonesian ? "Daftar Saya (" : "My List (";
                } else {
                    itemCount = recentHistory.size();
                    titlePrefix = indonesian ? "Riwayat Tontonan (" : "Watch History (";
                }
                String panelTitle = Texts.concat(itemCount, titlePrefix, ")");
                ComposableLambda panelItemsBlock = ComposableLambdas.remember(-192764607,
                        new PanelItemsContent(panelItems, colors, panel, onPlayTaggedChannel, onOpenVodDetail, openPanel),
                        composer);
                if (isTv) {
                    // TV shows the list in a side panel, phones in a bottom sheet
                    composer.startReplaceGroup(-166652736);
                    // The focus requester is created once. The focus effect is keyed on the open
                    // panel value, so it re-runs whenever the panel switches, for example from
                    // favourites to history.
                    composer.startReplaceGroup(825907933);
                    Object focusValue = composer.rememberedValue();
                    FocusRequester focusRequester = (FocusRequester) (focusValue == empty
                            ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
                    composer.endReplaceGroup();
                    HomePanel panelKey = (HomePanel) openPanel.getValue();
                    composer.startReplaceGroup(825910180);
                    Object focusEffectValue = composer.rememberedValue();
                    if (focusEffectValue == empty) {
                        focusEffectValue = new PanelFocusEffect(focusRequester, null);
                        composer.updateRememberedValue(focusEffectValue);
                    }
                    Function2 focusEffect = (Function2) focusEffectValue;
                    composer.endReplaceGroup();
                    Effects.launchedEffect(panelKey, composer, focusEffect);
                    long panelColor = colors.getSurface();
                    Shape panelShape = Shapes.rounded(22);
                    composer.startReplaceGroup(825915268);
                    Object closeValue = composer.rememberedValue();
                    MutableState panelState;
                    if (closeValue == empty) {
                        // The close callback is created once and captures openPanel, so it stays
                        // valid across recompositions without being rebuilt.
                        closeValue = new PanelCloser(16, panelState = openPanel);
                        composer.updateRememberedValue(closeValue);
                    } else {
                        panelState = openPanel;
                    }
                    Function0 closePanel = (Function0) closeValue;
                    composer.endReplaceGroup();
                    // The side panel gets the close callback, a header holding the focus requester
                    // and panel state, the title, and the shared items body, drawn with 22dp
                    // rounded corners in the surface colour.
                    SidePanel.show(closePanel,
                            ComposableLambdas.remember(-1512062364,
                                    new PanelHeader(focusRequester, panelState, indonesian, colors, 1), composer),
                            null, null, null,
                            ComposableLambdas.remember(-1928710296, new PanelTitle(colors, panelTitle, 4), composer),
                            ComposableLambdas.remember(114611369, new PanelBody(panelItemsBlock, 7), composer),
                            panelShape, panelColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 15900);
                    composer.endReplaceGroup();
                } else {
                    // Phones show the same items in a bottom sheet with only the top corners
                    // rounded, 22dp each.
                    composer.startReplaceGroup(-165478921);
                    long sheetColor = colors.getSurface();
                    float cornerRadius = 22;
                    Shape sheetShape = Shapes.roundedTop(cornerRadius, cornerRadius);
                    composer.startReplaceGroup(825947236);
                    Object closeValue = composer.rememberedValue();
                    // As on TV, the sheet's close callback is remembered once around openPanel.
                    if (closeValue == empty) {
                        closeValue = new PanelCloser(17, openPanel);
                        composer.updateRememberedValue(closeValue);
                    }
                    Function0 closeSheet = (Function0) closeValue;
                    composer.endReplaceGroup();
                    BottomSheet.show(closeSheet, null, null, 0.0F, sheetShape, sheetColor, 0L, 0.0F, 0L, null, null,
                            null,
                            ComposableLambdas.remember(635246518,
                                    new SheetBody(colors, panelTitle, panelItemsBlock, 2), composer),
                            composer, 6, 384);
                    composer.endReplaceGroup();
                }
            }
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it. The restarter then calls HomeScreen again with the same arguments and
        // change words, so every input must be passed through unchanged.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HomeScreenRestarter(playlist, repository, lockedCategories, counts, favourites,
                    history, liveHistory, sportsEvents, currentChannel, isPlaying, bannerText, indonesian,
                    showChannelNumbers, reloadKey, scrollState, onOpenLive, onOpenMovies, onOpenSeries, onOpenEventHub,
                    onOpenSearch, onOpenProfile, onPlayTaggedChannel, onPlayChannelList, onOpenVodDetail,
                    onLongPressChannel, onTogglePlayPause, onOpenActivePlayer, onStopPlayback, onOpenSettings,
                    onOpenUpdates, onOpenMessages, onSportsEventClick, isTv, updateAvailable, hasUnreadMessages,
                    playerOpen, showRecordings, showHeroPlaceholder, remindedEvents, onOpenRecordings, changed0,
                    changed1, changed2, changed3));
        }
    }

    /** A boolean state's value (the hero's focus flag). */
    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** Whether the event is being played at now (the sports row's live badge and order). */
    public static boolean isEventLive(SportsEventItem event, long now) {
        return event.isInProgress(now);
    }
}
