/*
 * Builds the catalog browsing screen with Compose: it ranks live and VOD categories, hides adult
 * titles when they are not allowed, keeps a list of recent search queries, and draws category
 * tiles and poster cards. CatalogScreen keeps all screen state in remembered mutable states. It
 * starts a load effect keyed on profile, lock map, adult flag and refresh key, which is given the
 * live, movie and series states, and a search effect keyed on the query and filters, which is
 * given the results and searching states. Derived lists (merged categories, ranked sections, grid
 * rows, quick category matches) are recomputed only when their inputs change, then passed to one
 * lazy-column content object. Opening a result goes through openChannel, which either plays a live
 * item at once or fills the detail-sheet states and launches detail and episode jobs, cancelling
 * earlier ones first.
 */
package app.player;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Pair;
import kotlin.Triple;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import coil.size.Precision;

/**
 * Holds only static members. The patterns below are shared by every caller, and the helper methods
 * keep no state of their own between calls.
 */
public abstract class CatalogUiKt {

    /**
     * Captures the season and episode numbers after an S and an E in either case, so "s02E05"
     * yields groups "02" and "05".
     */
    public static final Console SEASON_EPISODE_PATTERN = new Console("[Ss](\\d+)[Ee](\\d+)");
    /**
     * Case-insensitive keyword list wrapped in word boundaries, so a keyword only counts when it
     * stands as its own word and not when it is embedded inside a longer word.
     */
    public static final Console adultPattern2 =
        new Console("(?i)\\b(adult|18\\+|xxx|porn|webcam|erotic|nsfw|sex|onlyfans|brazzers|playboy|penthouse|hustler|naughty|hentai|jav)\\b");
    /**
     * Matches 10, or one digit optionally followed by a dot and exactly one more digit. Otherwise
     * only a single leading digit is taken, so "7.85" yields "7.8" and "10/10" yields "10".
     */
    public static final Console RATING_PATTERN = new Console("(10|\\d(?:\\.\\d)?)");
    /**
     * Matches a standalone four-digit number from 2010 through 2026.
     */
    public static final Console YEAR_PATTERN = new Console("\\b(202[0-6]|201\\d)\\b");
    /**
     * Matches runs of characters outside lowercase ASCII letters and digits, so text must be
     * lowercased first or its uppercase letters are treated as separators too.
     */
    public static final Console NON_ALNUM_PATTERN = new Console("[^a-z0-9]+");

    /** Reads the first number between 1 and 10 from a rating text, or 0 if there is none. */
    public static final float parseRating(String str) {
        // Trimming first lets empty or whitespace-only text return 0 without running the regex.
        String strTrim = StringUtils.trim(str).toString();
        if (strTrim.length() == 0) {
            return 0.0f;
        }
        float rating = 0.0f;
        // Only the first match from index 0 is used, so "IMDb 7.4 (2019)" yields 7.4 and later
        // numbers in the text are ignored.
        RegexMatch match = RATING_PATTERN.find(strTrim, 0);
        if (match != null) {
            // Group 1 is the captured number. The null checks let a missing group or an unparsable
            // number fall through to the default of 0.
            String s = (String) CollectionUtils.getOrNull(1, match.groupValues());
            if (s != null) {
                Float f = StringUtils2Float.parse(s);
                if (f != null) {
                    float fFloatValue = f;
                    // Values outside 1 to 10, such as "0.5", are treated exactly like no rating
                    // and return 0. Callers compare against 1 to decide whether a rating exists.
                    if (1.0f <= fFloatValue && fFloatValue <= 10.0f) {
                        rating = fFloatValue;
                    }
                }
            }
        }
        return rating;
    }

    /** Ranks a VOD category by its name, plus a small bonus for larger categories. */
    public static final int rankCategory(int score, String name) {
        // The name is trimmed and uppercased with Locale.US, so every comparison below is
        // case-insensitive and does not depend on the device locale's casing rules.
        String strTrim = StringUtils.trim(name).toString();
        Locale US = Locale.US;
        String upperCaseLocalized = HashMixKt.toUpperCaseLocalized(US, "US", strTrim, US, "toUpperCase(...)");
        // A blank name scores -100, below every other outcome. rankMovies and the category merge
        // keep only positive scores, so such a category is always dropped.
        if (upperCaseLocalized.length() == 0) {
            return -100;
        }
        // These exclusion checks run before any ranking. Substring checks catch any name
        // containing the word, for example "CAM" anywhere in the name. The largest later bonus (+6
        // size, +5 both types, +4 logo) only lifts -50 to -35, so excluded categories never pass a
        // positive-score filter.
        if (StringUtils.contains(upperCaseLocalized, "CAM", false) || StringUtils.contains(upperCaseLocalized, "FITNESS", false)
                || StringUtils.contains(upperCaseLocalized, "RELIGIOUS", false) || StringUtils.contains(upperCaseLocalized, "SEASONAL", false)
                || StringUtils.contains(upperCaseLocalized, "SHORTS", false) || StringUtils.contains(upperCaseLocalized, "MULTI-LANG", false)
                || upperCaseLocalized.equals("MOVIES") || upperCaseLocalized.equals("SERIES") || upperCaseLocalized.equals("OTHER")) {
            return -50;
        }
        // The chain is ordered and the first matching branch wins. For example, "APPLE TV+ KIDS"
        // starts with "APPLE TV" and gets 202 here, never reaching the 118 branch for "APPLE TV+ "
        // prefixes further down.
        int i;
        if (upperCaseLocalized.equals("INDONESIA")) {
            i = 206;
        } else if (upperCaseLocalized.equals("APPLE TV+") || StringUtils2.startsWith(upperCaseLocalized, "APPLE TV", false)) {
            i = 202;
        } else if (upperCaseLocalized.equals("NETFLIX")) {
            i = 200;
        } else if (upperCaseLocalized.equals("PRIME VIDEO") || upperCaseLocalized.equals("HBO & PRIME VIDEO")) {
            i = 198;
        } else if (upperCaseLocalized.equals("DISNEY+")) {
            i = 196;
        } else if (upperCaseLocalized.equals("HBO MAX") || upperCaseLocalized.equals("HBO")) {
            i = 194;
        } else if (upperCaseLocalized.equals("PARAMOUNT+")) {
            i = 190;
        } else if (StringUtils.contains(upperCaseLocalized, "TOP", false) || StringUtils.contains(upperCaseLocalized, "IMDB", false)
                || StringUtils.contains(upperCaseLocalized, "RECOMMENDED", false) || StringUtils.contains(upperCaseLocalized, "OSCAR", false)) {
            i = 188;
        } else if (upperCaseLocalized.equals("NEW RELEASES") || StringUtils.contains(upperCaseLocalized, "2026", false)
                || StringUtils.contains(upperCaseLocalized, "2025", false)) {
            i = 184;
        } else if (upperCaseLocalized.equals("4K UHD")) {
            i = 180;
        } else if (upperCaseLocalized.equals("MARVEL")) {
            i = 176;
        } else if (upperCaseLocalized.equals("ACTION") || upperCaseLocalized.equals("ACTION & WAR")) {
            i = 172;
        } else if (upperCaseLocalized.equals("SCI-FI")) {
            i = 170;
        } else if (upperCaseLocalized.equals("THRILLER") || upperCaseLocalized.equals("HORROR & THRILLER")) {
            i = 168;
        } else if (upperCaseLocalized.equals("CRIME & MYSTERY")) {
            i = 166;
        } else if (upperCaseLocalized.equals("ADVENTURE")) {
            i = 164;
        } else if (upperCaseLocalized.equals("DRAMA") || upperCaseLocalized.equals("DRAMA & ROMANCE")) {
            i = 162;
        } else if (upperCaseLocalized.equals("FANTASY")) {
            i = 160;
        } else if (upperCaseLocalized.equals("COMEDY")) {
            i = 158;
        } else if (upperCaseLocalized.equals("ANIMATION")) {
            i = 156;
        } else if (upperCaseLocalized.equals("ANIME")) {
            i = 154;
        } else if (upperCaseLocalized.equals("KOREA")) {
            i = 152;
        } else if (upperCaseLocalized.equals("DOCUMENTARY & HISTORY")) {
            i = 146;
        } else if (upperCaseLocalized.equals("HORROR")) {
            i = 144;
        } else if (upperCaseLocalized.equals("WAR")) {
            i = 142;
        } else if (upperCaseLocalized.equals("CLASSICS")) {
            i = 140;
        } else if (upperCaseLocalized.equals("DC COMICS")) {
            i = 138;
        } else if (upperCaseLocalized.equals("HULU")) {
            i = 136;
        } else if (upperCaseLocalized.equals("PEACOCK")) {
            i = 134;
        } else if (upperCaseLocalized.equals("CRUNCHYROLL")) {
            i = 132;
        } else if (upperCaseLocalized.equals("KIDS & FAMILY")) {
            i = 128;
        } else if (upperCaseLocalized.equals("ROMANCE")) {
            i = 126;
        } else if (upperCaseLocalized.equals("COLLECTIONS")) {
            // Catches provider-prefixed subcategories such as "NETFLIX ORIGINALS" that matched no
            // exact provider name above. The trailing space in each prefix keeps the bare names
            // out of this branch.
            i = 124;
        } else if (StringUtils2.startsWith(upperCaseLocalized, "NETFLIX ", false) || StringUtils2.startsWith(upperCaseLocalized, "APPLE TV+ ", false)
                || StringUtils2.startsWith(upperCaseLocalized, "PRIME VIDEO ", false) || StringUtils2.startsWith(upperCaseLocalized, "DISNEY+ ", false)) {
            i = 118;
        } else {
            // Any other non-excluded name gets 40. This is still positive, so unknown categories
            // are kept but sort below every named one.
            i = 40;
        }
        // Size bonus from the item count: 150 or more adds 6, 50 to 149 adds 4, 15 to 49 adds 2,
        // fewer adds 0. The bonus can exceed the 2-point gaps between ranks: "SCI-FI" with 10
        // items scores 170, while "THRILLER" with 200 items scores 168 + 6 = 174 and moves ahead.
        int i2 = 0;
        if (score >= 150) {
            i2 = 6;
        } else if (score >= 50) {
            i2 = 4;
        } else if (score >= 15) {
            i2 = 2;
        }
        return i + i2;
    }

    /**
     * Empty or whitespace-only text is never adult. Otherwise the text counts as adult when the
     * keyword pattern finds a whole-word match, or when AdultFilter.isBlocked, given the trimmed
     * text as both arguments, reports it.
     */
    public static final boolean isAdultTitle(String str) {
        String strTrim = StringUtils.trim(str).toString();
        if (strTrim.length() == 0) {
            return false;
        }
        return adultPattern2.containsMatchIn(strTrim) || CategoryFilter.isBlocked(strTrim, strTrim);
    }

    /** Stores a submitted query at the top of the recent searches and refreshes the shown list. */
    public static final void rememberQuery(String str, PinRepository prefsRepository, StateHolder4 recentQueriesState, boolean allowAdult) {
        String strTrim = StringUtils.trim(str).toString();
        // Queries shorter than two characters after trimming leave both the stored list and the
        // shown list unchanged.
        if (strTrim.length() < 2) {
            return;
        }
        // When adult content is not allowed, a matching query is neither stored nor shown.
        if (!allowAdult && isAdultTitle(strTrim)) {
            return;
        }
        // Newlines become spaces because the stored list is joined with "\n" below, so a query
        // cannot contain the separator between entries.
        String strReplace = StringUtils2.replace(StringUtils.trim(strTrim).toString(), "\n", " ", false);
        Iterable listPlus;
        if (strReplace.length() < 2) {
            listPlus = prefsRepository.getRecentSearchQueries();
        } else {
            // The new query goes first, followed by the earlier queries minus any case-insensitive
            // duplicate. Searching "Batman" after "batman" therefore moves it to the front with
            // the new casing instead of adding a second entry.
            List head = ListFactory.listOfOne(strReplace);
            ArrayList others = new ArrayList<>();
            for (Object element : prefsRepository.getRecentSearchQueries()) {
                if (!StringUtils2.equalsIgnoreCase((String) element, strReplace)) {
                    others.add(element);
                }
            }
            // The list is capped at 10. With 10 saved queries and a new one, the oldest entry
            // drops off the end.
            listPlus = CollectionUtils.take(CollectionUtils.plus(head, others), 10);
            // The list is saved under "recent_search_queries_v1" as newline-joined text.
            // SharedPreferences.apply commits in memory at once and writes to disk asynchronously.
            prefsRepository.prefs.edit().putString("recent_search_queries_v1", CollectionUtils.joinToString(listPlus, "\n", null, null, null, 62)).apply();
        }
        // The shown list is filtered again, so entries that were stored while adult content was
        // allowed stay hidden once it is turned off, even though they remain in storage.
        ArrayList kept = new ArrayList<>();
        for (Object element : listPlus) {
            if (!allowAdult && isAdultTitle((String) element)) {
                continue;
            }
            kept.add(element);
        }
        recentQueriesState.setValue(CollectionUtils.take(kept, 10));
    }


    public static final ContentType selectedType(StateHolder4 stateHolder4) {
        // An unchecked cast. Holding a value of another type throws ClassCastException here.
        return (ContentType) stateHolder4.getValue();
    }

    public static final CatalogItem selectedCategory(StateHolder4 stateHolder4) {
        return (CatalogItem) stateHolder4.getValue();
    }

    public static final boolean searchAllPlaylists(StateHolder4 stateHolder4) {
        // Unboxing would throw on null. The only holder passed here is created with a Boolean
        // value.
        return (Boolean) stateHolder4.getValue();
    }

    public static final List liveCategories(StateHolder4 stateHolder4) {
        // Returns the state's own list object, so callers and change checks compare that same
        // reference.
        return (List) stateHolder4.getValue();
    }

    public static final List movieCategories(StateHolder4 stateHolder4) {
        return (List) stateHolder4.getValue();
    }

    public static final List seriesCategories(StateHolder4 stateHolder4) {
        return (List) stateHolder4.getValue();
    }

    /** Plays a live channel directly, otherwise opens its details and starts loading them. */
    public static final void openChannel(PinRepository repository, CoroutineScope scope, SuspendFunction2 onPlayTagged, IptvRepository repo, StateHolder4 queryState,
            StateHolder4 recentQueriesState, StateHolder4 resultsState, StateHolder4 detailJobState, StateHolder4 episodesJobState, StateHolder4 detailEntryState,
            StateHolder4 detailsState, StateHolder4 detailsLoadingState, StateHolder4 episodesState, StateHolder4 episodesLoadingState, PlaylistProfile profile,
            ChannelEntry channel, boolean localized, boolean allowAdult) {
        // The query is recorded first on every path, so opening any result adds the current search
        // to the recent queries, subject to the length and adult rules.
        rememberQuery((String) queryState.getValue(), repository, recentQueriesState, allowAdult);
        ChannelItem rh = channel.channel;
        ContentType mediaType = rh.mediaType;
        ContentType mv2 = ContentType.LIVE;
        // A live item plays at once. Its queue is every live result in result order, or just the
        // item itself when the results hold no live items.
        if (mediaType == mv2) {
            Iterable iterableValue = (List) resultsState.getValue();
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : iterableValue) {
                if (((ChannelEntry) obj).channel.mediaType == mv2) {
                    arrayList.add(obj);
                }
            }
            onPlayTagged.invoke(channel, arrayList.isEmpty() ? ListFactory.listOfOne(channel) : arrayList);
            return;
        }
        // Other items get a queue of the results with the same media type, mapped to their channel
        // items. This differs from the live path, which passes holders.
        Iterable iterableValue2 = (List) resultsState.getValue();
        ArrayList arrayList2 = new ArrayList<>();
        for (Object next : iterableValue2) {
            if (((ChannelEntry) next).channel.mediaType == mediaType) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList<>(CollectionSizeUtils.sizeOf(arrayList2));
        for (Object next : arrayList2) {
            arrayList3.add(((ChannelEntry) next).channel);
        }
        List queue = arrayList3.isEmpty() ? ListFactory.listOfOne(rh) : arrayList3;
        // Any earlier detail and episode jobs are cancelled before their holders are replaced, so
        // only the newly opened entry's loads keep running.
        Job value = (Job) detailJobState.getValue();
        if (value != null) {
            value.cancel(null);
        }
        Job value2 = (Job) episodesJobState.getValue();
        if (value2 != null) {
            value2.cancel(null);
        }
        // The sheet is reset together: the new entry, no details, details loading, no episodes,
        // and episodes loading only for series. No previous entry's data is shown while the new
        // one loads.
        detailEntryState.setValue(new kotlin.Triple(channel, profile, queue));
        detailsState.setValue(null);
        detailsLoadingState.setValue(Boolean.TRUE);
        episodesState.setValue(EmptyList.INSTANCE);
        ContentType mv = ContentType.SERIES;
        episodesLoadingState.setValue(mediaType == mv);
        String str = rh.name;
        // The detail job always starts. Its handle is stored so the next openChannel or a dismiss
        // can cancel it.
        detailJobState.setValue(CoroutineBuilders.launch(scope, null, null, new ChannelLoadBlock(rh, profile, str, channel, queue, localized, repo, detailEntryState,
                detailsState, detailsLoadingState, null), 3));
        // Episodes load only for series, matching the loading flag set above.
        if (mediaType == mv) {
            episodesJobState.setValue(CoroutineBuilders.launch(scope, null, null, new ChannelLoader(str, rh, null, repo, detailEntryState, episodesState,
                    episodesLoadingState, profile), 3));
        }
    }

    /** Orders live categories by name and country, keeping the best 20. */
    public static final ArrayList rankChannels(List list) {
        // Each live category gets a name score plus a country-code bonus. Unlike VOD ranking,
        // nothing is filtered out by score.
        ArrayList scored = new ArrayList<>(CollectionSizeUtils.sizeOf(list));
        for (Object element : list) {
            CatalogItem h20 = (CatalogItem) element;
            String strTrim = StringUtils.trim(h20.name).toString();
            Locale locale = Locale.US;
            String upperCaseLocalized = HashMixKt.toUpperCaseLocalized(locale, "US", strTrim, locale, "toUpperCase(...)");
            String upperCase = h20.searchKey.toUpperCase(locale);
            int i;
            // Code "ID" or the name "INDONESIA" gives 200. This is checked before any name, so a
            // category with code ID gets 200 whatever its name.
            if (upperCase.equals("ID") || upperCaseLocalized.equals("INDONESIA")) {
                i = 200;
            } else if (upperCaseLocalized.equals("SKY SPORTS")) {
                i = 194;
            } else if (upperCaseLocalized.equals("TNT SPORTS")) {
                i = 192;
            } else if (upperCaseLocalized.equals("ESPN")) {
                i = 190;
            } else if (upperCaseLocalized.equals("BEIN SPORTS")) {
                i = 188;
            } else if (upperCaseLocalized.equals("DAZN")) {
                i = 186;
            } else if (upperCaseLocalized.equals("FOX SPORTS")) {
                i = 184;
            } else if (upperCaseLocalized.equals("NBA")) {
                i = 182;
            } else if (upperCaseLocalized.equals("PREMIER LEAGUE")) {
                i = 180;
            } else if (upperCaseLocalized.equals("SPORTS PPV") || upperCaseLocalized.equals("SPORTS")) {
                i = 178;
            } else if (upperCaseLocalized.equals("SUPERCROSS") || upperCaseLocalized.equals("BTN+ PPV") || upperCaseLocalized.equals("FORMULA 1")
                    || upperCaseLocalized.equals("MOTOGP") || upperCaseLocalized.equals("UFC & MMA")) {
                i = 172;
            } else if (upperCaseLocalized.equals("TENNIS") || upperCaseLocalized.equals("HORSE RACING") || upperCaseLocalized.equals("NFL")
                    || upperCaseLocalized.equals("MLB") || upperCaseLocalized.equals("NHL")) {
                i = 166;
            } else if (upperCaseLocalized.equals("4K UHD") || upperCaseLocalized.equals("8K UHD")) {
                i = 162;
            } else if (upperCaseLocalized.equals("MOVIES") || upperCaseLocalized.equals("SKY CINEMA") || upperCaseLocalized.equals("HBO")) {
                i = 156;
            } else if (upperCaseLocalized.equals("ENTERTAINMENT")) {
                i = 152;
            } else if (upperCaseLocalized.equals("NEWS")) {
                i = 148;
            } else if (upperCaseLocalized.equals("DOCUMENTARY")) {
                i = 144;
            } else if (upperCaseLocalized.equals("KIDS")) {
                i = 140;
            } else {
                // Unlisted names get 60.
                i = 60;
            }
            // The country bonus is 18 for ID, 14 for US, 12 for UK, 10 for an empty code, 8 for AU
            // and 0 otherwise. "ESPN" with code US scores 190 + 14 = 204, and "INDONESIA" with
            // code ID scores 218.
            int iIntValue;
            if (upperCase.equals("")) {
                iIntValue = 10;
            } else if (upperCase.equals("AU")) {
                iIntValue = 8;
            } else if (upperCase.equals("ID")) {
                iIntValue = 18;
            } else if (upperCase.equals("UK")) {
                iIntValue = 12;
            } else if (upperCase.equals("US")) {
                iIntValue = 14;
            } else {
                iIntValue = 0;
            }
            Integer score = i + iIntValue;
            scored.add(new Pair2(h20, score));
        }
        ProgramComparator selector = new ProgramComparator(23);
        ComparatorSwitch byScore = new ComparatorSwitch(14, selector);
        // Pairs are ordered with the comparator built on the score selector, cut to 20, and
        // unwrapped back to categories.
        Iterable listTake = CollectionUtils.take(CollectionUtils.sortedWith(scored, new ComparatorSwitch(13, byScore)), 20);
        ArrayList arrayList = new ArrayList<>(CollectionSizeUtils.sizeOf(listTake));
        for (Object pair : listTake) {
            arrayList.add((CatalogItem) ((Pair2) pair).first);
        }
        return arrayList;
    }

    /** Orders VOD categories by rank, drops the unwanted ones and keeps the best 20. */
    public static final ArrayList rankMovies(List list) {
        ArrayList scored = new ArrayList<>(CollectionSizeUtils.sizeOf(list));
        for (Object element : list) {
            CatalogItem h20 = (CatalogItem) element;
            // The score is rankCategory plus 4 when the category has any tag. "NETFLIX" with 80
            // items and a tag scores 200 + 4 + 4 = 208.
            Integer score = rankCategory(h20.score, h20.name) + (!h20.tags.isEmpty() ? 4 : 0);
            scored.add(new Pair2(h20, score));
        }
        ArrayList positive = new ArrayList<>();
        for (Object n20 : scored) {
            // Non-positive scores are dropped, so excluded names such as "SERIES" (-50) and blank
            // names (-100) never reach the result.
            if (((Number) ((Pair2) n20).second).intValue() > 0) {
                positive.add(n20);
            }
        }
        ProgramComparator selector = new ProgramComparator(24);
        ComparatorSwitch byScore = new ComparatorSwitch(16, selector);
        // The remaining pairs are ordered with the comparator built on the score selector and cut
        // to 20 before being unwrapped.
        Iterable listTake = CollectionUtils.take(CollectionUtils.sortedWith(positive, new ComparatorSwitch(15, byScore)), 20);
        ArrayList arrayList = new ArrayList<>(CollectionSizeUtils.sizeOf(listTake));
        for (Object pair : listTake) {
            arrayList.add((CatalogItem) ((Pair2) pair).first);
        }
        return arrayList;
    }

    /** The key a channel is known by in the sheet's favourite overrides and related titles. */
    public static final String channelKey(ChannelItem channel) {
        return channel.playlistId + ":" + channel.mediaType + ":" + channel.streamId;
    }

    /**
     * Composes the whole catalog screen: state setup, the load and search effects, derived lists,
     * the lazy list with all sections, and the detail sheet when an entry is open. Only the first
     * ten parameters get change bits. onOpenProfileMenu and onBack are passed on only to the
     * restart.
     */
    public static final void CatalogScreen(PlaylistProfile profile, Map lockedByPlaylist, IptvRepository repository, AppSettings2 strings, boolean isWide, boolean allowAdult,
            int refreshKey, SuspendFunction2 onPlayTagged, ActionCallback onLongPressTagged, ActionCallback onToggleFavorite, Action onOpenProfileMenu, Action onBack,
            UiComposer composer, int changed, int defaults) {
        ContentType series = ContentType.SERIES;
        ContentType movie = ContentType.MOVIE;
        composer.startRestartGroup(1815412390);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedRef(lockedByPlaylist) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedRef(repository) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(strings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isWide) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(allowAdult) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(refreshKey) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedRef(onPlayTagged) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedRef(onLongPressTagged) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedRef(onToggleFavorite) ? 536870912 : 268435456;
        }
        // 306783378 is the "unchanged" value of all ten parameter fields. The screen is skipped
        // only when all ten match, no default flag is set, and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (defaults & 1) == 0 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.LOCAL);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(806179201);
            boolean contextChanged = composer.changed(context);
            Object prefsValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The prefs wrapper is rebuilt only when the Context changes, so every read and write
            // below in one composition goes through the same instance.
            if (contextChanged || prefsValue == empty) {
                prefsValue = new PinRepository(context);
                composer.updateRememberedValue(prefsValue);
            }
            PinRepository prefsRepository = (PinRepository) prefsValue;
            composer.endGroup(false);
            // The app language is recognised from the localized history label.
            boolean isIndonesian = StringUtils2.startsWith(strings.historyLabel, "Riwayat", true);
            composer.startReplaceableGroup(806183769);
            Object queryValue = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // These states have no keys, so they survive recompositions for as long as this screen
            // stays in the composition. All of them use the same equality policy, so setting a
            // value equal to the current one does not invalidate readers.
            if (queryValue == empty) {
                queryValue = ObserverRegistry.mutableStateOf("", policy);
                composer.updateRememberedValue(queryValue);
            }
            StateHolder4 queryState = (StateHolder4) queryValue;
            Object typeValue = ComposeHelpers.resetAndGetBoolean(806185575, composer, false);
            if (typeValue == empty) {
                typeValue = ObserverRegistry.mutableStateOf(null, policy);
                composer.updateRememberedValue(typeValue);
            }
            StateHolder4 typeState = (StateHolder4) typeValue;
            Object categoryValue = ComposeHelpers.resetAndGetBoolean(806188148, composer, false);
            if (categoryValue == empty) {
                categoryValue = ObserverRegistry.mutableStateOf(null, policy);
                composer.updateRememberedValue(categoryValue);
            }
            StateHolder4 categoryState = (StateHolder4) categoryValue;
            Object searchAllValue = ComposeHelpers.resetAndGetBoolean(806191024, composer, false);
            if (searchAllValue == empty) {
                // The search-all setting is read from prefs only when adult content is allowed.
                // Otherwise it starts false, and this happens only the first time the slot is
                // filled.
                searchAllValue = ObserverRegistry.mutableStateOf(allowAdult ? prefsRepository.prefs.getBoolean("search_all_playlists_v1", false) : false, policy);
                composer.updateRememberedValue(searchAllValue);
            }
            StateHolder4 searchAllState = (StateHolder4) searchAllValue;
            Object searchingValue = ComposeHelpers.resetAndGetBoolean(806194492, composer, false);
            if (searchingValue == empty) {
                searchingValue = ObserverRegistry.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(searchingValue);
            }
            StateHolder4 searchingState = (StateHolder4) searchingValue;
            Object resultsValue = ComposeHelpers.resetAndGetBoolean(806196247, composer, false);
            kotlin.collections.EmptyList noItems = kotlin.collections.EmptyList.INSTANCE;
            if (resultsValue == empty) {
                resultsValue = ObserverRegistry.mutableStateOf(noItems, policy);
                composer.updateRememberedValue(resultsValue);
            }
            StateHolder4 resultsState = (StateHolder4) resultsValue;
            composer.endGroup(false);
            Object scopeValue = composer.rememberedValue();
            // The scope is remembered from the current composition context. openChannel and the
            // play and open actions launch their jobs in it.
            CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? ComposeInline.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer) : scopeValue)).getCoroutineScope();
            composer.startReplaceableGroup(806200509);
            int allowAdultBits = 0x70000 & dirty;
            // 131072 is the allowAdult field's "changed" value. Flipping the adult flag rebuilds
            // the recent list from prefs, so the filter is applied or lifted at once.
            int allowAdultChanged = allowAdultBits == 131072 ? 1 : 0;
            Object recentValue = composer.rememberedValue();
            if (allowAdultChanged != 0 || recentValue == empty) {
                Iterable savedQueries = prefsRepository.getRecentSearchQueries();
                ArrayList queries = new ArrayList<>();
                for (Object element : savedQueries) {
                    String savedQuery = (String) element;
                    if (!allowAdult && CatalogUiKt.isAdultTitle(savedQuery)) {
                        continue;
                    }
                    queries.add(element);
                }
                recentValue = ObserverRegistry.mutableStateOf(CollectionUtils.take(queries, 10), policy);
                composer.updateRememberedValue(recentValue);
            }
            StateHolder4 recentQueriesState = (StateHolder4) recentValue;
            Object favoritesValue = ComposeHelpers.resetAndGetBoolean(806207415, composer, false);
            if (favoritesValue == empty) {
                // The overrides map starts empty. The detail sheet reads it by channel key, so a
                // favourite toggle shows there through FavoriteToggleAction, which also gets
                // onToggleFavorite.
                favoritesValue = ObserverRegistry.mutableStateOf(kotlin.collections.MapsKt.emptyMap(), policy);
                composer.updateRememberedValue(favoritesValue);
            }
            StateHolder4 favoriteOverridesState = (StateHolder4) favoritesValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(806210227);
            long profileId = profile.id;
            // The live, movie and series lists are keyed on the profile id, so switching profiles
            // replaces them with empty lists at once instead of showing the old profile's
            // categories.
            boolean liveChanged = composer.changedLong(profileId);
            Object liveValue = composer.rememberedValue();
            if (liveChanged || liveValue == empty) {
                liveValue = ObserverRegistry.mutableStateOf(noItems, policy);
                composer.updateRememberedValue(liveValue);
            }
            StateHolder4 liveState = (StateHolder4) liveValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(806213971);
            boolean movieChanged = composer.changedLong(profileId);
            Object movieValue = composer.rememberedValue();
            if (movieChanged || movieValue == empty) {
                movieValue = ObserverRegistry.mutableStateOf(noItems, policy);
                composer.updateRememberedValue(movieValue);
            }
            StateHolder4 movieState = (StateHolder4) movieValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(806217747);
            boolean seriesChanged = composer.changedLong(profileId);
            Object seriesValue = composer.rememberedValue();
            if (seriesChanged || seriesValue == empty) {
                seriesValue = ObserverRegistry.mutableStateOf(noItems, policy);
                composer.updateRememberedValue(seriesValue);
            }
            StateHolder4 seriesState = (StateHolder4) seriesValue;
            // These states back the detail sheet. openChannel sets all of them together and
            // cancels the two job handles before starting new jobs.
            Object entryValue = ComposeHelpers.resetAndGetBoolean(806221527, composer, false);
            if (entryValue == empty) {
                entryValue = ObserverRegistry.mutableStateOf(null, policy);
                composer.updateRememberedValue(entryValue);
            }
            StateHolder4 detailEntryState = (StateHolder4) entryValue;
            Object detailsValue = ComposeHelpers.resetAndGetBoolean(806225289, composer, false);
            if (detailsValue == empty) {
                detailsValue = ObserverRegistry.mutableStateOf(null, policy);
                composer.updateRememberedValue(detailsValue);
            }
            StateHolder4 detailsState = (StateHolder4) detailsValue;
            Object detailsLoadingValue = ComposeHelpers.resetAndGetBoolean(806227644, composer, false);
            if (detailsLoadingValue == empty) {
                detailsLoadingValue = ObserverRegistry.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(detailsLoadingValue);
            }
            StateHolder4 detailsLoadingState = (StateHolder4) detailsLoadingValue;
            Object episodesValue = ComposeHelpers.resetAndGetBoolean(806229525, composer, false);
            if (episodesValue == empty) {
                episodesValue = ObserverRegistry.mutableStateOf(noItems, policy);
                composer.updateRememberedValue(episodesValue);
            }
            StateHolder4 episodesState = (StateHolder4) episodesValue;
            Object episodesLoadingValue = ComposeHelpers.resetAndGetBoolean(806232380, composer, false);
            if (episodesLoadingValue == empty) {
                episodesLoadingValue = ObserverRegistry.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(episodesLoadingValue);
            }
            StateHolder4 episodesLoadingState = (StateHolder4) episodesLoadingValue;
            Object detailJobValue = ComposeHelpers.resetAndGetBoolean(806234209, composer, false);
            if (detailJobValue == empty) {
                detailJobValue = ObserverRegistry.mutableStateOf(null, policy);
                composer.updateRememberedValue(detailJobValue);
            }
            StateHolder4 detailJobState = (StateHolder4) detailJobValue;
            Object episodesJobValue = ComposeHelpers.resetAndGetBoolean(806236321, composer, false);
            if (episodesJobValue == empty) {
                episodesJobValue = ObserverRegistry.mutableStateOf(null, policy);
                composer.updateRememberedValue(episodesJobValue);
            }
            StateHolder4 episodesJobState = (StateHolder4) episodesJobValue;
            composer.endGroup(false);
            // The load effect restarts when any of these four values changes. Bumping refreshKey
            // reloads the same profile.
            Object[] loadKeys = {profileId, lockedByPlaylist, allowAdult, refreshKey};
            composer.startReplaceableGroup(806253012);
            // profileBits equal to 4 means the profile field was recorded as changed.
            int profileBits = dirty & 0xe;
            boolean loadChanged = profileBits == 4 | composer.changedRef(lockedByPlaylist) | composer.changedRef(repository) | allowAdultBits == 131072
                    | composer.changed(movieState) | composer.changed(seriesState) | composer.changed(liveState);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new CatalogLoadEffect(profile, lockedByPlaylist, repository, allowAdult, movieState, seriesState, liveState, null);
                composer.updateRememberedValue(loadValue);
            }
            SuspendFunction2 loadBlock = (SuspendFunction2) loadValue;
            composer.endGroup(false);
            ColorFactory.launchedEffect(loadKeys, loadBlock, composer);
            // Back is intercepted only while a query or category is active and no detail entry is
            // open. Otherwise it goes to the outer handlers.
            boolean backEnabled = (((String) queryState.getValue()).length() > 0 || (CatalogItem) categoryState.getValue() != null)
                    && (Triple) detailEntryState.getValue() == null;
            composer.startReplaceableGroup(806422266);
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                backValue = new StateResetAction(categoryState, queryState, 5);
                composer.updateRememberedValue(backValue);
            }
            Action onBackPressed = (Action) backValue;
            composer.endGroup(false);
            androidx.activity.compose.BackHandlerKt.BackHandler(backEnabled, (Function0) onBackPressed, composer, 48, 0);
            // The list state starts at the first item with no offset and is remembered across
            // recompositions.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The list's top padding is the status-bar inset, so the first item starts below the
            // status bar.
            float topInset = CatalogParts.statusBarTop(composer, 0);
            List moviesKey = (List) movieState.getValue();
            List seriesKey = (List) seriesState.getValue();
            composer.startReplaceableGroup(806558609);
            boolean mergeChanged = composer.changed(moviesKey) | composer.changed(seriesKey);
            Object mergedValue = composer.rememberedValue();
            if (mergeChanged || mergedValue == empty) {
                List movies = (List) movieState.getValue();
                List seriesList = (List) seriesState.getValue();
                // Movie and series categories with the same name are merged into one entry.
                LinkedHashMap merged = new LinkedHashMap<>(64);
                // Movies are iterated before series, so a name in both lists keeps the movie
                // entry's id and display name. For example, movie "Action" (120 items, logo a) and
                // series "action " (40 items, logo b) become one entry with types {MOVIE, SERIES},
                // logos [a, b] and count 160.
                for (Object element : CollectionUtils.plus(movies, seriesList)) {
                    CatalogItem item = (CatalogItem) element;
                    String trimmedName = StringUtils.trim(item.name).toString();
                    Locale locale = Locale.US;
                    String key = trimmedName.toLowerCase(locale);
                    // Names that are blank after trimming give an empty key and are skipped
                    // entirely.
                    if (key.length() != 0) {
                        MergedCategory existing = (MergedCategory) merged.get(key);
                        Iterable logos = item.tags;
                        ContentType type = item.type;
                        if (existing != null) {
                            existing.types.add(type);
                            for (Object logoElement : logos) {
                                String logo = (String) logoElement;
                                if (!StringUtils.isBlank(logo)) {
                                    ArrayList existingLogos = existing.logos;
                                    if (!existingLogos.contains(logo)) {
                                        existingLogos.add(logo);
                                    }
                                }
                            }
                            existing.count += item.score;
                        } else {
                            ContentType[] types = {type};
                            LinkedHashSet typeSet = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(1));
                            kotlin.collections.ArraysKt.toCollection(types, typeSet);
                            ArrayList logoList = new ArrayList<>();
                            for (Object logoElement : logos) {
                                if (!StringUtils.isBlank((String) logoElement)) {
                                    logoList.add(logoElement);
                                }
                            }
                            ArrayList mutableLogos = new ArrayList<>(logoList);
                            merged.put(key, new MergedCategory(item.id, item.name, typeSet, mutableLogos, item.score));
                        }
                    }
                }
                Collection values = merged.values();
                ArrayList scored = new ArrayList<>(CollectionSizeUtils.sizeOf(values));
                for (Object element : values) {
                    MergedCategory category = (MergedCategory) element;
                    // The score adds 5 when both movies and series share the name and 4 when a
                    // logo exists. Continuing the example: "ACTION" scores 172 + 6 (160 items) + 5
                    // + 4 = 187.
                    Integer score = CatalogUiKt.rankCategory(category.count, category.name) + (category.types.size() >= 2 ? 5 : 0) + (!category.logos.isEmpty() ? 4 : 0);
                    scored.add(new Pair2(category, score));
                }
                // Only positive scores are kept, so excluded and blank-named categories never
                // appear. The rest are ordered with the comparator built on the score selector and
                // cut to 20.
                ArrayList positive = new ArrayList<>();
                for (Object element : scored) {
                    if (((Number) ((Pair2) element).getSecond()).intValue() > 0) {
                        positive.add(element);
                    }
                }
                ProgramComparator selector = new ProgramComparator(22);
                ComparatorSwitch byScore = new ComparatorSwitch(12, selector);
                Iterable top = CollectionUtils.take(CollectionUtils.sortedWith(positive, new ComparatorSwitch(11, byScore)), 20);
                ArrayList result = new ArrayList<>(CollectionSizeUtils.sizeOf(top));
                mergedValue = result;
                for (Object element : top) {
                    MergedCategory category = (MergedCategory) ((Pair2) element).getFirst();
                    // The types list always puts movie before series. If neither is present, it
                    // falls back to movie, so primaryType always has a value.
                    List typeBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                    Set categoryTypes = category.types;
                    if (categoryTypes.contains(movie)) {
                        typeBuilder.add(movie);
                    }
                    if (categoryTypes.contains(series)) {
                        typeBuilder.add(series);
                    }
                    List builtTypes = kotlin.collections.CollectionsKt.build(typeBuilder);
                    List typeList = builtTypes;
                    if (builtTypes.isEmpty()) {
                        typeList = ListFactory.listOfOne(movie);
                    }
                    ContentType primaryType = (ContentType) CollectionUtils.first(typeList);
                    List firstLogo = CollectionUtils.take(category.logos, 1);
                    List ids = ListFactory.listOfOne(category.id);
                    // Each merged item carries only its first logo and a single id, and its score
                    // is the summed count.
                    result.add(new CatalogItem(category.id, category.name, primaryType, typeList, firstLogo, "", ids, category.count));
                }
                composer.updateRememberedValue(mergedValue);
            }
            List mergedCategories = (List) mergedValue;
            composer.endGroup(false);
            List moviesKey2 = (List) movieState.getValue();
            composer.startReplaceableGroup(806564328);
            // Series lists are ranked with rankMovies too, so both VOD sections share the same
            // rules and the 20-item cap.
            boolean rankedMoviesChanged = composer.changed(moviesKey2);
            Object rankedMoviesValue = composer.rememberedValue();
            if (rankedMoviesChanged || rankedMoviesValue == empty) {
                rankedMoviesValue = CatalogUiKt.rankMovies((List) movieState.getValue());
                composer.updateRememberedValue(rankedMoviesValue);
            }
            List rankedMovies = (List) rankedMoviesValue;
            composer.endGroup(false);
            List seriesKey2 = (List) seriesState.getValue();
            composer.startReplaceableGroup(806568810);
            boolean rankedSeriesChanged = composer.changed(seriesKey2);
            Object rankedSeriesValue = composer.rememberedValue();
            if (rankedSeriesChanged || rankedSeriesValue == empty) {
                rankedSeriesValue = CatalogUiKt.rankMovies((List) seriesState.getValue());
                composer.updateRememberedValue(rankedSeriesValue);
            }
            List rankedSeries = (List) rankedSeriesValue;
            composer.endGroup(false);
            List liveKey = (List) liveState.getValue();
            composer.startReplaceableGroup(806573215);
            boolean rankedLiveChanged = composer.changed(liveKey);
            Object rankedLiveValue = composer.rememberedValue();
            if (rankedLiveChanged || rankedLiveValue == empty) {
                rankedLiveValue = CatalogUiKt.rankChannels((List) liveState.getValue());
                composer.updateRememberedValue(rankedLiveValue);
            }
            List rankedLive = (List) rankedLiveValue;
            composer.endGroup(false);
            // These holders always hold the latest lists. The search effect reads them instead of
            // taking the lists as keys, so new lists reach a running search without restarting it.
            StateHolder4 latestMerged = ObserverRegistry.rememberUpdated(mergedCategories, composer);
            StateHolder4 latestMovies = ObserverRegistry.rememberUpdated((List) movieState.getValue(), composer);
            StateHolder4 latestSeries = ObserverRegistry.rememberUpdated((List) seriesState.getValue(), composer);
            StateHolder4 latestLive = ObserverRegistry.rememberUpdated((List) liveState.getValue(), composer);
            // The search effect is keyed on these eight values. A change to any of them restarts
            // the search with the current query, filters and scope.
            Object[] searchKeys = new Object[8];
            searchKeys[0] = (String) queryState.getValue();
            searchKeys[1] = (ContentType) typeState.getValue();
            searchKeys[2] = (CatalogItem) categoryState.getValue();
            searchKeys[3] = CatalogUiKt.searchAllPlaylists(searchAllState);
            searchKeys[4] = profileId;
            searchKeys[5] = lockedByPlaylist;
            searchKeys[6] = allowAdult;
            searchKeys[7] = refreshKey;
            composer.startReplaceableGroup(806600390);
            boolean searchChanged = profileBits == 4 | allowAdultBits == 131072 | composer.changedRef(lockedByPlaylist) | composer.changedRef(repository)
                    | composer.changed(latestMovies) | composer.changed(latestSeries) | composer.changed(latestLive) | composer.changed(latestMerged)
                    | composer.changed(recentQueriesState) | composer.changedRef(prefsRepository);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                SearchEffect searchEffect = new SearchEffect(allowAdult, profile, lockedByPlaylist, categoryState, queryState, resultsState, searchingState, repository,
                        typeState, latestMovies, latestSeries, latestLive, latestMerged, searchAllState, prefsRepository, recentQueriesState, null);
                composer.updateRememberedValue(searchEffect);
                searchValue = searchEffect;
            }
            SuspendFunction2 searchBlock = (SuspendFunction2) searchValue;
            composer.endGroup(false);
            ColorFactory.launchedEffect(searchKeys, searchBlock, composer);
            // Poster grid is used when everything shown is movies or series.
            boolean useVodGrid;
            if ((CatalogItem) categoryState.getValue() != null) {
                CatalogItem selected = (CatalogItem) categoryState.getValue();
                boolean allVod = false;
                if (selected != null) {
                    List selectedTypes = selected.types;
                    if (!selectedTypes.isEmpty()) {
                        allVod = true;
                        for (Object type : selectedTypes) {
                            if (type != movie && type != series) {
                                allVod = false;
                                break;
                            }
                        }
                    }
                }
                useVodGrid = allVod;
            } else if ((ContentType) typeState.getValue() == movie || (ContentType) typeState.getValue() == series) {
                useVodGrid = true;
            } else {
                ContentType currentType = (ContentType) typeState.getValue();
                ContentType live = ContentType.LIVE;
                if (currentType != live && !((List) resultsState.getValue()).isEmpty()) {
                    boolean anyLive = false;
                    for (Object result : (List) resultsState.getValue()) {
                        if (((ChannelEntry) result).channel.mediaType == live) {
                            anyLive = true;
                            break;
                        }
                    }
                    useVodGrid = !anyLive;
                } else {
                    useVodGrid = false;
                }
            }
            // Wide layouts use 28 padding, 4 section columns and 5 result columns. Narrow layouts
            // use 16, 2 and 3.
            float horizontalPadding = isWide ? 28 : 16;
            int columns;
            if (isWide) {
                columns = 4;
            } else {
                columns = 2;
            }
            int resultColumns;
            if (isWide) {
                resultColumns = 5;
            } else {
                resultColumns = 3;
            }
            long headerColor;
            // Dark themes use a fixed header colour. Light themes take the palette's header
            // colour.
            if (colors.isDark()) {
                headerColor = ColorFactory.fromLong(3423999771L);
            } else {
                    headerColor = Palette.headerColor();
            }
            ContentType selectedTypeKey = CatalogUiKt.selectedType(typeState);
            composer.startReplaceableGroup(806847682);
            boolean sectionChanged = composer.changed(selectedTypeKey) | composer.changed(mergedCategories) | composer.changed(rankedMovies)
                    | composer.changed(rankedSeries) | composer.changed(rankedLive);
            Object sectionValue = composer.rememberedValue();
            if (sectionChanged || sectionValue == empty) {
                ContentType current = CatalogUiKt.selectedType(typeState);
                List section;
                // With no type selected, the merged VOD categories are shown, falling back to
                // ranked live categories when there are no VOD categories. An enum value outside
                // the three handled cases throws.
                if (current == null) {
                    section = mergedCategories.isEmpty() ? rankedLive : mergedCategories;
                } else {
                    switch (current) {
                        case MOVIE:
                            section = rankedMovies;
                            break;
                        case SERIES:
                            section = rankedSeries;
                            break;
                        case LIVE:
                            section = rankedLive;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                composer.updateRememberedValue(section);
                sectionValue = section;
            }
            List section = (List) sectionValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(806859751);
            boolean rowsChanged = composer.changed(section) | composer.changedInt(columns);
            Object rowsValue = composer.rememberedValue();
            if (rowsChanged || rowsValue == empty) {
                // Rows are chunks of the section: 7 items with 2 columns give rows of 2, 2, 2 and
                // 1.
                rowsValue = CollectionUtils.chunked(section, columns);
                composer.updateRememberedValue(rowsValue);
            }
            List sectionRows = (List) rowsValue;
            composer.endReplaceableGroup();
            List resultsKey = (List) resultsState.getValue();
            composer.startReplaceableGroup(806863107);
            boolean resultRowsChanged = composer.changed(resultsKey) | composer.changedInt(resultColumns);
            Object resultRowsValue = composer.rememberedValue();
            if (resultRowsChanged || resultRowsValue == empty) {
                // Results are chunked separately: 7 results with 3 columns give rows of 3, 3 and
                // 1.
                resultRowsValue = CollectionUtils.chunked((List) resultsState.getValue(), resultColumns);
                composer.updateRememberedValue(resultRowsValue);
            }
            List resultRows = (List) resultRowsValue;
            composer.endReplaceableGroup();
            String queryKey = (String) queryState.getValue();
            CatalogItem categoryKey = CatalogUiKt.selectedCategory(categoryState);
            ContentType typeKey = CatalogUiKt.selectedType(typeState);
            List moviesKey3 = CatalogUiKt.movieCategories(movieState);
            List seriesKey3 = CatalogUiKt.seriesCategories(seriesState);
            List liveKey2 = CatalogUiKt.liveCategories(liveState);
            composer.startReplaceableGroup(806871221);
            boolean filterChanged = composer.changed(queryKey) | composer.changed(categoryKey) | composer.changed(typeKey) | composer.changed(moviesKey3)
                    | composer.changed(seriesKey3) | composer.changed(liveKey2);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                String trimmedQuery = StringUtils.trim((String) queryState.getValue()).toString();
                // Quick category matches are computed only for queries of at least two trimmed
                // characters with no category selected. Otherwise the list is empty.
                if (trimmedQuery.length() >= 2 && CatalogUiKt.selectedCategory(categoryState) == null) {
                    ContentType filterType = CatalogUiKt.selectedType(typeState);
                    Iterable source;
                    if (filterType == null) {
                        // With no type filter, movie, series and live categories are searched
                        // together, in that order.
                        source = CollectionUtils.plus(CollectionUtils.plus(CatalogUiKt.movieCategories(movieState), CatalogUiKt.seriesCategories(seriesState)), CatalogUiKt.liveCategories(liveState));
                    } else {
                        switch (filterType) {
                            case MOVIE:
                                source = CatalogUiKt.movieCategories(movieState);
                                break;
                            case SERIES:
                                source = CatalogUiKt.seriesCategories(seriesState);
                                break;
                            case LIVE:
                                source = CatalogUiKt.liveCategories(liveState);
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    ArrayList matches = new ArrayList<>();
                    for (Object element : source) {
                        CatalogItem candidate = (CatalogItem) element;
                        // A candidate matches when its name contains the query ignoring case, its
                        // code equals the query ignoring case, or the country display name for a
                        // non-empty code contains the query. Query "us" therefore matches code
                        // "US" and also a name like "Music".
                        int codeLength = candidate.searchKey.length();
                        String code = candidate.searchKey;
                        String countryName;
                        if (codeLength > 0) {
                            AtomicBoolean loaded = CountryNames.LOADED;
                            countryName = CountryNames.displayName(code);
                        } else {
                            countryName = "";
                        }
                        if (StringUtils.contains(candidate.name, trimmedQuery, true) || StringUtils2.equalsIgnoreCase(code, trimmedQuery)
                                || countryName.length() > 0 && StringUtils.contains(countryName, trimmedQuery, true)) {
                            matches.add(element);
                        }
                    }
                    ComparatorSwitch bySimilarity = new ComparatorSwitch(8, trimmedQuery);
                    ComparatorSwitch wrapped = new ComparatorSwitch(9, bySimilarity);
                    // Matches are ordered by the comparator built around the query text and cut to
                    // 12.
                    filteredValue = CollectionUtils.take(CollectionUtils.sortedWith(matches, new ComparatorSwitch(10, wrapped)), 12);
                } else {
                    filteredValue = noItems;
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            composer.endReplaceableGroup();
            Modifier root = ModifierRoot.INSTANCE;
            // The root box fills the screen with the palette's screen background. The list and the
            // detail sheet are both its children, so the sheet draws above the list.
            Modifier fill = androidx.compose.foundation.layout.c.d(root);
            Modifier background = androidx.compose.foundation.a.c(fill, Palette.screenBackground());
            MeasurePolicy rootPolicy = BoxFactory.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = CompositeKeys.currentKeyHash(composer);
            CompositionLocalMap localValues = composer.currentCompositionLocals();
            Modifier materialized = CornerRadius.materialize(composer, background);
            Function0 layoutNodeType = ComposeHelpers.nodeFactory(ComposableBlocks.INSTANCE, composer);
            if (composer.isInserting()) {
                composer.createNode(layoutNodeType);
            } else {
                composer.useNode();
            }
            // The helper applies the measure policy and locals and returns the setter used for the
            // key hash, which is written only when inserting or when the stored hash differs.
            Function2 setKeyHash = ComposeHelpers.applyMeasurePolicy(composer, rootPolicy, composer, localValues);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
            Modifier listModifier = androidx.compose.foundation.layout.c.d(root);
            // The content padding is the status-bar inset at the top and 152 at the bottom. Items
            // are spaced 12 apart.
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.d(0.0F, topInset, 0.0F, 152, 5);
            Arrangement.HorizontalOrVertical itemSpacing = Arrangement2.spacedBy(12);
            composer.startReplaceableGroup(-156845083);
            // playBits equal to 8388608 means onPlayTagged was recorded as changed. The same test
            // gates every remembered object that captures that callback.
            int playBits = dirty & 0x1c00000;
            boolean contentChanged = composer.changedFloat(horizontalPadding) | composer.changedBoolean(isIndonesian) | composer.changed(colors) | allowAdultBits == 131072
                    | composer.changedLong(headerColor) | composer.changedRef(prefsRepository) | (dirty & 0x1c00) == 2048 | composer.changed(recentQueriesState)
                    | composer.changedRef(mergedCategories) | composer.changed(movieState) | composer.changed(seriesState) | composer.changed(liveState)
                    | composer.changedRef(section) | composer.changedRef(sectionRows) | composer.changedInt(columns) | composer.changedRef(filtered)
                    | composer.changedBoolean(useVodGrid) | composer.changedInt(resultColumns) | composer.changedRef(resultRows) | playBits == 8388608
                    | profileBits == 4 | composer.changedRef(scope) | composer.changedRef(repository);
            int favoriteBits = dirty & 0x70000000;
            int longPressBits = dirty & 0xe000000;
            // The content object captures nearly every state and derived list. It is rebuilt when
            // any of them changes, including the longPress, favourite and isWide fields, so the
            // list never runs with stale captures.
            boolean contentChanged2 = contentChanged | longPressBits == 67108864 | favoriteBits == 536870912 | (dirty & 0xe000) == 16384;
            Object contentValue = composer.rememberedValue();
            if (contentChanged2 || contentValue == empty) {
                CatalogListContent content = new CatalogListContent(section, sectionRows, filtered, useVodGrid, resultRows, horizontalPadding, allowAdult, colors,
                        headerColor, prefsRepository, isIndonesian, searchAllState, strings, queryState, categoryState, typeState, recentQueriesState, mergedCategories,
                        movieState, seriesState, liveState, columns, searchingState, resultsState, resultColumns, onPlayTagged, profile, scope, repository,
                        onLongPressTagged, onToggleFavorite, favoriteOverridesState, detailJobState, episodesJobState, detailEntryState, detailsState,
                        detailsLoadingState, episodesState, episodesLoadingState, isWide);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            ActionCallback listContent = (ActionCallback) contentValue;
            composer.endReplaceableGroup();
            // The lazy column builds all sections through the content object. The list state set
            // up above keeps its scroll position across recompositions.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, itemSpacing, null, null, false, (kotlin.jvm.functions.Function1) listContent, composer, 24582, 232);
            Triple entry = (Triple) detailEntryState.getValue();
            composer.startReplaceableGroup(-156119795);
            // The sheet exists only while an entry is set. The entry holds the opened holder, its
            // profile and the sibling queue built by openChannel.
            if (entry != null) {
                ChannelEntry holder = (ChannelEntry) entry.getFirst();
                PlaylistProfile entryProfile = (PlaylistProfile) entry.getSecond();
                List siblings = (List) entry.getThird();
                ChannelItem baseChannel = holder.channel;
                // A favourite override stored for this channel's key wins over the channel's own
                // flag. The sheet receives a copy carrying that flag.
                Boolean favoriteOverride = (Boolean) ((Map) favoriteOverridesState.getValue()).get(CatalogUiKt.channelKey(baseChannel));
                ChannelItem shownChannel = ChannelItem.copy(baseChannel, null, null, null, favoriteOverride != null ? favoriteOverride.booleanValue() : baseChannel.isFavorite, 3071);
                String channelKey = CatalogUiKt.channelKey(shownChannel);
                composer.startReplaceableGroup(419173744);
                boolean relatedChanged = composer.changed(channelKey) | composer.changed(siblings);
                Object relatedValue = composer.rememberedValue();
                if (relatedChanged || relatedValue == empty) {
                    // Up to 10 related items are taken from the siblings that pass
                    // SameChannelFilter with the shown channel. The lazy sequence stops filtering
                    // once 10 are found.
                    relatedValue = Sequences.toList(Sequences.take(Sequences.filter(CollectionUtils.asSequence(siblings), new SameChannelFilter(shownChannel, 1)), 10));
                    composer.updateRememberedValue(relatedValue);
                }
                List related = (List) relatedValue;
                composer.endReplaceableGroup();
                VodMetadata details = (VodMetadata) detailsState.getValue();
                boolean detailsLoading = (Boolean) detailsLoadingState.getValue();
                List episodes = (List) episodesState.getValue();
                boolean episodesLoading = (Boolean) episodesLoadingState.getValue();
                composer.startReplaceableGroup(419205532);
                boolean playChanged = composer.changedRef(scope) | composer.changedRef(repository) | composer.changed(shownChannel) | composer.changedRef(siblings)
                        | composer.changed(holder) | playBits == 8388608;
                Object playValue = composer.rememberedValue();
                if (playChanged || playValue == empty) {
                    // The play action captures the siblings as its queue and the entry state, and
                    // is rebuilt when the channel, holder, siblings, scope, repository or play
                    // callback changes.
                    TvActions playAction = new TvActions(scope, siblings, onPlayTagged, holder, shownChannel, detailEntryState, repository);
                    composer.updateRememberedValue(playAction);
                    playValue = playAction;
                }
                Action onPlay = (Action) playValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(419218227);
                boolean episodeChanged = composer.changed(shownChannel) | composer.changedRef(prefsRepository) | composer.changed(entryProfile) | composer.changed(holder)
                        | playBits == 8388608;
                Object episodeValue = composer.rememberedValue();
                if (episodeChanged || episodeValue == empty) {
                    // The episode action captures the prefs wrapper, the entry's profile and the
                    // play callback, so playing an episode has everything it needs without going
                    // back through the screen.
                    ChannelQueueAction episodeAction = new ChannelQueueAction(shownChannel, prefsRepository, entryProfile, onPlayTagged, holder, detailEntryState);
                    composer.updateRememberedValue(episodeAction);
                    episodeValue = episodeAction;
                }
                SuspendFunction2 onPlayEpisode = (SuspendFunction2) episodeValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(419237289);
                boolean longPressChanged = longPressBits == 67108864;
                boolean longPressChanged2 = composer.changed(holder) | longPressChanged;
                Object longPressValue = composer.rememberedValue();
                if (longPressChanged2 || longPressValue == empty) {
                    longPressValue = new LongPressAction(onLongPressTagged, 10, holder);
                    composer.updateRememberedValue(longPressValue);
                }
                ActionCallback onLongPress = (ActionCallback) longPressValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(419242261);
                int favoriteChanged = favoriteBits == 536870912 ? 1 : 0;
                Object favoriteValue = composer.rememberedValue();
                if (favoriteChanged != 0 || favoriteValue == empty) {
                    favoriteValue = new FavoriteOverrideAction(0, onToggleFavorite, favoriteOverridesState);
                    composer.updateRememberedValue(favoriteValue);
                }
                ActionCallback onFavorite = (ActionCallback) favoriteValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(419187307);
                boolean openChanged = composer.changed(holder) | allowAdultBits == 131072 | composer.changed(recentQueriesState) | composer.changedRef(prefsRepository)
                        | playBits == 8388608 | profileBits == 4 | composer.changedRef(scope) | composer.changedRef(repository) | composer.changedBoolean(isIndonesian);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    // Opening a related item needs the same states as openChannel, so this action
                    // captures all of them and is rebuilt when any captured key changes.
                    ChannelRefreshEffect openAction = new ChannelRefreshEffect(prefsRepository, scope, onPlayTagged, repository, resultsState, queryState, recentQueriesState,
                            detailJobState, episodesJobState, detailEntryState, detailsState, detailsLoadingState, episodesState, episodesLoadingState, profile, holder,
                            allowAdult, isIndonesian);
                    composer.updateRememberedValue(openAction);
                    openValue = openAction;
                }
                ActionCallback onOpenRelated = (ActionCallback) openValue;
                // The dismiss action gets both job holders and the entry state, and has no inputs,
                // so it is built once.
                Object dismissValue = ComposeHelpers.resetAndGet(419252204, composer);
                if (dismissValue == empty) {
                    dismissValue = new DismissDetailsAction(detailJobState, episodesJobState, detailEntryState, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                composer.endReplaceableGroup();
                // The shifted dirty bits pass the strings and isWide change information through to
                // the sheet.
                EpisodeUi.PlaylistDialog(shownChannel, entryProfile, details, detailsLoading, episodes, episodesLoading, strings, isWide, onPlay, onPlayEpisode,
                        onLongPress, onFavorite, related, onOpenRelated, onDismiss, composer, dirty << 9 & 0x1f80000, 24576);
            }
            composer.endReplaceableGroup();
            // Closes the root box node opened above. It must pair with the createNode or useNode
            // call.
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart gets the caller's original changed and defaults values so the next run
            // repeats the same change checks.
            scopeUpdate.updateScope(new CatalogScreenRestart(profile, lockedByPlaylist, repository, strings, isWide, allowAdult, refreshKey, onPlayTagged,
                    onLongPressTagged, onToggleFavorite, onOpenProfileMenu, onBack, changed, defaults));
        }
    }

    /**
     * Draws a poster card: a column holding a 0.68 aspect poster box and the title below it. The
     * box shows the logo image or a type icon, a favourite button at top-end that calls
     * onPlaylistClick, an optional rating badge at bottom-start and an optional chip at
     * bottom-end. The card's focus handler receives both onSeriesClick and onClick.
     */
    public static final void MovieCard(ChannelItem channel, boolean isFavorite, Action onClick, Action onSeriesClick, Action onPlaylistClick, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(486427486);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(isFavorite) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedRef(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedRef(onSeriesClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedRef(onPlaylistClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is the sum of the six "unchanged" values (2, 16, 128, 1024, 8192, 65536). The card
        // is skipped only when every parameter reported unchanged and the composer allows
        // skipping.
        if ((74899 & dirty) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.LOCAL);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String str = channel.name;
            composer.startReplaceableGroup(2045295304);
            boolean zChanged = composer.changed(str);
            String groupTitle = channel.category;
            // Both the raw title and the group title are compared, so a change to either one
            // parses the channel info again. Otherwise the cached result is reused across
            // recompositions.
            boolean infoChanged = zChanged | composer.changed(groupTitle);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (infoChanged || objRememberedValue == empty) {
                objRememberedValue = ChannelUi.parseChannelInfo(channel.name, groupTitle, true);
                composer.updateRememberedValue(objRememberedValue);
            }
            ChannelInfo channelInfo = (ChannelInfo) objRememberedValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(2045300073);
            String ratingText = channel.rating;
            boolean zChanged2 = composer.changed(ratingText);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                // The rating is formatted with Locale.US and one decimal, so the separator is
                // always a dot: "7" becomes "7.0". No rating, or one outside 1 to 10, parses to 0
                // and gives null, which hides the badge.
                float rater = parseRating(ratingText);
                objRememberedValue2 = rater >= 1.0f ? String.format(Locale.US, "%.1f", rater) : null;
                composer.updateRememberedValue(objRememberedValue2);
            }
            String str3 = (String) objRememberedValue2;
            composer.endGroup(false);
            Modifier chainableLongClickableFocus = ChannelUi.longClickableFocus(modifier, null, onSeriesClick, onClick, 15);
            // The same 5-unit value is used as the column gap and as the padding around the
            // favourite button and rating badge.
            float spacing = 5;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement2.spacedBy(spacing), Alignments.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.currentLocalMap();
            Modifier chainableD = CornerRadius.materialize(composer, chainableLongClickableFocus);
            Function0 layoutNodeType = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeType);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNode.SET_LOCALS;
            TvConnectUi.updateIfChanged(localValues, composer, setLocals);
            Function2 setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.SET_MODIFIER;
            TvConnectUi.updateIfChanged(chainableD, composer, setModifier);
            Modifier root = ModifierRoot.INSTANCE;
            // The poster fills the width at a 0.68 width-to-height ratio, clipped to a 10-unit
            // rounded shape with the theme's card background.
            Modifier posterClip = CategoryUtils.clip(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.e(root, 1.0f), 0.68f),
                    CornerShapes.rounded(10));
            long cardColor = colors.cardBackground;
            Shape rectangle = CornerRadius.rectangle;
            Modifier chainableU2 = androidx.compose.foundation.a.b(posterClip, cardColor, rectangle);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localValues2 = composer.currentLocalMap();
            Modifier chainableD2 = CornerRadius.materialize(composer, chainableU2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeType);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicyBoxMeasurePolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(localValues2, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            TvConnectUi.updateIfChanged(chainableD2, composer, setModifier);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            String logoUrl = channel.logoUrl;
            boolean blank = StringUtils.isBlank(logoUrl);
            Alignment center = Alignments.CENTER;
            // A blank logo URL skips the image request and shows a size-26 type icon centred in
            // the box.
            if (!blank) {
                composer.startReplaceableGroup(-543855138);
                composer.startReplaceableGroup(-1957205691);
                boolean zChanged3 = composer.changed(logoUrl);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                    requestBuilder.data(logoUrl);
                    requestBuilder.crossfade(false);
                    requestBuilder.bitmapConfig(Bitmap.Config.RGB_565);
                    requestBuilder.allowHardware(true);
                    // The 220x324 request is roughly the poster's 0.68 ratio (220 / 324 is about
                    // 0.679) and is rebuilt only when the logo URL changes.
                    requestBuilder.size(220, 324);
                    requestBuilder.precision(Precision.INEXACT);
                    objRememberedValue3 = requestBuilder.build();
                    composer.updateRememberedValue(objRememberedValue3);
                }
                ImageRequest posterRequest = (ImageRequest) objRememberedValue3;
                composer.endGroup(false);
                String title = channelInfo.title;
                ContentScale contentScale = ContentScale.Companion.getCrop();
                PlayerUiUtils.PlayerTextButton(posterRequest, title, androidx.compose.foundation.layout.c.c, null, contentScale, 0, composer, 1573248, 4024);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-543135783);
                IconComponents.Icon(channel.mediaType == ContentType.SERIES ? SeriesIcons.tvIcon() : AppHelpers.getMovieIcon(), null,
                        androidx.compose.foundation.layout.c.m(bVar.a(root, center), 26), colors.textTertiary, composer, 48, 0);
                composer.endGroup(false);
            }
            // A 24-unit circle at top-end with a translucent background. Clicking it calls
            // onPlaylistClick, and its icon is filled and tinted when isFavorite is true, outlined
            // otherwise.
            Modifier chainableL = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(
                    androidx.compose.foundation.layout.a.k(bVar.a(root, Alignments.topEnd), spacing), 24), CornerShapes.CIRCLE),
                    ColorFactory.fromLong(2852126720L), rectangle), false, null, onPlaylistClick, 7);
            MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxFactory.boxMeasurePolicy(center, false);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localValues3 = composer.currentLocalMap();
            Modifier chainableD3 = CornerRadius.materialize(composer, chainableL);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeType);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicyBoxMeasurePolicy2, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(localValues3, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            TvConnectUi.updateIfChanged(chainableD3, composer, setModifier);
            ImageVector favoriteIcon = isFavorite ? CoroutineBuilders.favoriteIcon() : AppHelpers.getFavoriteBorderIcon();
            long favoriteTint = isFavorite ? ColorFactory.fromLong(4294668677L) : Color2.WHITE;
            IconComponents.Icon(favoriteIcon, null, androidx.compose.foundation.layout.c.m(root, 13), favoriteTint, composer, 432, 0);
            composer.endGroup(true);
            composer.startReplaceableGroup(-1957147969);
            // The rating badge exists only when a formatted rating was produced. It is a row of a
            // star icon and 8-unit bold text, spaced 2 apart.
            if (str3 != null) {
                Modifier badgeAnchor = androidx.compose.foundation.layout.a.k(bVar.a(root, Alignments.BOTTOM_START), spacing);
                float radius = 4;
                Modifier chainableL2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(CategoryUtils.clip(badgeAnchor, CornerShapes.rounded(radius)),
                        ColorFactory.fromLong(3355443200L), rectangle), radius, (float) 1.5);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement2.spacedBy(2), centerVertically, composer, 54);
                int keyHash4 = composer.getCompoundKeyHash();
                CompositionLocalMap localValues4 = composer.currentLocalMap();
                Modifier chainableD4 = CornerRadius.materialize(composer, chainableL2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeType);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(rowPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(localValues4, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
                }
                TvConnectUi.updateIfChanged(chainableD4, composer, setModifier);
                ImageVector starIcon = RatingIcons.star();
                long starTint = ColorFactory.fromLong(4294231088L);
                IconComponents.Icon(starIcon, null, androidx.compose.foundation.layout.c.m(root, 9), starTint, composer, 3504, 0);
                TextComposables.Text(str3, null, Color2.WHITE, ObserverRegistry.sp(8), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // The chip shows the first parsed badge, or the label when there are no badges. An
            // empty result hides the chip.
            String str5 = (String) CollectionUtils.firstOrNull(channelInfo.tags);
            String chipText = str5 == null ? channelInfo.subtitle : str5;
            composer.startReplaceableGroup(-1957120550);
            if (chipText.length() > 0) {
                ChannelUi.CategoryChip(384, 0, chipText, composer, androidx.compose.foundation.layout.a.k(bVar.a(root, Alignments.bottomEnd), spacing), true);
            }
            composer.endGroup(false);
            // Closes the poster box, so the title that follows is placed in the column below the
            // poster, not over it.
            composer.endGroup(true);
            long titleSize = ObserverRegistry.sp(11);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            long titleLineHeight = ObserverRegistry.sp(14);
            TextComposables.Text(channelInfo.title, null, colors.onSurface(), titleSize, null, titleWeight, null, 0L, null, null, titleLineHeight, 2, false, 2, 0, null,
                    null, composer, 199680, 3126, 119762);
            composer.endGroup(true);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MovieCardRestart(channel, isFavorite, onClick, onSeriesClick, onPlaylistClick, modifier, changed));
        }
    }

    /**
     * Draws a 16:9 category tile. A live item with exactly one type is handed to drawCategoryCard.
     * Any other item shows its first tag as an image, or a gradient with a type icon when there is
     * no usable image, then a bottom shading overlay and the item name.
     */
    public static final void ChannelTile(CatalogItem item, Action onClick, Modifier modifier, UiComposer composer, int changed) {
        // This restart group is closed by endRestartGroup on both exit paths. Each path registers
        // a ChannelTileRestart, so the tile can recompose on its own with the same arguments.
        composer.startRestartGroup(-223705836);
        int dirty;
        // Each parameter has its own bit field in changed. When the caller passed no information
        // (the field is zero), the composer compares the value itself and records 4 for changed or
        // 2 for unchanged. item uses the lowest field, onClick 16/32, modifier 128/256.
        if ((changed & 6) == 0) {
            dirty = (composer.changedRef(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The tile is skipped only when all three fields hold their "unchanged" values (2 + 16 +
        // 128 = 146), the lowest bit is clear, and the composer allows skipping.
        if ((dirty & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The shape has no inputs, so it is built once per slot. EMPTY marks a slot that has
            // never been written.
            composer.startReplaceableGroup(-152201752);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = CornerShapes.rounded(12);
                composer.updateRememberedValue(objRememberedValue);
            }
            Shape cornerShape = (Shape) objRememberedValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-152200100);
            // The early return must close the open replaceable group and the restart group itself
            // before returning. Without that, the group stack would be left unbalanced for the
            // rest of the composition.
            if (item.type == ContentType.LIVE && item.types.size() == 1) {
                // The shifts move the onClick change bits (16 to 64) into 0xE000 and the modifier
                // bits (128 to 512) into 0x380000, the positions the callee reads them from.
                CategoryUtils.CategoryCard(item.id, item.tags, false, false, onClick, null, modifier, composer, ((dirty << 9) & 57344) | ((dirty << 12) & 3670016), 44);
                composer.endGroup(false);
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ChannelTileRestart(item, onClick, modifier, changed, 0));
                }
                return;
            }
            composer.endGroup(false);
            // Only the first tag is used as the image URL. No tags give an empty string, which the
            // blank check below sends to the placeholder branch.
            String str = (String) CollectionUtils.firstOrNull(item.tags);
            if (str == null) {
                str = "";
            }
            composer.startReplaceableGroup(-152188559);
            // The failure flag is keyed on the URL, so a new URL starts with a fresh false flag
            // and the image is tried again.
            boolean zChanged = composer.changed(str);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = ObserverRegistry.mutableStateOf(Boolean.FALSE, ColorDefaults.STRUCTURAL);
                composer.updateRememberedValue(objRememberedValue2);
            }
            StateHolder4 loadFailed = (StateHolder4) objRememberedValue2;
            // The placeholder gradient has no inputs and is built once. Its two colours are fixed
            // values.
            Object objResetAndGetBoolean = ComposeHelpers.resetAndGetBoolean(-152186223, composer, false);
            if (objResetAndGetBoolean == empty) {
                Object[] colors = new Object[2];
                colors[0] = Color2.box(ColorFactory.fromLong(4280230960L));
                colors[1] = Color2.box(ColorFactory.fromLong(4278980116L));
                List colorList = ListFactory.listOf(colors);
                objResetAndGetBoolean = GradientSpec.of(colorList, null, 0L, 9187343241974906880L, 0);
                composer.updateRememberedValue(objResetAndGetBoolean);
            }
            Brush imageLoaderHolder = (Brush) objResetAndGetBoolean;
            // The overlay is transparent over the top 54 percent and coloured from the 0.78 stop
            // to the bottom edge, behind the title that is drawn at the bottom.
            Object objResetAndGetBoolean2 = ComposeHelpers.resetAndGetBoolean(-152182821, composer, false);
            if (objResetAndGetBoolean2 == empty) {
                Pair2[] stops = new Pair2[4];
                long transparent = Color2.TRANSPARENT;
                stops[0] = new Pair2(0.0f, Color2.box(transparent));
                stops[1] = new Pair2(0.54f, Color2.box(transparent));
                stops[2] = new Pair2(0.78f, Color2.box(ColorFactory.fromLong(2483027968L)));
                stops[3] = new Pair2(1.0f, Color2.box(ColorFactory.fromLong(3758425609L)));
                objResetAndGetBoolean2 = EmptyMarker2.verticalGradient(stops);
                composer.updateRememberedValue(objResetAndGetBoolean2);
            }
            Brush imageLoaderHolder2 = (Brush) objResetAndGetBoolean2;
            composer.endGroup(false);
            // The caller's modifier gets a 1.7777778 (16/9) aspect ratio, is clipped to the
            // remembered rounded shape, gets a solid background, and becomes a focusable click
            // target that calls onClick.
            Modifier chainableL = ChannelUi.clickableFocus(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.a.e(modifier, 1.7777778f),
                    cornerShape), ColorFactory.fromLong(4279375132L), CornerRadius.rectangle), false, cornerShape, onClick, 3);
            // Every layout node below follows the same sequence: start a reusable node, create it
            // when inserting or reuse it otherwise, then set the measure policy, locals, key hash
            // (only when inserting or when it changed) and modifier. Each node must be closed by a
            // matching endGroup(true).
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.currentLocalMap();
            Modifier chainableD = CornerRadius.materialize(composer, chainableL);
            Function0 layoutNodeType = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeType);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            TvConnectUi.updateIfChanged(measurePolicyBoxMeasurePolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNode.SET_LOCALS;
            TvConnectUi.updateIfChanged(localValues, composer, setLocals);
            Function2 setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.SET_MODIFIER;
            TvConnectUi.updateIfChanged(chainableD, composer, setModifier);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            boolean blank = StringUtils.isBlank(str);
            Modifier root = ModifierRoot.INSTANCE;
            // The image is shown only when a URL exists and no earlier load failed. After a
            // failure, the next composition switches to the gradient and icon.
            if (!blank && !((Boolean) loadFailed.getValue())) {
                composer.startReplaceableGroup(-35438668);
                composer.startReplaceableGroup(968688561);
                boolean zChanged2 = composer.changed(str);
                Object objRememberedValue3 = composer.rememberedValue();
                // The request is rebuilt only when the URL changes. It asks for 384x216, matching
                // the tile's 16:9 ratio, in RGB_565, which uses two bytes per pixel instead of the
                // four of ARGB_8888, with inexact scaling and no crossfade.
                if (zChanged2 || objRememberedValue3 == empty) {
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                    requestBuilder.data(str);
                    requestBuilder.crossfade(false);
                    requestBuilder.bitmapConfig(Bitmap.Config.RGB_565);
                    requestBuilder.allowHardware(true);
                    requestBuilder.size(384, 216);
                    requestBuilder.precision(Precision.INEXACT);
                    objRememberedValue3 = requestBuilder.build();
                    composer.updateRememberedValue(objRememberedValue3);
                }
                ImageRequest posterRequest = (ImageRequest) objRememberedValue3;
                composer.endGroup(false);
                ContentScale contentScale = ContentScale.Companion.getCrop();
                Alignment alignment = Alignments.TOP_CENTER;
                Modifier fillElement = androidx.compose.foundation.layout.c.c;
                composer.startReplaceableGroup(968708248);
                boolean zChanged3 = composer.changed(loadFailed);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue4 == empty) {
                    // The error callback is built around the loadFailed holder and is rebuilt only
                    // when that holder changes, which the URL-keyed state above controls.
                    objRememberedValue4 = new StateUpdater2(27, loadFailed);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function1 onError = (Function1) objRememberedValue4;
                composer.endGroup(false);
                PlayerUiUtils.PlayerIconButton(posterRequest, item.name, fillElement, onError, alignment, contentScale, 0, composer, 805306752, 63736);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-34697024);
                Modifier chainableA = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, imageLoaderHolder);
                MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxFactory.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localValues2 = composer.currentLocalMap();
                Modifier chainableD2 = CornerRadius.materialize(composer, chainableA);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeType);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(measurePolicyBoxMeasurePolicy2, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(localValues2, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                }
                TvConnectUi.updateIfChanged(chainableD2, composer, setModifier);
                // The placeholder icon is a TV icon for series and a movie icon for everything
                // else, drawn at size 34 with 22 percent alpha.
                ImageVector icon = item.type == ContentType.SERIES ? SeriesIcons.tvIcon() : AppHelpers.getMovieIcon();
                long tint = Color2.withAlpha(0.22f, Color2.WHITE);
                IconComponents.Icon(icon, null, androidx.compose.foundation.layout.c.m(root, 34), tint, composer, 3504, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Children of a Box are drawn in order, so the shading overlay sits above the image or
            // placeholder and the title, drawn next, sits above the overlay.
            BoxFactory.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, imageLoaderHolder2), composer, 6);
            FontFamily font = AppFonts.main;
            long textColor = Color2.WHITE;
            long fontSize = ObserverRegistry.sp(14);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long letterSpacing = ObserverRegistry.spFraction(-0.2);
            long lineHeight = ObserverRegistry.spFraction(16.5);
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(bVar.a(root, Alignments.BOTTOM_START), 1.0f),
                    10, 9);
            TextComposables.Text(item.name, titleModifier, textColor, fontSize, null, weight, font, letterSpacing, null, null, lineHeight, 2, false, 2, 0, null, null, composer,
                    1772928, 3126, 119568);
            composer.endGroup(true);
        }
        // Reached after both a skip and a full draw. The restart registered here uses the caller's
        // original changed value so the next restart compares from the same starting point.
        ScopeUpdateScope scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateScope(new ChannelTileRestart(item, onClick, modifier, changed, 1));
        }
    }
}
