/*
 * Turns raw provider category names into a fixed set of display labels, and keeps small in-memory
 * caches of VOD title lists. buildCategories sends each category's id through normalizeCategory.
 * That method tries the regex fields in a fixed order: adult, Indonesia, streaming brands,
 * regions, format, then genres. If nothing matches, it builds a label from the cleaned name, and
 * it remembers each result in a map for movies or one for series. storeCachedItems and
 * findCachedItems share snapshotIndex through a key made of media type, playlist id, hash and
 * tier, so both must build that key the same way. selectTitles drops duplicate raw titles and
 * returns their ids, either in input order or ordered by a normalized sort key.
 */
package app.player;

import kotlin.Triple;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.MatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Every member is static, so the class is used without instances. The patterns are written in
 * upper case and are matched against upper-cased text in normalizeCategory.
 */
public abstract class CategoryNames {
    /**
     * Maps raw category text to its label. There is one map per media kind because empty or
     * unmatched names resolve to "Movies" in one and "Series" in the other. normalizeCategory
     * empties a map once it holds more than 4000 entries.
     */
    public static final ConcurrentHashMap<String, String> movieCategoryCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, String> seriesCategoryCache = new ConcurrentHashMap<>();
    /**
     * Raw title lists keyed by snapshot key. storeCachedItems empties this whole map when it
     * already holds 12 lists.
     */
    public static final ConcurrentHashMap<String, List<RawTitle>> snapshotCache = new ConcurrentHashMap<>();
    /**
     * One entry per media type, playlist id, hash and tier. findCachedItems reads it and
     * storeCachedItems writes it.
     */
    public static final ConcurrentHashMap<String, HydratedVodAllEntry> snapshotIndex = new ConcurrentHashMap<>();

    /**
     * Uses explicit non-alphanumeric edges instead of \b, because tokens such as 18+ end in a
     * symbol, where \b would only match if a word character followed. For example, "XXX|MOVIES"
     * matches but "XXXL" does not.
     */
    public static final Regex adultPattern = new Regex("(?:^|[^A-Z0-9])(ADULT|ADULTS|XXX|18\\+|\\+18|NSFW|PORN|EROTIC|BOKEP|DEWASA)(?:$|[^A-Z0-9])");
    /**
     * Only start, end, space, |, :, - and brackets count as edges. So INA inside "CHINA" never
     * matches, and neither does "INA." with a trailing dot.
     */
    public static final Regex indonesiaPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(INDONESIA|INDO|INA)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex netflixPattern = new Regex("\\bNETFLIX\\b");
    /**
     * Also accepts APPLE followed directly by +, so "APPLE+", "APPLE TV" and "APPLE TV+" all give
     * the same label.
     */
    public static final Regex appleTvPattern = new Regex("\\bAPPLE\\s*TV\\+?|\\bAPPLE\\+");
    public static final Regex hboPattern = new Regex("\\bHBO\\b");
    /**
     * Checked together with hboPattern; either one gives "HBO Max", so a bare MAX token is enough.
     */
    public static final Regex maxPattern = new Regex("\\bMAX\\b");
    public static final Regex primeVideoPattern = new Regex("\\b(AMAZON|PRIME)\\b");
    public static final Regex disneyPattern = new Regex("\\bDISNEY\\+?");
    public static final Regex paramountPattern = new Regex("\\bPARAMOUNT\\+?");
    public static final Regex discoveryPattern = new Regex("\\bDISCOVERY\\+?");
    public static final Regex crunchyrollPattern = new Regex("\\bCRUNCHYROLL\\b");
    public static final Regex viaplayPattern = new Regex("\\bVIAPLAY\\b");
    public static final Regex osnPattern = new Regex("\\bOSN\\+?");
    public static final Regex britboxPattern = new Regex("\\bBRITBOX\\b");
    public static final Regex bbcIplayerPattern = new Regex("\\bBBC\\s*IPLAYER\\b");
    public static final Regex skyOriginalPattern = new Regex("\\bSKY\\s*ORIGINAL\\b");
    public static final Regex marvelPattern = new Regex("\\bMARVEL\\b");
    public static final Regex dcPattern = new Regex("\\bDC\\b");
    public static final Regex dreamworksPattern = new Regex("\\bDREAMWORKS\\b");
    public static final Regex universalPattern = new Regex("\\bUNIVERSAL\\b");
    public static final Regex huluPattern = new Regex("\\bHULU\\b");
    public static final Regex peacockPattern = new Regex("\\bPEACOCK\\b");
    public static final Regex viuPattern = new Regex("\\bVIU\\b");
    public static final Regex vidioPattern = new Regex("\\bVIDIO\\b");
    /**
     * Used only to add " Kids" to a brand label. kidsFamilyPattern further down has the same
     * expression and drives the "4K Kids" and "Kids & Family" labels.
     */
    public static final Regex kidsPattern = new Regex("\\b(KIDS|FAMILY)\\b");

    static {
        // Compiled without being kept; the results are discarded.
        Pattern.compile("\\b(DOCU|DOCS|DOCUMENTARY|DOCUMENTARIES)\\b");
        Pattern.compile("\\b(ANIME|ANIMI)\\b");
        Pattern.compile("\\bANIMATION\\b");
        Pattern.compile("\\b(STAND[\\s\\-]*UP|COMEDY|COMEDIES)\\b");
        Pattern.compile("\\bACTION\\b");
        Pattern.compile("\\b(DRAMA|DRAMAS)\\b");
        Pattern.compile("\\b(HORROR|THRILLER)\\b");
        Pattern.compile("\\b(ASIA|ASIAN)\\b");
        Pattern.compile("\\bMUSIC\\b");
        Pattern.compile("\\bSHORTS\\b");
    }

    /**
     * Region patterns, consulted only when no brand matched. KOREA, JAPAN and INDIA get their own
     * labels; the other regions fold into "Asian" or "International".
     */
    public static final Regex koreaPattern = new Regex("\\b(KOREA|KOREAN|KDRAMA|K-DRAMA)\\b");
    public static final Regex japanPattern = new Regex("\\b(JAPAN|JAPANESE)\\b");
    public static final Regex chinaPattern = new Regex("\\b(CHINA|CHINESE|MANDARIN|CANTONESE)\\b");
    public static final Regex thailandPattern = new Regex("\\b(THAILAND|THAI)\\b");
    public static final Regex malaysiaPattern = new Regex("\\b(MALAYSIA|MALAY)\\b");
    public static final Regex philippinesPattern = new Regex("\\b(PHILIPPINES|PINOY|TAGALOG)\\b");
    public static final Regex asianPattern = new Regex("\\bASIAN\\b");
    public static final Regex indiaPattern = new Regex("\\b(INDIA|INDIAN|BOLLYWOOD|HINDI|TAMIL|TELUGU)\\b");
    public static final Regex turkeyPattern = new Regex("\\b(TURKEY|TURKISH|TURKCE)\\b");
    public static final Regex arabPattern = new Regex("\\b(ARAB|ARABIC)\\b");
    public static final Regex persianPattern = new Regex("\\b(PERSIAN|FARSI|IRAN)\\b");
    public static final Regex spainPattern = new Regex("\\b(ESP|ESPANA|SPAIN|SPANISH|LATINO)\\b");
    public static final Regex italyPattern = new Regex("\\b(ITALY|ITALIAN)\\b");
    public static final Regex francePattern = new Regex("\\b(FRANCE|FRENCH)\\b");
    public static final Regex germanyPattern = new Regex("\\b(GERMANY|GERMAN|DEUTSCH)\\b");
    public static final Regex portugalPattern = new Regex("\\b(PORTUGAL|PORTUGUESE|BRAZIL|BRAZILIAN)\\b");
    public static final Regex multiLangPattern = new Regex("\\bMULTI[\\s\\-]*LANG\\b");
    public static final Regex fourKPattern = new Regex("\\b(4K|3840P|UHD)\\b");
    public static final Regex musicPattern = new Regex("\\b(MUSIC|MUSICAL|CONCERTS?|KARAOKE|THEATRE|SPECTACLE)\\b");
    /**
     * The final SPORTS? alternative makes any standalone SPORT or SPORTS token enough. The more
     * specific names only matter for categories that lack that word.
     */
    public static final Regex sportsPattern = new Regex("\\b(SPORTS?\\s*REPLAY|BASKETBALL|BOXING|FOOTBALL|MMA|NHL|PREMIER\\s*LEAGUE|RACING|RUGBY|WRESTLING|WWE|UFC|SOCCER|FIFA\\s*WORLD\\s*CUP|FORMULA\\s*1|F1|AFL|HOCKEY|BASEBALL|SPORTS?|MATCH\\s*DAY)\\b");
    /**
     * Literal year tokens in this list also count as new releases.
     */
    public static final Regex newReleasesPattern = new Regex("\\b(NEW\\s*RELEASES?|LATEST\\s*(?:MOVIES?|SERIES)?|RECENTLY\\s*ADDED|2025|2026)\\b");
    public static final Regex topPattern = new Regex("\\b(IMDB|TOP\\s*MOVIES|TOP\\s*SERIES|TOP\\s*10|TOP\\s*50|TOP\\s*250|TOP\\s*500|RECOMMENDED|OSCAR)\\b");
    public static final Regex animePattern = new Regex("\\b(ANIME|MANGA)\\b");
    public static final Regex animationPattern = new Regex("\\bANIMATION\\b");
    public static final Regex kidsFamilyPattern = new Regex("\\b(KIDS|FAMILY)\\b");
    public static final Regex actionPattern = new Regex("\\bACTION\\b");
    public static final Regex warPattern = new Regex("\\bWAR\\b");
    public static final Regex adventurePattern = new Regex("\\bADVENTURE\\b");
    public static final Regex standUpPattern = new Regex("\\bSTAND[\\s\\-]*UP\\b");
    public static final Regex comedyPattern = new Regex("\\b(COMEDY|COMEDIES)\\b");
    public static final Regex horrorPattern = new Regex("\\bHORROR\\b");
    public static final Regex thrillerPattern = new Regex("\\bTHRILLER\\b");
    public static final Regex crimePattern = new Regex("\\b(CRIME|MYSTERY)\\b");
    public static final Regex dramaPattern = new Regex("\\bDRAMAS?\\b");
    public static final Regex romancePattern = new Regex("\\bROMANCE\\b");
    public static final Regex sciFiPattern = new Regex("\\b(SCI[\\s\\-]*FI|SCI[\\s\\-]*FICTION|SCIENCE\\s*FICTION)\\b");
    public static final Regex fantasyPattern = new Regex("\\bFANTASY\\b");
    public static final Regex documentaryPattern = new Regex("\\b(DOCU|DOCS|DOCUMENTARY|DOCUMENTARIES|HISTORY|BIOGRAPHY)\\b");
    public static final Regex westernPattern = new Regex("\\b(WESTERN|WESTERNS)\\b");
    public static final Regex seasonalPattern = new Regex("\\b(CHRISTMAS|HALLOWEEN)\\b");
    public static final Regex classicsPattern = new Regex("\\b(CLASSICS?|CLASSIC\\s*SERIES|2020\\s*&\\s*OLD)\\b");
    public static final Regex realityPattern = new Regex("\\bREALITY\\b");
    public static final Regex religiousPattern = new Regex("\\b(BIBLICAL|CHRISTIAN|RELIGIOUS|RELIGI)\\b");
    public static final Regex fitnessPattern = new Regex("\\b(WORKOUT|FITNESS)\\b");
    public static final Regex collectionsPattern = new Regex("\\b(BOX\\s*SETS?|COLLECTIONS?|JAMES\\s*BOND)\\b");
    public static final Regex camCinemaPattern = new Regex("\\b(CAM|CINEMA)\\b");
    /**
     * Strips a run of leading tags where the separators are optional. For example, "VOD | EN - SPY
     * FLICKS" becomes "SPY FLICKS". Only the fallback label in normalizeCategory uses it.
     */
    public static final Regex prefixStripPattern = new Regex("^(?:(?:VOD|SRS|SERIES|MOVIES?|EN|ENG|US|USA|UK|GBR|AU|CA|ID|INA|INDO|VIP|AM|EU|AS|4K|UHD|FHD|HD|SD|MULTI)\\s*[|:\\-•/>]*\\s*)+", RegexOption.IGNORE_CASE);
    /**
     * The fallback label replaces these quality and media-type words with spaces, so "SPY FLICKS
     * HD" keeps only "SPY FLICKS".
     */
    public static final Regex qualityTagPattern = new Regex("\\b(4K|UHD|3840P|2160P|FHD|1080P|HD|720P|SD|480P|HEVC|RAW|VIP|SUB|DUB|MULTI|MOVIES?|SERIES|VOD|SRS)\\b", RegexOption.IGNORE_CASE);
    /**
     * Unlike prefixStripPattern, each leading tag here needs at least one separator after it. So
     * "US | Heat" loses its tag, but "US Marshals" keeps its first word.
     */
    public static final Regex countryPrefixPattern = new Regex("^(?:(?:VOD|SRS|EN|US|USA|UK|ID|INA|INDO|MULTI|4K|UHD|FHD|HD|SD|CAM|NEW|TOP|VIP|NF|AMZN|DSNP|ATVP)\\s*[|:\\-•/>]+\\s*)+", RegexOption.IGNORE_CASE);
    /**
     * Group 1 holds the four-digit year that selectTitles reads.
     */
    public static final Regex yearPattern = new Regex("\\b((?:19|20)\\d{2})\\b");
    /**
     * Carries its own case-insensitive flag, because selectTitles applies it before lower-casing.
     */
    public static final Regex qualityWordPattern = new Regex("(?i)\\b(4k|uhd|3840p|2160p|fhd|1080p|hd|720p|sd|480p|hevc|h\\.?265|h\\.?264|x265|x264|bluray|blu-ray|bdrip|brrip|web-?dl|webrip|hdr10?|dv|dolby|vision|atmos|audio|aac|ac3|ddp5\\.?1|multi-?subs?|multi-?lang|multi|sub|subs|dub|dubbed|raw|60fps|50fps|vip|cam|hdts|ts|extended|remastered|unrated|en|us|uk)\\b");
    /**
     * Keeps only lower-case letters and digits, so it must run after lower-casing; otherwise it
     * would blank out every upper-case letter.
     */
    public static final Regex nonAlnumPattern = new Regex("[^a-z0-9]+");
    public static final Regex whitespacePattern = new Regex("\\s+");
    /**
     * Needs at least three decoration characters at the start and two at the end. Examples that
     * match are "=== MOVIES ===" and "-----".
     */
    public static final Regex decorationLinePattern = new Regex("^[=\\-#*_•·\\s]{3,}.*[=\\-#*_•·\\s]{2,}$");

    static {
        // Compiled without being kept; the results are discarded.
        Pattern.compile("\\b(4K|UHD|3840P|2160P)\\b");
        Pattern.compile("\\b(DOLBY|VISION|HDR|ATMOS)\\b");
        Pattern.compile("\\b(FHD|1080P|BLURAY|BLU-RAY|WEB-?DL)\\b");
        Pattern.compile("\\b(HD|720P|HEVC|H265)\\b");
        Pattern.compile("\\b(CAM|HDTS|TS|LOW)\\b");
    }

    /**
     * Counts items per normalized label and returns one CategoryInfo per label, after folding
     * small non-core labels into the generic "Movies" or "Series" bucket.
     */
    public static List<CategoryInfo> buildCategories(List<CategoryInfo> rawCategories, boolean isSeries) {
        // Empty input returns the shared immutable empty list.
        if (rawCategories.isEmpty()) return Collections.emptyList();
        HashMap<String, Integer> countMap = new HashMap<>(64);
        for (CategoryInfo categoryInfo : rawCategories) {
            // Entries with a zero or negative count are dropped before normalizing, so they never
            // create a label.
            if (categoryInfo.count > 0) {
                // The id field is passed as the raw category text, and raw names that normalize to
                // the same label are summed. For example, "NETFLIX" with 10 and "NETFLIX 4K" with
                // 5 both become Netflix with 15, because brands are tested before 4K.
                String normalizeCategory = normalizeCategory(categoryInfo.name, isSeries);
                Integer previous = countMap.get(normalizeCategory);
                countMap.put(normalizeCategory, Integer.valueOf((previous != null ? previous.intValue() : 0) + categoryInfo.count));
            }
        }
        // The generic label is both the fold-in bucket and a member of the core set, so it is
        // never folded into itself.
        String fallbackLabel = isSeries ? "Series" : "Movies";
        Set coreCategories = ListUtils.setOf(new String[]{"Indonesia", "4K UHD", "Adult 18+", "Apple TV+", "Netflix", "Prime Video", "Disney+", "HBO Max", "Paramount+", "Crunchyroll", "Marvel", "DC Comics", "Korea", "Japan", "India", fallbackLabel});
        // Categories with fewer than 3 items that are not core are folded into the generic bucket.
        HashMap<String, Integer> minCategories = new HashMap<>(countMap.size());
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            String categoryName = entry.getKey();
            int count = entry.getValue().intValue();
            // For example, with movies, Western with 2 items joins Movies, while Netflix with 1
            // item stays because it is core. "Netflix Kids" is not in the core set and folds like
            // any other small label.
            if (count < 3 && !coreCategories.contains(categoryName)) {
                Integer bucketTotal = minCategories.get(fallbackLabel);
                minCategories.put(fallbackLabel, Integer.valueOf((bucketTotal != null ? bucketTotal.intValue() : 0) + count));
            } else {
                Integer total = minCategories.get(categoryName);
                minCategories.put(categoryName, Integer.valueOf((total != null ? total.intValue() : 0) + count));
            }
        }
        Set<Map.Entry<String, Integer>> entries = minCategories.entrySet();
        ArrayList<CategoryInfo> categories = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries));
        Iterator<Map.Entry<String, Integer>> entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, Integer> categoryEntry = entryIterator.next();
            String name = categoryEntry.getKey();
            Integer count = categoryEntry.getValue();
            categories.add(new CategoryInfo(count.intValue(), name));
        }
        // The comparator built here sets the final order; the HashMap iteration order before it
        // carries no meaning.
        return CollectionUtils.sortedWith(categories, (Comparator<CategoryInfo>) (a, b) -> a.count != b.count ? Integer.compare(b.count, a.count) : a.name.compareTo(b.name));
    }

    /**
     * Maps one raw category name to a display label and caches the result per media kind.
     * buildCategories calls it once per raw category.
     */
    public static String normalizeCategory(String rawCategory, boolean isSeries) {
        ConcurrentHashMap<String, String> cache = isSeries ? seriesCategoryCache : movieCategoryCache;
        String cachedCategory = cache.get(rawCategory);
        // A cached label returns at once, without running any pattern.
        if (cachedCategory != null) return cachedCategory;
        // Past 4000 entries the map is emptied wholesale rather than trimmed, so later lookups are
        // recomputed.
        if (cache.size() > 4000) {
            cache.clear();
        }
        String cleaned = ChannelClassifier.normalizeName(rawCategory);
        Locale locale = Locale.US;
        // The patterns are upper case, so matching relies on this upper-cased copy. The fallback
        // label is built from cleaned instead.
        String lookup = CaseConverter.toUpperCase(locale, "US", cleaned, locale, "toUpperCase(...)");
        // A name that cleans to nothing gets the generic label, and that label is cached too.
        if (lookup.length() == 0) {
            String result = isSeries ? "Series" : "Movies";
            cache.put(rawCategory, result);
            return result;
        }
        String label;
        // Adult wins over everything, then Indonesia, and neither gets the Kids suffix. For
        // example, "ADULT NETFLIX KIDS" gives "Adult 18+".
        if (adultPattern.containsMatchIn(lookup)) {
            label = "Adult 18+";
        } else if (indonesiaPattern.containsMatchIn(lookup)) {
            label = "Indonesia";
        } else {
            // Brand order settles overlaps: a name containing both APPLE TV and NETFLIX becomes
            // "Apple TV+".
            if (appleTvPattern.containsMatchIn(lookup)) {
                label = "Apple TV+";
            } else if (netflixPattern.containsMatchIn(lookup)) {
                label = "Netflix";
            } else if (primeVideoPattern.containsMatchIn(lookup)) {
                label = "Prime Video";
            } else if (disneyPattern.containsMatchIn(lookup)) {
                label = "Disney+";
            } else if (hboPattern.containsMatchIn(lookup) || maxPattern.containsMatchIn(lookup)) {
                label = "HBO Max";
            } else if (paramountPattern.containsMatchIn(lookup)) {
                label = "Paramount+";
            } else if (crunchyrollPattern.containsMatchIn(lookup)) {
                label = "Crunchyroll";
            } else if (huluPattern.containsMatchIn(lookup)) {
                label = "Hulu";
            } else if (peacockPattern.containsMatchIn(lookup)) {
                label = "Peacock";
            } else if (discoveryPattern.containsMatchIn(lookup)) {
                label = "Discovery+";
            } else if (marvelPattern.containsMatchIn(lookup)) {
                label = "Marvel";
            } else if (dcPattern.containsMatchIn(lookup)) {
                label = "DC Comics";
            } else if (vidioPattern.containsMatchIn(lookup)) {
                label = "Vidio";
            } else if (viuPattern.containsMatchIn(lookup)) {
                label = "Viu";
            } else if (viaplayPattern.containsMatchIn(lookup) || osnPattern.containsMatchIn(lookup) || britboxPattern.containsMatchIn(lookup) || bbcIplayerPattern.containsMatchIn(lookup) || skyOriginalPattern.containsMatchIn(lookup) || dreamworksPattern.containsMatchIn(lookup) || universalPattern.containsMatchIn(lookup)) {
                label = null;
            } else {
                label = null;
            }
            // Only a brand label reaches the suffix step; for example, "DISNEY+ KIDS" gives
            // "Disney+ Kids". Every branch below runs only when no brand matched.
            if (label != null) {
                if (kidsPattern.containsMatchIn(lookup)) {
                    label = label.concat(" Kids");
                }
            } else if (koreaPattern.containsMatchIn(lookup)) {
                label = "Korea";
            } else if (japanPattern.containsMatchIn(lookup)) {
                label = "Japan";
            } else if (indiaPattern.containsMatchIn(lookup)) {
                label = "India";
            } else if (chinaPattern.containsMatchIn(lookup) || thailandPattern.containsMatchIn(lookup) || malaysiaPattern.containsMatchIn(lookup) || philippinesPattern.containsMatchIn(lookup) || asianPattern.containsMatchIn(lookup)) {
                label = "Asian";
            } else if (turkeyPattern.containsMatchIn(lookup) || arabPattern.containsMatchIn(lookup) || persianPattern.containsMatchIn(lookup) || spainPattern.containsMatchIn(lookup) || italyPattern.containsMatchIn(lookup) || francePattern.containsMatchIn(lookup) || germanyPattern.containsMatchIn(lookup) || portugalPattern.containsMatchIn(lookup)) {
                label = "International";
            } else if (multiLangPattern.containsMatchIn(lookup)) {
                // A multi-language category is relabeled by sports, then anime, then new-release
                // words, and falls back to "Multi-Lang".
                label = sportsPattern.containsMatchIn(lookup) ? "Sports Replay" : animePattern.containsMatchIn(lookup) ? "Anime" : newReleasesPattern.containsMatchIn(lookup) ? "New Releases" : "Multi-Lang";
            } else if (fourKPattern.containsMatchIn(lookup) && !actionPattern.containsMatchIn(lookup) && !horrorPattern.containsMatchIn(lookup) && !comedyPattern.containsMatchIn(lookup)) {
                label = kidsFamilyPattern.containsMatchIn(lookup) ? "4K Kids" : "4K UHD";
            } else if (musicPattern.containsMatchIn(lookup)) {
                label = "Music & Concerts";
            } else if (sportsPattern.containsMatchIn(lookup)) {
                label = "Sports Replay";
            } else if (newReleasesPattern.containsMatchIn(lookup)) {
                label = "New Releases";
            } else if (topPattern.containsMatchIn(lookup)) {
                label = "Top & Recommended";
            } else if (animePattern.containsMatchIn(lookup)) {
                label = "Anime";
            } else if (animationPattern.containsMatchIn(lookup)) {
                label = "Animation";
            } else if (kidsFamilyPattern.containsMatchIn(lookup)) {
                label = "Kids & Family";
            } else if (actionPattern.containsMatchIn(lookup) && warPattern.containsMatchIn(lookup)) {
                label = "Action & War";
            } else if (actionPattern.containsMatchIn(lookup)) {
                label = "Action";
            } else if (warPattern.containsMatchIn(lookup)) {
                label = "War";
            } else if (adventurePattern.containsMatchIn(lookup)) {
                label = "Adventure";
            } else if (standUpPattern.containsMatchIn(lookup)) {
                label = "Stand-Up Comedy";
            } else if (comedyPattern.containsMatchIn(lookup)) {
                label = "Comedy";
            } else if (horrorPattern.containsMatchIn(lookup) && thrillerPattern.containsMatchIn(lookup)) {
                label = "Horror & Thriller";
            } else if (horrorPattern.containsMatchIn(lookup)) {
                label = "Horror";
            } else if (thrillerPattern.containsMatchIn(lookup)) {
                label = "Thriller";
            } else if (crimePattern.containsMatchIn(lookup)) {
                label = "Crime & Mystery";
            } else if (dramaPattern.containsMatchIn(lookup) && romancePattern.containsMatchIn(lookup)) {
                label = "Drama & Romance";
            } else if (dramaPattern.containsMatchIn(lookup)) {
                label = "Drama";
            } else if (romancePattern.containsMatchIn(lookup)) {
                label = "Romance";
            } else if (sciFiPattern.containsMatchIn(lookup)) {
                label = "Sci-Fi";
            } else if (fantasyPattern.containsMatchIn(lookup)) {
                label = "Fantasy";
            } else if (documentaryPattern.containsMatchIn(lookup)) {
                label = "Documentary & History";
            } else if (westernPattern.containsMatchIn(lookup)) {
                label = "Western";
            } else if (seasonalPattern.containsMatchIn(lookup)) {
                label = "Seasonal Specials";
            } else if (classicsPattern.containsMatchIn(lookup)) {
                label = "Classics";
            } else if (realityPattern.containsMatchIn(lookup)) {
                label = "Reality TV";
            } else if (religiousPattern.containsMatchIn(lookup)) {
                label = "Religious";
            } else if (fitnessPattern.containsMatchIn(lookup)) {
                label = "Fitness & Workout";
            } else if (collectionsPattern.containsMatchIn(lookup)) {
                label = "Collections";
            } else if (camCinemaPattern.containsMatchIn(lookup)) {
                label = "Cinema & CAM";
            } else {
                label = null;
            }
            if (label == null) {
                // No known category matched: build a label from the cleaned name itself.
                String session = prefixStripPattern.replace(cleaned, "");
                String stripped = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(qualityTagPattern.replace(session, " "), "|", " ", false), ":", " ", false), "•", " ", false);
                // Once tags and separators are spaces, runs of whitespace collapse to one space,
                // and the listed edge characters are trimmed from both ends.
                String preprocessed = StringUtils.trimChars(whitespacePattern.replace(stripped, " "), ' ', '-', '|', ':', '/', '•', '(', ')');
                // Fewer than two characters left gives the generic label. For example, a name that
                // was only "HD" is stripped to nothing.
                if (preprocessed.length() >= 2) {
                    // Blank pieces from the split are dropped, so leftover separators leave no
                    // gaps.
                    Iterable parts = StringUtils.split(preprocessed, new String[]{" "}, 0, 6);
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringUtils.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // The remaining words are joined with single spaces.
                    label = CollectionUtils.joinToString(nonBlankParts, " ", null, null, word -> { String lower = ((String) word).toLowerCase(Locale.US); return lower.isEmpty() ? lower : Character.toUpperCase(lower.charAt(0)) + lower.substring(1); }, 30);
                } else {
                    label = isSeries ? "Series" : "Movies";
                }
            }
        }
        // Every outcome, the fallback included, is cached under the raw name.
        cache.put(rawCategory, label);
        return label;
    }

    /**
     * Looks up the title list stored for a media type, playlist id, hash and the current
     * resolution tier.
     */
    public static List findCachedItems(int lockedHash, long playlistId, ContentType mediaType) {
        // Null means nothing usable is cached: caching is off, the content is live, there is no
        // entry, or the entry's list is empty.
        if (!ChannelClassifier.cacheEnabled.get() || mediaType == ContentType.LIVE) return null;
        // This key format must match storeCachedItems. The tier comes from
        // ChannelClassifier.resolutionTier, so an entry stored under a different tier is not
        // found.
        String key = mediaType.name() + ":" + playlistId + ":" + lockedHash + ":" + ChannelClassifier.resolutionTier.get();
        HydratedVodAllEntry vodAllEntry = snapshotIndex.get(key);
        if (vodAllEntry == null) return null;
        List items = vodAllEntry.items;
        if (items.isEmpty()) return null;
        // At most 600 items are returned; the longer case is a subList view backed by the stored
        // list.
        return items.size() > 600 ? items.subList(0, 600) : items;
    }

    /**
     * Stores a title list under its snapshot key and indexes it under the same composite key that
     * findCachedItems builds.
     */
    public static void storeCachedItems(ContentType mediaType, long playlistId, int lockedHash, int tier, int resolution, String snapshotKey, List items) {
        // Empty lists are never stored, which matches findCachedItems treating an empty list as a
        // miss.
        if (items.isEmpty()) return;
        // Reaching 12 lists empties the whole map before the new one is added. snapshotIndex is
        // not cleared and keeps its own entry objects.
        if (snapshotCache.size() >= 12) {
            snapshotCache.clear();
        }
        snapshotCache.put(snapshotKey, items);
        String key = mediaType.name() + ":" + playlistId + ":" + lockedHash + ":" + tier;
        HydratedVodAllEntry current = snapshotIndex.get(key);
        // Keep the indexed entry only if it is larger and comes from the same snapshot.
        if (current == null || items.size() >= current.items.size() || !Objects.equals(current.snapshotKey, snapshotKey)) {
            // The index entry is replaced when none exists, when the new list is at least as long,
            // or when the snapshot key differs. Only a shorter list from the same snapshot leaves
            // the old entry in place. resolution is stored in the entry but is not part of the
            // key.
            snapshotIndex.put(key, new HydratedVodAllEntry(mediaType, playlistId, lockedHash, tier, resolution, snapshotKey, items));
        }
    }

    /**
     * Drops duplicate RawTitle items from result and returns up to maxCount ids, either in input
     * order or in the order of a normalized title key.
     */
    public static List selectTitles(int maxCount, ArrayList result, boolean idsOnly) {
        if (result.isEmpty()) return Collections.emptyList();
        // The first item with a given id wins; later items with that id are dropped even if their
        // titles differ.
        HashSet seenIds = new HashSet(result.size());
        ArrayList deduped = new ArrayList(result.size());
        for (Object item : result) {
            RawTitle title = (RawTitle) item;
            String trimmedTitle = StringUtils.trim(title.title).toString();
            // Blank titles and decorative separator rows are skipped, as are repeated ids.
            boolean skip = true;
            // A blank title keeps skip true; a non-blank one is skipped only when it looks like a
            // separator row.
            if (trimmedTitle.length() != 0) {
                skip = decorationLinePattern.matches(trimmedTitle);
            }
            if (!skip && seenIds.add(title.id)) {
                deduped.add(title);
            }
        }
        // When every item was skipped, the shared immutable empty list is returned.
        if (deduped.isEmpty()) return Collections.emptyList();
        List res;
        if (idsOnly) {
            // maxCount must not be negative, because a negative count becomes the ArrayList
            // capacity and the constructor throws. Ids come out in input order, boxed as Long.
            int count = Math.min(deduped.size(), maxCount);
            ArrayList ids = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ids.add(Long.valueOf(((RawTitle) deduped.get(i)).id));
            }
            res = ids;
        } else {
            ArrayList<Triple> entries = new ArrayList<>(deduped.size());
            Iterator titleIterator = deduped.iterator();
            while (titleIterator.hasNext()) {
                RawTitle title = (RawTitle) titleIterator.next();
                String normalizedTitle = title.title;
                // The sort key is built by cleaning, removing prefix tags and quality words,
                // lower-casing, and turning symbols into spaces. For example, "EN | The Matrix
                // (1999) 4K" becomes "the matrix 1999", provided normalizeName leaves it
                // unchanged.
                String cleanedTitle = ChannelClassifier.normalizeName(normalizedTitle);
                String withoutPrefix = countryPrefixPattern.replace(cleanedTitle, "");
                // Only the first year-like number is taken; "Blade Runner 2049 (1982)" gives 2049.
                MatchResult matchResult = yearPattern.find(withoutPrefix, 0);
                String year = matchResult != null ? (String) CollectionUtils.getOrNull(1, matchResult.getGroupValues()) : null;
                if (year == null) {
                    year = "";
                }
                String noRes = qualityWordPattern.replace(withoutPrefix, " ");
                Locale locale = Locale.US;
                String lower = ComposerRecreate.toLowerCase(locale, "US", noRes, locale, "toLowerCase(...)");
                String cleaned = nonAlnumPattern.replace(lower, " ");
                String collapsed = whitespacePattern.replace(cleaned, " ");
                String trimmed = StringUtils.trim(collapsed).toString();
                // The year is added at the end only when the key does not already contain it.
                if (!(year.length() <= 0) && !StringUtils.contains(trimmed, year, false)) {
                    trimmed = StringUtils.trim(trimmed + " " + year).toString();
                }
                // If cleaning removed everything, as with a title of only "4K HD", the key falls
                // back to the lower-cased normalized title.
                if (StringUtils.isBlank(trimmed)) {
                    trimmed = ChannelClassifier.normalizeName(normalizedTitle).toLowerCase(locale);
                }
                // Each entry keeps the id, the normalized key and the lower-cased original title.
                entries.add(new Triple(title.id, trimmed, normalizedTitle.toLowerCase(locale)));
            }
            ListSorter.sortWith(entries, (Comparator<Triple>) (a, b) -> { int byKey = ((String) a.getSecond()).compareTo((String) b.getSecond()); if (byKey != 0) return byKey; int byTitle = ((String) a.getThird()).compareTo((String) b.getThird()); return byTitle != 0 ? byTitle : ((Long) a.getFirst()).compareTo((Long) b.getFirst()); });
            // After sorting, the first maxCount ids are returned in sorted order.
            int count = Math.min(entries.size(), maxCount);
            ArrayList ids = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ids.add(entries.get(i).getFirst());
            }
            res = ids;
        }
        return res;
    }
}
