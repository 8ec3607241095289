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

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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
     * Matches one digit, optionally followed by a dot and exactly one more digit. Only a single
     * leading digit is taken, so "7.85" yields "7.8" and "10/10" yields "1".
     */
    public static final Console RATING_PATTERN = new Console("(\\d(?:\\.\\d)?)");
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
}
