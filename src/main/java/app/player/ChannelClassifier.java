/*
 * Turns raw playlist channel names and group titles into canonical category labels, grouping keys
 * and numeric scores, and holds the process-wide state those scores read. categoryLabel maps a
 * group title to a label such as "Sports@@UK" through an ordered cascade of regexes.
 * splitCanonicalKey, canonicalName and canonicalCountry take such labels apart again, and
 * nameWithCountry joins the country to cleanName's output so pickTopNames can group duplicate
 * channels. qualityScore, scoreChannel, scoreStream and scoreCategory rank candidates using the
 * current resolutionTier, the timestamp maps filled by recordStream and markStreamBad, and the
 * filters set through setFilters. A change of tier, filters or stream status calls clearCaches,
 * which drops cached lists ordered under the old scores.
 */
package app.player;

import kotlin.Triple;

import android.net.Uri;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class ChannelClassifier {
    /**
     * Read only by getCachedList; while false every lookup misses, though putCachedList still
     * stores entries.
     */
    public static final AtomicBoolean cacheEnabled = new AtomicBoolean(true);
    /**
     * Holds 0, 720 or 1080 as chosen by setResolution; qualityScore picks its weight table from it
     * and getCachedList puts it in the cache key.
     */
    public static final AtomicInteger resolutionTier = new AtomicInteger(0);
    /**
     * Trimmed stream URL to the time it was last played, written by recordStream; scoreStream
     * subtracts 240 while the entry is under 30 minutes old and removes it once it is older.
     */
    public static final ConcurrentHashMap<String, Long> recentStreamUrls = new ConcurrentHashMap<>();
    /**
     * Channel id to last play time, with the same 30-minute rule as recentStreamUrls but applied
     * in scoreChannel.
     */
    public static final ConcurrentHashMap<Long, Long> recentChannelIds = new ConcurrentHashMap<>();
    /**
     * Trimmed stream URL to the time a penalty ends, not when it began: scoreStream subtracts 150
     * until the clock passes the stored value, then removes the entry.
     */
    public static final ConcurrentHashMap<String, Long> failedStreamUrls = new ConcurrentHashMap<>();
    /**
     * Channel id to the time a penalty ends, read by scoreChannel with the same rule as
     * failedStreamUrls.
     */
    public static final ConcurrentHashMap<Long, Long> expiredChannelIds = new ConcurrentHashMap<>();
    /**
     * Keys from urlKey ("uh_") or buildLightKey ("lk_") mapped to expiry times; the prefixes keep
     * the two key kinds apart in this one map. markStreamBad fills it for two days and isActive
     * removes entries once they expire.
     */
    public static final ConcurrentHashMap<String, Long> blockedStreamKeys = new ConcurrentHashMap<>();
    /**
     * Same key scheme and expiry rule as blockedStreamKeys; markStreamBad removes a key from here
     * when it blocks it, so that path never leaves one key in both maps.
     */
    public static final ConcurrentHashMap<String, Long> deprioritizedStreamKeys = new ConcurrentHashMap<>();
    /**
     * Raw group title to the label categoryLabel computed; cleared whole once it passes 4000
     * entries, and not touched by clearCaches.
     */
    public static final ConcurrentHashMap<String, String> categoryLabelCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap categoryCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap listCache = new ConcurrentHashMap<>();
    /**
     * Snapshot key to a channel list; putCachedList clears the whole map once it reaches eight
     * entries.
     */
    public static final ConcurrentHashMap<String, List> snapshotCache = new ConcurrentHashMap<>();
    /**
     * Key "playlistId:sort:height" to the entry getCachedList serves.
     */
    public static final ConcurrentHashMap<String, HydratedAllEntry> snapshotIndex = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap countryCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap<>();
    /**
     * Id of the best channel in a duplicate group to up to ten ids of its lower-scored duplicates,
     * filled by pickTopNames.
     */
    public static final ConcurrentHashMap<Long, List<Long>> topNameCache = new ConcurrentHashMap<>();
    /**
     * Grouping key from nameWithCountry, and the part of it before '|', to up to twelve ids of
     * that group with the best one first; cleared together with topNameCache above 20000 entries.
     */
    public static final ConcurrentHashMap<String, List<Long>> topNameIndexCache = new ConcurrentHashMap<>();
    /**
     * Lowercase hosts from setFilters. The set is replaced whole and never mutated, and readers
     * copy the reference into a local before iterating, so a concurrent setFilters cannot change
     * the set under them.
     */
    public static volatile Set<String> blockedHosts = Collections.emptySet();
    /**
     * Lowercase, distinct, non-empty keywords, matched as substrings against channel names and
     * whole URLs.
     */
    public static volatile List<String> blockedKeywords = Collections.emptyList();

    // Superscript and modifier letters mapped to their plain forms.
    public static final Map<Character, Character> countryCodeMap = MapsKt.mapOf(TuplesKt.to('\u1d2c', 'A'),
            TuplesKt.to('\u1d2e', 'B'), TuplesKt.to('\u1d9c', 'C'), TuplesKt.to('\u1d30', 'D'),
            TuplesKt.to('\u1d31', 'E'), TuplesKt.to('\u1da0', 'F'), TuplesKt.to('\u1d33', 'G'),
            TuplesKt.to('\u1d34', 'H'), TuplesKt.to('\u1d35', 'I'), TuplesKt.to('\u1da6', 'i'),
            TuplesKt.to('\u1d36', 'J'), TuplesKt.to('\u1d37', 'K'), TuplesKt.to('\u1d38', 'L'),
            TuplesKt.to('\u1d39', 'M'), TuplesKt.to('\u1d3a', 'N'), TuplesKt.to('\u1d3c', 'O'),
            TuplesKt.to('\u1d3e', 'P'), TuplesKt.to('\u1d3f', 'R'), TuplesKt.to('\u02e2', 'S'),
            TuplesKt.to('\u1d40', 'T'), TuplesKt.to('\u1d57', 't'), TuplesKt.to('\u1d41', 'U'),
            TuplesKt.to('\u2c7d', 'V'), TuplesKt.to('\u1d42', 'W'), TuplesKt.to('\u02b8', 'Y'),
            TuplesKt.to('\u1dbb', 'Z'), TuplesKt.to('\u1d43', 'a'), TuplesKt.to('\u1d47', 'b'),
            TuplesKt.to('\u1d48', 'd'), TuplesKt.to('\u1d49', 'e'), TuplesKt.to('\u1d4d', 'g'),
            TuplesKt.to('\u02b0', 'h'), TuplesKt.to('\u02b2', 'j'), TuplesKt.to('\u1d4f', 'k'),
            TuplesKt.to('\u02e1', 'l'), TuplesKt.to('\u1d50', 'm'), TuplesKt.to('\u207f', 'n'),
            TuplesKt.to('\u1d52', 'o'), TuplesKt.to('\u1d56', 'p'), TuplesKt.to('\u02b3', 'r'),
            TuplesKt.to('\u1d58', 'u'), TuplesKt.to('\u1d5b', 'v'), TuplesKt.to('\u02b7', 'w'),
            TuplesKt.to('\u02e3', 'x'), TuplesKt.to('\u1d45', 'a'), TuplesKt.to('\u2070', '0'),
            TuplesKt.to('\u00b9', '1'), TuplesKt.to('\u00b2', '2'), TuplesKt.to('\u00b3', '3'),
            TuplesKt.to('\u2074', '4'), TuplesKt.to('\u2075', '5'), TuplesKt.to('\u2076', '6'),
            TuplesKt.to('\u2077', '7'), TuplesKt.to('\u2078', '8'), TuplesKt.to('\u2079', '9'),
            TuplesKt.to('\u207d', '('), TuplesKt.to('\u207e', ')'), TuplesKt.to('\u00a0', ' '));
    /**
     * Applied after NFKD decomposition in normalizeName so accented letters keep only their base
     * letter.
     */
    public static final Regex combiningMarkPattern = new Regex("\\p{InCombiningDiacriticalMarks}+");
    /**
     * Anything outside printable ASCII; normalizeName replaces each such char with a space as its
     * last step.
     */
    public static final Regex nonAsciiPattern = new Regex("[^\\x20-\\x7E]");
    public static final Regex whitespacePattern = new Regex("\\s+");
    /**
     * All category patterns are case-sensitive and expect uppercased input. The non-alphanumeric
     * guards on both sides stop tokens inside longer words, so "XXXL" does not match while "VIP |
     * XXX" does.
     */
    public static final Regex adultPattern = new Regex("(?:^|[^A-Z0-9])(ADULT|ADULTS|XXX|18\\+|\\+18|NSFW|PORN|EROTIC|BOKEP|DEWASA)(?:$|[^A-Z0-9])");
    /**
     * A quality or VIP tag at the very start followed by RELAX, e.g. "4K | RELAX".
     */
    public static final Regex relaxPattern = new Regex("^(4K|8K|UHD|RX|VIP)\\s*[|:\\-]*\\s*(RELAX|4\\s*GOLDEN\\s*RELAX)");
    /**
     * Country tokens that veto the RELAX and digit-start rules in categoryLabel, so "UK RELAX" is
     * not filed as "4K Relax".
     */
    public static final Regex shortCountryPattern = new Regex("(?:^|[^A-Z])(US|USA|UK|AU|ID|INDONESIA)(?:$|[^A-Z])");
    /**
     * Sends any title starting with the word 8K to "8K UHD"; tested before the 4K rules, so "8K |
     * 4K MIX" is 8K.
     */
    public static final Regex pipeDecoratedHeaderFix = new Regex("^8K\\b");
    public static final Regex fourKPattern = new Regex("^4K\\b");
    public static final Regex vipUltraHdPattern = new Regex("^VIP\\s*\\|\\s*4K\\s*ULTRA\\s*HD$");
    /**
     * Any leading digit; categoryLabel files such titles as "4K UHD" unless a short country token
     * or "24/7" is also present.
     */
    public static final Regex digitStartPattern = new Regex("^[0-9]");
    public static final Regex qualityTokenPattern = new Regex(
            "\\b(UHD|3840P|2160P|4K|8K|RAW|FHD|1080P|HD|720P|SD|480P|HEVC|H265|60FPS|50FPS|VIP|LIVE\\s*TV|CHANNELS?)\\b",
            RegexOption.IGNORE_CASE);
    /**
     * Bounded by start, end, whitespace or separators so ID inside a word such as "VIDEO" does not
     * count.
     */
    public static final Regex indonesiaPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(INDONESIA|INDO|INA|ID)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex indonesianBroadcasterPattern = new Regex("\\b(RCTI|SCTV|INDOSIAR|MNCTV|TRANS\\s*TV|TRANS\\s*7)\\b");
    /**
     * When any of these appears alongside an Indonesian token, categoryLabel does not pick ID;
     * e.g. "ID | US SPORTS" falls through to US.
     */
    public static final Regex westernCountryPattern = new Regex("(?:^|[\\s|:\\-])(UK|US|USA|AU|CA|FR|DE|ES|IT|NL|TR|AR|ARB)(?:$|[\\s|:\\-])");
    /**
     * The main-country patterns use the same separator guards as indonesiaPattern, so "VIP|US:"
     * and "(USA)" both match.
     */
    public static final Regex usPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(USA|US|UNITED\\s+STATES)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex ukPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(UK|GBR|UNITED\\s+KINGDOM|ENGLAND)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex auPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(AU|AUS|AUSTRALIA)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex caPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(CA|CAN|CANADA)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex iePattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(IE|IRELAND|IRISH)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex nzPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(NZ|NEW\\s+ZEALAND)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex frPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(FR|FRANCE|FRENCH)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex trPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(TR|TURKEY|TURKISH|TURK)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex plPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(PL|POLAND|POLISH)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex esPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(ES|ESP|SPAIN|ESPANA|SPANISH)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex dePattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(DE|GERMANY|DEUTSCHLAND|GERMAN)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex itPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(IT|ITALY|ITALIAN)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex nlPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(NL|NETHERLANDS|HOLLAND|DUTCH)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex ptPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(PT|PORTUGAL|PORTUGUESE)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex brPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(BR|BRAZIL|BRASIL|BRAZILIAN)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex mxPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(MX|MEXICO|MEXICAN)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex arPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(ARG|ARGENTINA|ARGENTINE)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex arbPattern = new Regex("(?:^|[\\s|:\\-\\(\\[])(ARAB|ARABIC|ARB|MENA|UAE|KSA|QATAR)(?:$|[\\s|:\\-\\)\\]])");
    public static final Regex arPrefixPattern = new Regex("^AR(?:[\\s|:\\-]+|$)");
    /**
     * From here on the patterns accept the full country name anywhere as a word, but the
     * two-letter code only at the very start, optionally after a VIP tag, e.g. "VIP | SE: SPORT"
     * or "SE - NEWS"; a bare "SE" later in a title is ignored.
     */
    public static final Regex sePattern = new Regex("\\b(SWEDEN|SWEDISH)\\b|^(?:VIP\\s*[|:\\-]\\s*)?SE[\\s|:\\-]");
    public static final Regex noPattern = new Regex("\\b(NORWAY|NORWEGIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?NO[\\s|:\\-]");
    public static final Regex dkPattern = new Regex("\\b(DENMARK|DANMARK)\\b|^(?:VIP\\s*[|:\\-]\\s*)?DK[\\s|:\\-]");
    public static final Regex fiPattern = new Regex("\\b(FINLAND|FINNISH)\\b|^(?:VIP\\s*[|:\\-]\\s*)?FI[\\s|:\\-]");
    public static final Regex bePattern = new Regex("\\b(BELGIUM|BELGIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?BE[\\s|:\\-]");
    public static final Regex chPattern = new Regex("\\b(SWITZERLAND|SWISS)\\b|^(?:VIP\\s*[|:\\-]\\s*)?CH[\\s|:\\-]");
    public static final Regex atPattern = new Regex("\\b(AUSTRIA|AUSTRIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?AT[\\s|:\\-]");
    public static final Regex ruPattern = new Regex("\\b(RUSSIA|RUSSIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?RU[\\s|:\\-]");
    public static final Regex uaPattern = new Regex("\\b(UKRAINE|UKRAINIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?UA[\\s|:\\-]");
    public static final Regex roPattern = new Regex("\\b(ROMANIA|ROMANIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?RO[\\s|:\\-]");
    public static final Regex bgPattern = new Regex("\\b(BULGARIA|BULGARIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?BG[\\s|:\\-]");
    public static final Regex huPattern = new Regex("\\b(HUNGARY|HUNGARIA)\\b|^(?:VIP\\s*[|:\\-]\\s*)?HU[\\s|:\\-]");
    public static final Regex czPattern = new Regex("\\bCZECH\\b|^(?:VIP\\s*[|:\\-]\\s*)?CZ[\\s|:\\-]");
    public static final Regex alPattern = new Regex("\\b(ALBANIA|ALBANIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?AL[\\s|:\\-]");
    public static final Regex amPattern = new Regex("\\b(ARMENIA|ARMENIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?AM[\\s|:\\-]");
    public static final Regex ltPattern = new Regex("\\bLITHUANIA\\b|^(?:VIP\\s*[|:\\-]\\s*)?LT[\\s|:\\-]");
    public static final Regex grPattern = new Regex("\\b(GREECE|GREEK)\\b|^(?:VIP\\s*[|:\\-]\\s*)?GR[\\s|:\\-]");
    public static final Regex inPattern = new Regex("\\b(INDIA|INDIAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?IN[\\s|:\\-]");
    public static final Regex pkPattern = new Regex("\\bPAKISTAN\\b|^(?:VIP\\s*[|:\\-]\\s*)?PK[\\s|:\\-]");
    public static final Regex bdPattern = new Regex("\\bBANGLADESH\\b|^(?:VIP\\s*[|:\\-]\\s*)?BD[\\s|:\\-]");
    public static final Regex afPattern = new Regex("\\bAFGHANISTAN\\b|^(?:VIP\\s*[|:\\-]\\s*)?AF[\\s|:\\-]");
    public static final Regex zaPattern = new Regex("\\b(AFRICA|DSTV|SUPERSPORT)\\b|^(?:VIP\\s*[|:\\-]\\s*)?ZA[\\s|:\\-]");
    public static final Regex yuPattern = new Regex("\\bEX[\\s\\-]*YU\\b");
    public static final Regex myPattern = new Regex("\\b(MALAYSIA|ASTRO)\\b|^(?:VIP\\s*[|:\\-]\\s*)?MY[\\s|:\\-]");
    public static final Regex sgPattern = new Regex("\\b(SINGAPORE|HUB\\s*PREMIER)\\b|^(?:VIP\\s*[|:\\-]\\s*)?SG[\\s|:\\-]");
    public static final Regex thPattern = new Regex("\\bTHAILAND\\b|^(?:VIP\\s*[|:\\-]\\s*)?TH[\\s|:\\-]");
    public static final Regex vnPattern = new Regex("\\bVIETNAM\\b|^(?:VIP\\s*[|:\\-]\\s*)?VN[\\s|:\\-]");
    public static final Regex phPattern = new Regex("\\bPHILIPPINES\\b|^(?:VIP\\s*[|:\\-]\\s*)?PH[\\s|:\\-]");
    public static final Regex khPattern = new Regex("\\bCAMBODIA\\b|^(?:VIP\\s*[|:\\-]\\s*)?KH[\\s|:\\-]");
    public static final Regex kzPattern = new Regex("\\bKAZAH?KSTAN|KAZAKHSTAN\\b|^(?:VIP\\s*[|:\\-]\\s*)?KZ[\\s|:\\-]");
    public static final Regex jpPattern = new Regex("\\b(JAPAN|JAPANESE)\\b|^(?:VIP\\s*[|:\\-]\\s*)?JP[\\s|:\\-]");
    public static final Regex krPattern = new Regex("\\b(KOREA|KOREAN)\\b|^(?:VIP\\s*[|:\\-]\\s*)?KR[\\s|:\\-]");
    public static final Regex cnPattern = new Regex("\\b(CHINA|CHINESE)\\b|^(?:VIP\\s*[|:\\-]\\s*)?CN[\\s|:\\-]");
    public static final Regex skySportsPattern = new Regex("\\bSKY\\s*SPORTS?\\b");
    public static final Regex skyCinemaPattern = new Regex("\\bSKY\\s*(CINEMA|MOVIES|STORE)\\b");
    public static final Regex skyEntertainmentPattern = new Regex("\\bSKY\\s*(MIX|SHOWCASE|ATLANTIC|ENTERTAINMENT|TV)\\b");
    public static final Regex tntSportsPattern = new Regex("\\b(TNT\\s*SPORTS?|BT\\s*SPORTS?)\\b");
    public static final Regex beinSportsPattern = new Regex("\\bBEIN\\s*SPORTS?|\\bBEIN\\b");
    public static final Regex espnPattern = new Regex("\\bESPN\\+?\\b");
    public static final Regex daznPattern = new Regex("\\bDAZN\\b");
    public static final Regex foxSportsPattern = new Regex("\\bFOX\\s*(SPORTS?|ONE)\\b");
    public static final Regex optusSportsPattern = new Regex("\\bOPTUS\\s*SPORTS?\\b");
    public static final Regex stanSportsPattern = new Regex("\\bSTAN\\s*SPORTS?\\b");
    public static final Regex viaplayPattern = new Regex("\\bVIAPLAY\\b");
    public static final Regex setantaPattern = new Regex("\\bSETANTA\\b");
    public static final Regex hubPremierPattern = new Regex("\\bHUB\\s*PREMIER\\b");
    public static final Regex vidioPattern = new Regex("\\bVIDIO\\b");
    public static final Regex astroPattern = new Regex("\\bASTRO\\b");
    public static final Regex fanDuelPattern = new Regex("\\b(BALLY|FANDUEL)\\s*SPORTS?\\b");
    public static final Regex fuboPattern = new Regex("\\bFUBO\\b");
    public static final Regex superSportPattern = new Regex("\\bSUPERSPORTS?\\b");
    public static final Regex dstvPattern = new Regex("\\bDSTV\\b");
    public static final Regex nowTvPattern = new Regex("\\bNOW\\s*TV\\b");
    public static final Regex peacockPattern = new Regex("\\bPEACOCK\\b");
    public static final Regex paramountPattern = new Regex("\\bPARAMOUNT\\+?\\b");
    public static final Regex primeVideoPattern = new Regex("\\b(PRIME\\s*VIDEO|AMAZON\\s*PRIME)\\b");
    public static final Regex appleTvPattern = new Regex("\\bAPPLE\\s*TV\\+?\\b");
    public static final Regex hboPattern = new Regex("\\bHBO\\b");
    public static final Regex disneyPattern = new Regex("\\bDISNEY\\+?\\b");
    public static final Regex netflixPattern = new Regex("\\bNETFLIX\\b");
    public static final Regex huluPattern = new Regex("\\bHULU\\b");
    public static final Regex tubiPattern = new Regex("\\bTUBI\\b");
    public static final Regex plutoPattern = new Regex("\\bPLUTO\\b");
    public static final Regex rokuPattern = new Regex("\\bROKU\\b");
    public static final Regex spectrumPattern = new Regex("\\bSPECTRUM\\b");
    public static final Regex bbcPattern = new Regex("\\bBBC\\b");
    public static final Regex itvPattern = new Regex("\\bITV\\b");
    public static final Regex cbsPattern = new Regex("\\bCBS\\b");
    public static final Regex nbcPattern = new Regex("\\bNBC\\b");
    public static final Regex abcPattern = new Regex("\\bABC\\b");
    public static final Regex pbsPattern = new Regex("\\bPBS\\b");
    public static final Regex cwPattern = new Regex("\\bTHE\\s*CW\\b|\\bCW\\s*NETWORK\\b");
    public static final Regex nineNowPattern = new Regex("\\b9NOW\\b");
    public static final Regex supercrossPattern = new Regex("\\bSUPERCROSS\\b");
    /**
     * Allows a trailing plus and optional PPV, PVV or EVENT(S) words, e.g. "BTN+ EVENTS".
     */
    public static final Regex btnPattern = new Regex("\\bBTN\\+?(?:\\s*(?:PPV|PVV|EVENTS?))?\\b");
    public static final Regex tennisPattern = new Regex("\\bTENNIS\\b");
    public static final Regex racingPattern = new Regex("\\b(HORSE\\s*RACING|RACING\\s*TV|AT\\s*THE\\s*RACES)\\b");
    public static final Regex formulaOnePattern = new Regex("\\b(FORMULA\\s*1|F1\\s*TV|F1)\\b");
    public static final Regex motoGpPattern = new Regex("\\b(MOTO\\s*GP|MXGP|TT\\s*RACES)\\b");
    public static final Regex mmaPattern = new Regex("\\b(UFC|MMA|PFL|BELLATOR)\\b");
    public static final Regex boxingPattern = new Regex("\\b(BOXING|MATCHROOM)\\b");
    public static final Regex wrestlingPattern = new Regex("\\b(WWE|AEW|WRESTLING)\\b");
    public static final Regex golfPattern = new Regex("\\b(GOLF|PGA|MASTERS)\\b");
    public static final Regex nflPattern = new Regex("\\bNFL\\b");
    public static final Regex nbaPattern = new Regex("\\bNBA\\b");
    public static final Regex wnbaPattern = new Regex("\\bWNBA\\b");
    public static final Regex mlbPattern = new Regex("\\b(MLB|MILB)\\b");
    public static final Regex nhlPattern = new Regex("\\b(NHL|AHL)\\b");
    public static final Regex mlsPattern = new Regex("\\bMLS\\b");
    public static final Regex ncaaPattern = new Regex("\\b(NCAA[FB]?|COLLEGE\\s*SPORTS?|FLO\\s*COLLEGE)\\b");
    public static final Regex premierLeaguePattern = new Regex("\\b(PREMIER\\s*LEAGUE|EPL)\\b");
    public static final Regex footballLeaguePattern = new Regex("\\b(CHAMPIONSHIP|LEAGUE\\s*ONE|LEAGUE\\s*TWO|NATIONAL\\s*LEAGUE|EFL|FA\\s*PLAYER)\\b");
    public static final Regex scottishFootballPattern = new Regex("\\b(SPFL|SCOTTISH\\s*(?:PREMIER|FOOTBALL|CLUB))\\b");
    public static final Regex uclPattern = new Regex("\\b(UEFA|CHAMPIONS\\s*LEAGUE|EUROPA\\s*LEAGUE)\\b");
    public static final Regex laLigaPattern = new Regex("\\bLA\\s*LIGA\\b");
    public static final Regex serieAPattern = new Regex("\\bSERIE\\s*A\\b");
    public static final Regex bundesligaPattern = new Regex("\\bBUNDESLIGA\\b");
    public static final Regex ligue1Pattern = new Regex("\\bLIGUE\\s*1\\b");
    public static final Regex cricketPattern = new Regex("\\bCRICKET\\b");
    public static final Regex dartsPattern = new Regex("\\b(DARTS|PDC)\\b");
    public static final Regex rugbyPattern = new Regex("\\b(RUGBY|NRL|FLORUGBY)\\b");
    public static final Regex aflPattern = new Regex("\\bAFL\\b");
    public static final Regex dirtvisionPattern = new Regex("\\bDIRTVISION\\b");
    public static final Regex floRacingPattern = new Regex("\\bFLO\\s*RACING\\b");
    public static final Regex floSportsPattern = new Regex("\\bFLO\\s*(?:SPORTS?|VIP)\\b");
    public static final Regex trillerPattern = new Regex("\\bTRILLER\\b");
    public static final Regex victoryPattern = new Regex("\\bVICTORY\\+?\\b");
    public static final Regex rallyPattern = new Regex("\\b(RALLY|WRC)\\b");
    public static final Regex volleyballPattern = new Regex("\\bVOLLEY(?:BALL)?\\b");
    public static final Regex poolPattern = new Regex("\\b(POOL|SNOOKER|BILLIARDS?)\\b");
    public static final Regex gamePassPattern = new Regex("\\bGAME\\s*PASS\\b");
    public static final Regex soccerPattern = new Regex("\\b(SOCCER|FOOTBALL|FIFA|WORLD\\s*CUP)\\b");
    public static final Regex euroleaguePattern = new Regex("\\bEUROLEAGUE\\b");
    /**
     * Used both as an Entertainment trigger and as an exemption from the digit-start rule in
     * categoryLabel.
     */
    public static final Regex sevenTwentyFourPattern = new Regex("\\b24/7\\b");
    public static final Regex ppvPattern = new Regex("\\b(PPV|PVV|PAY\\s*PER\\s*VIEW|LIVE\\s*EVENTS?)\\b");
    /**
     * Generic sports words, tested late so specific leagues and brands are labelled first.
     */
    public static final Regex sportsPattern = new Regex("\\b(SPORTS?|SPOR|DEPORTES|LIGA|BOLA)\\b");
    public static final Regex documentaryPattern = new Regex("\\b(DOCUMENTARY|DOCUMENTARIES|DOCU|DOCS|DISCOVERY|BELGESEL)\\b");
    public static final Regex kidsPattern = new Regex("\\b(KIDS|CARTOON|FAMILY|CHILDREN|ANAK|COCUKLAR|COCUK)\\b");
    public static final Regex newsPattern = new Regex("\\b(NEWS|BERITA|HABER)\\b");
    public static final Regex moviesPattern = new Regex("\\b(MOVIES?|FILMLER|FILMS?|CINEMA|CINE\\s*PRO|CINEMANIA|HOLLYWOOD|PREMIUM)\\b");
    public static final Regex musicPattern = new Regex("\\b(MUSIC|MUSIK|CONCERTS?|MC\\s*VIDEO)\\b");
    public static final Regex latinoPattern = new Regex("\\b(LATIN|LATINO|UNIVISION|UNIMAS|TELEMUNDO)\\b");
    public static final Regex religiousPattern = new Regex("\\b(RELIGIOUS|RELIGI|ISLAM|CHRISTIAN)\\b");
    public static final Regex entertainmentPattern = new Regex("\\b(ENTERTAINMENT|HIBURAN|REALITY|LIFESTYLE)\\b");
    public static final Regex christmasPattern;
    public static final Regex badmintonPattern;
    public static final Regex motorsportPattern;
    public static final Regex leadingCountryPrefixPattern;
    public static final Regex trailingCountryPattern;
    public static final Regex bracketPattern;
    public static final Regex leadingTagPattern;
    public static final Regex qualityTagPattern;
    public static final Regex nonAlnumPattern;
    public static final Regex decorationLinePattern;
    public static final Regex rawQualityPattern;
    public static final Regex fullHdPattern;
    public static final Regex hdPattern;
    public static final Regex uhdPattern;
    public static final Regex sdPattern;
    public static final Regex backupPattern;
    public static final Map<String, String> countryNames;
    public static final Set<String> genericCategories;
    public static final Comparator<String> countryLabelCache;
    public static final Map<String, String> countryCodeLabels;

    static {
        Pattern.compile("\\b(GENERAL|NATIONAL|LOCAL|REGIONAL|NETWORKS?|TV\\s*NASIONAL)\\b");
        christmasPattern = new Regex("\\b(CHRISTMAS|SPECIAL|HOLIDAY)\\b");
        badmintonPattern = new Regex("\\b(BADMINTON|BWF|BULUTANGKIS)\\b");
        motorsportPattern = new Regex("\\b(NASCAR|INDYCAR|SUPERBIKE|WSBK|MOTORSPORT)\\b");
        // Case-insensitive and repeated, so stacked prefixes such as "VIP | UK: " are removed
        // together; used only in categoryLabel's last fallback.
        leadingCountryPrefixPattern = new Regex(
                "^(?:(?:VIP|EU|AM|AS|TS|HR|WT|USA|US|UK|GBR|AUS|AU|CAN|CA|INDONESIA|INDO|INA|ID|MY|SG|TH|VN|PH|FR|DE|ES|IT|NL|PT|BR|MX|ARB|AR|TR|PL|SE|NO|DK|FI|BE|CH|AT|RU|UA|RO|BG|HU|CZ|AL|LT|GR|IN|PK|BD|AF|ZA|JP|KR|CN|IE|NZ|ENG|EN|MULTI|GLOBAL|INTL|WORLD)(?:\\s*[|:\\-\u2022/>]+\\s*|\\s+))+",
                RegexOption.IGNORE_CASE);
        // Strips one or more trailing tags, e.g. " | UK VIP", from the end of a title.
        trailingCountryPattern = new Regex("(?:[\\s|:\\-\u2022/]+(?:US|USA|UK|AU|CA|ID|INA|EN|ENG|VIP|TV|LIVE))+$",
                RegexOption.IGNORE_CASE);
        // Removes whole [...] and (...) groups, but not nested ones; cleanName swaps each group
        // for a space.
        bracketPattern = new Regex("\\[[^\\]]*\\]|\\([^)]*\\)");
        // Like leadingCountryPrefixPattern but also strips quality tags and needs a separator
        // after every tag, so "UK Sky" keeps its "UK" while "UK: Sky" loses it.
        leadingTagPattern = new Regex(
                "^(?:(?:AM|EU|AS|VIP|US|USA|UK|AU|CA|ID|INA|INDO|AR|FR|DE|ES|IT|NL|TR|PL|PT|BR|MX|MY|SG|JP|KR|IN|4K|8K|UHD|FHD|HD|SD|RAW|HEVC)\\s*[|:\\-\u2022/>]+\\s*)+",
                RegexOption.IGNORE_CASE);
        // The inline (?i) makes it case-insensitive. The leading space is consumed but the
        // following one is only looked ahead at, so adjacent tags like " FHD HEVC" are both
        // removed in one pass.
        qualityTagPattern = new Regex("(?i)(?:^|\\s)(4k|uhd|8k|3840p|2160p|fhd|1080p|hd|720p|sd|480p|raw|hevc|h265|h264|50fps|60fps|fps|dolby|audio|vip|backup|bk|low|multi|sub|dub|us|usa|uk|au|id|ina)(?=$|\\s)");
        nonAlnumPattern = new Regex("[^a-z0-9]+");
        // Matches divider rows such as "===== SPORTS =====": at least three filler chars at the
        // start and at least two at the end.
        decorationLinePattern = new Regex("^[=\\-#*_\u2022\u00b7\\s]{3,}.*[=\\-#*_\u2022\u00b7\\s]{2,}$");
        // These quality patterns need uppercase input and word boundaries, so "FHD" counts only as
        // full HD and not also as HD.
        rawQualityPattern = new Regex("\\b(RAW|60FPS|50FPS)\\b");
        fullHdPattern = new Regex("\\b(FHD|1080P)\\b");
        hdPattern = new Regex("\\b(HD|720P|HEVC|H265)\\b");
        uhdPattern = new Regex("\\b(4K|UHD|3840P|2160P|8K)\\b");
        sdPattern = new Regex("\\b(SD|480P)\\b");
        // Marks backup or test feeds; scoreChannel subtracts 35 and scoreCategory 25 when it
        // matches.
        backupPattern = new Regex("\\b(BK|BACKUP|LOW|TEST|OFFLINE)\\b");
        Pair[] abbreviations = {TuplesKt.to("PPV", "PPV"), TuplesKt.to("PVV", "PPV"), TuplesKt.to("BTN+", "BTN+"),
                TuplesKt.to("BTN", "BTN"), TuplesKt.to("UFC", "UFC"), TuplesKt.to("MMA", "MMA"),
                TuplesKt.to("NBA", "NBA"), TuplesKt.to("WNBA", "WNBA"), TuplesKt.to("NFL", "NFL"),
                TuplesKt.to("MLB", "MLB"), TuplesKt.to("NHL", "NHL"), TuplesKt.to("MLS", "MLS"),
                TuplesKt.to("NCAA", "NCAA"), TuplesKt.to("ESPN", "ESPN"), TuplesKt.to("ESPN+", "ESPN+"),
                TuplesKt.to("HBO", "HBO"), TuplesKt.to("BBC", "BBC"), TuplesKt.to("ITV", "ITV"),
                TuplesKt.to("ABC", "ABC"), TuplesKt.to("CBS", "CBS"), TuplesKt.to("NBC", "NBC"),
                TuplesKt.to("PBS", "PBS"), TuplesKt.to("CW", "CW"), TuplesKt.to("TNT", "TNT"),
                TuplesKt.to("DAZN", "DAZN"), TuplesKt.to("EPL", "EPL"), TuplesKt.to("EFL", "EFL"),
                TuplesKt.to("SPFL", "SPFL"), TuplesKt.to("UCL", "UCL"), TuplesKt.to("F1", "F1"),
                TuplesKt.to("MXGP", "MXGP"), TuplesKt.to("WRC", "WRC"), TuplesKt.to("WWE", "WWE"),
                TuplesKt.to("AEW", "AEW"), TuplesKt.to("NRL", "NRL"), TuplesKt.to("AFL", "AFL"),
                TuplesKt.to("PDC", "PDC"), TuplesKt.to("TV", "TV"), TuplesKt.to("24/7", "24/7"),
                TuplesKt.to("4K", "4K"), TuplesKt.to("8K", "8K"), TuplesKt.to("UHD", "UHD"),
                TuplesKt.to("BEIN", "beIN"), TuplesKt.to("DSTV", "DStv"), TuplesKt.to("9NOW", "9Now")};
        MapsKt.mapOf(abbreviations);
        // Code to display name, used by countryName and by categoryLabel's country-only fallback;
        // "AR" here names Argentina.
        countryNames = MapsKt.mapOf(TuplesKt.to("US", "United States"), TuplesKt.to("UK", "United Kingdom"),
                TuplesKt.to("ID", "Indonesia"), TuplesKt.to("AU", "Australia"), TuplesKt.to("CA", "Canada"),
                TuplesKt.to("IE", "Ireland"), TuplesKt.to("NZ", "New Zealand"), TuplesKt.to("MY", "Malaysia"),
                TuplesKt.to("SG", "Singapore"), TuplesKt.to("TH", "Thailand"), TuplesKt.to("VN", "Vietnam"),
                TuplesKt.to("PH", "Philippines"), TuplesKt.to("KH", "Cambodia"), TuplesKt.to("KZ", "Kazakhstan"),
                TuplesKt.to("JP", "Japan"), TuplesKt.to("KR", "Korea"), TuplesKt.to("CN", "China"),
                TuplesKt.to("FR", "France"), TuplesKt.to("DE", "Germany"), TuplesKt.to("ES", "Spain"),
                TuplesKt.to("IT", "Italy"), TuplesKt.to("NL", "Netherlands"), TuplesKt.to("PT", "Portugal"),
                TuplesKt.to("BR", "Brazil"), TuplesKt.to("MX", "Mexico"), TuplesKt.to("AR", "Argentina"),
                TuplesKt.to("ARB", "Arabic"), TuplesKt.to("TR", "Turkey"), TuplesKt.to("PL", "Poland"),
                TuplesKt.to("SE", "Sweden"), TuplesKt.to("NO", "Norway"), TuplesKt.to("DK", "Denmark"),
                TuplesKt.to("FI", "Finland"), TuplesKt.to("BE", "Belgium"), TuplesKt.to("CH", "Switzerland"),
                TuplesKt.to("AT", "Austria"), TuplesKt.to("RU", "Russia"), TuplesKt.to("UA", "Ukraine"),
                TuplesKt.to("RO", "Romania"), TuplesKt.to("BG", "Bulgaria"), TuplesKt.to("HU", "Hungary"),
                TuplesKt.to("CZ", "Czech"), TuplesKt.to("AL", "Albania"), TuplesKt.to("AM", "Armenia"),
                TuplesKt.to("LT", "Lithuania"), TuplesKt.to("GR", "Greece"), TuplesKt.to("IN", "India"),
                TuplesKt.to("PK", "Pakistan"), TuplesKt.to("BD", "Bangladesh"), TuplesKt.to("AF", "Afghanistan"),
                TuplesKt.to("ZA", "South Africa"), TuplesKt.to("YU", "Ex-Yu"));
        // Lowercase base names that isFeatured treats as generic; they are compared after the "@@"
        // country part is removed.
        genericCategories = SetsKt.setOf("news", "entertainment", "movies", "kids", "documentary", "music",
                "general", "sports", "sports ppv", "24/7", "religious", "latino", "lifestyle", "specials", "4k uhd",
                "4k relax", "8k uhd", "adult 18+", "indonesia", "malaysia", "singapore", "thailand", "vietnam",
                "philippines", "cambodia", "kazakhstan", "japan", "korea", "china", "france", "germany", "spain",
                "italy", "netherlands", "portugal", "brazil", "mexico", "argentina", "arabic", "turkey", "poland",
                "sweden", "norway", "denmark", "finland", "belgium", "switzerland", "austria", "russia", "ukraine",
                "romania", "bulgaria", "hungary", "czech", "albania", "armenia", "lithuania", "greece", "india",
                "pakistan", "bangladesh", "afghanistan", "south africa", "ex-yu", "united states", "united kingdom",
                "australia", "canada", "ireland", "new zealand");
        countryLabelCache = String.CASE_INSENSITIVE_ORDER;
        // Alias to code for the leading word nameWithCountry checks; "AR" maps to "ARB" here,
        // unlike countryNames, in line with arPrefixPattern in categoryLabel.
        countryCodeLabels = MapsKt.mapOf(TuplesKt.to("US", "US"), TuplesKt.to("USA", "US"), TuplesKt.to("UK", "UK"),
                TuplesKt.to("GBR", "UK"), TuplesKt.to("ID", "ID"), TuplesKt.to("INA", "ID"), TuplesKt.to("INDO", "ID"),
                TuplesKt.to("INDONESIA", "ID"), TuplesKt.to("AU", "AU"), TuplesKt.to("AUS", "AU"),
                TuplesKt.to("CA", "CA"), TuplesKt.to("CAN", "CA"), TuplesKt.to("IE", "IE"), TuplesKt.to("NZ", "NZ"),
                TuplesKt.to("MY", "MY"), TuplesKt.to("SG", "SG"), TuplesKt.to("TH", "TH"), TuplesKt.to("VN", "VN"),
                TuplesKt.to("PH", "PH"), TuplesKt.to("JP", "JP"), TuplesKt.to("KR", "KR"), TuplesKt.to("CN", "CN"),
                TuplesKt.to("IN", "IN"), TuplesKt.to("PK", "PK"), TuplesKt.to("FR", "FR"), TuplesKt.to("DE", "DE"),
                TuplesKt.to("ES", "ES"), TuplesKt.to("ESP", "ES"), TuplesKt.to("IT", "IT"), TuplesKt.to("NL", "NL"),
                TuplesKt.to("PT", "PT"), TuplesKt.to("BR", "BR"), TuplesKt.to("MX", "MX"), TuplesKt.to("AR", "ARB"),
                TuplesKt.to("ARB", "ARB"), TuplesKt.to("ARAB", "ARB"), TuplesKt.to("TR", "TR"), TuplesKt.to("PL", "PL"),
                TuplesKt.to("SE", "SE"), TuplesKt.to("NO", "NO"), TuplesKt.to("DK", "DK"), TuplesKt.to("FI", "FI"),
                TuplesKt.to("BE", "BE"), TuplesKt.to("CH", "CH"), TuplesKt.to("AT", "AT"), TuplesKt.to("RU", "RU"),
                TuplesKt.to("UA", "UA"), TuplesKt.to("RO", "RO"), TuplesKt.to("BG", "BG"), TuplesKt.to("HU", "HU"),
                TuplesKt.to("CZ", "CZ"), TuplesKt.to("AL", "AL"), TuplesKt.to("GR", "GR"), TuplesKt.to("ZA", "ZA"));
    }

    /**
     * Sums fixed weights for the quality tokens found in either string, with the table chosen by
     * resolutionTier. With alreadyNormalized true both strings must already be uppercase, because
     * the patterns are case-sensitive. Example with name "SKY SPORTS FHD" and category "UK
     * SPORTS": only isFullHD is set, so the score is -38 at tier 720, 45 at tier 1080 and 32 at
     * tier 0.
     */
    public static int qualityScore(String name, String category, boolean alreadyNormalized) {
        if (!alreadyNormalized) {
            name = normalizeName(name).toUpperCase(Locale.US);
        }
        if (!alreadyNormalized) {
            category = normalizeName(category).toUpperCase(Locale.US);
        }
        // Each flag is set if the token appears in either string, and several can hold at once;
        // e.g. "UHD HEVC" sets both isUHD and isHD.
        boolean isRaw = rawQualityPattern.containsMatchIn(name) || rawQualityPattern.containsMatchIn(category);
        boolean isUHD = uhdPattern.containsMatchIn(name) || uhdPattern.containsMatchIn(category);
        boolean isFullHD = fullHdPattern.containsMatchIn(name) || fullHdPattern.containsMatchIn(category);
        boolean isHD = hdPattern.containsMatchIn(name) || hdPattern.containsMatchIn(category);
        boolean isSD = sdPattern.containsMatchIn(name) || sdPattern.containsMatchIn(category);
        int score = 0;
        switch (resolutionTier.get()) {
            // Tier 720: UHD -95 and FHD -38; plain HD +48 and RAW +20 count only without UHD or
            // FHD; SD +8. E.g. "HD SD" gives 56.
            case 720:
                if (isUHD) {
                    score = -95;
                }
                if (isFullHD) {
                    score -= 38;
                }
                if (isHD && !isUHD && !isFullHD) {
                    score += 48;
                }
                if (isRaw && !isUHD && !isFullHD) {
                    score += 20;
                }
                if (isSD) {
                    score += 8;
                }
                break;
            // Tier 1080: UHD -65, while FHD +45, RAW +34 and HD +24 count only when no UHD token
            // exists; SD +6. E.g. "FHD RAW" gives 79 and "4K FHD" gives -65.
            case 1080:
                if (isUHD) {
                    score = -65;
                }
                if (isFullHD && !isUHD) {
                    score += 45;
                }
                if (isRaw && !isUHD) {
                    score += 34;
                }
                if (isHD && !isUHD) {
                    score += 24;
                }
                if (isSD) {
                    score += 6;
                }
                break;
            // Tier 0, meaning no height known or one above 1080: every token adds, so "RAW FHD"
            // scores 42 + 32 = 74.
            default:
                if (isRaw) {
                    score = 42;
                }
                if (isFullHD) {
                    score += 32;
                }
                if (isHD) {
                    score += 22;
                }
                if (isUHD) {
                    score += 16;
                }
                if (isSD) {
                    score += 6;
                }
                break;
        }
        return score;
    }

    /**
     * Collapses channels that share a grouping key to their best-quality row, caches the others as
     * alternatives, and returns the ids of the first limit survivors sorted by cleaned name.
     * Elements must be LiveItem; a limit above the survivor count returns all of them, and an
     * empty input returns an empty list without touching the caches.
     */
    public static List pickTopNames(int limit, ArrayList all) {
        if (all.isEmpty()) {
            return Collections.emptyList();
        }
        LinkedHashMap<String, List<LiveItem>> map = new LinkedHashMap<>(all.size());
        for (Object element : all) {
            LiveItem item = (LiveItem) element;
            String trimmed = StringsKt.trim((CharSequence) item.name).toString();
            // Blank names start out as decoration and are skipped, as are divider rows such as
            // "=== MOVIES ===".
            boolean decoration = true;
            if (trimmed.length() != 0) {
                decoration = decorationLinePattern.matches(trimmed);
            }
            if (!decoration) {
                String key = nameWithCountry(item.name, item.category);
                // nameWithCountry returns "" for names that clean to under two characters; such
                // rows get a per-id key so they are never merged with others.
                if (key.length() < 2) {
                    key = "id_" + item.id;
                }
                List<LiveItem> group = map.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(key, group);
                }
                group.add(item);
            }
        }
        // The caches are cleared before this run adds to them, so between runs they hold at most
        // 20000 entries plus one run's groups.
        if (topNameCache.size() > 20000) {
            topNameCache.clear();
            topNameIndexCache.clear();
        }
        ArrayList<LiveItem> best = new ArrayList<>(map.size());
        for (Map.Entry<String, List<LiveItem>> group : map.entrySet()) {
            String key = group.getKey();
            List<LiveItem> value = group.getValue();
            // A single row has no alternatives, so nothing is cached for it.
            if (value.size() == 1) {
                best.add(value.get(0));
                continue;
            }
            // Best quality first among channels sharing the same key.
            List<LiveItem> sorted = CollectionsKt.sortedWith(value, (LiveItem x, LiveItem y) ->
                    Integer.compare(qualityScore(y.name, y.category, false), qualityScore(x.name, x.category, false)));
            // sortedWith is stable, so among equal scores the row that came first in the input
            // wins.
            LiveItem bestItem = CollectionsKt.first(sorted);
            best.add(bestItem);
            // Up to ten runners-up, excluding the winner.
            List<LiveItem> alternatives = CollectionsKt.take(CollectionsKt.drop(sorted, 1), 10);
            ArrayList<Long> alts = new ArrayList<>(alternatives.size());
            for (LiveItem alternative : alternatives) {
                alts.add(alternative.id);
            }
            if (!alts.isEmpty()) {
                topNameCache.put(bestItem.id, alts);
                // Per-id keys are not indexed; only real name keys are.
                if (!key.startsWith("id_")) {
                    // Up to twelve ids with the winner first, unlike topNameCache which leaves the
                    // winner out.
                    List<LiveItem> leading = CollectionsKt.take(sorted, 12);
                    ArrayList<Long> shortIds = new ArrayList<>(leading.size());
                    for (LiveItem row : leading) {
                        shortIds.add(row.id);
                    }
                    topNameIndexCache.put(key, shortIds);
                    // The text before the first '|', which for "uk|sky sports" is "uk". Keys
                    // without '|' return themselves and are skipped, and the first group to claim
                    // a family key keeps it because later groups skip existing entries.
                    String familyKey = StringsKt.substringBefore(key, '|', key);
                    if (!familyKey.equals(key) && familyKey.length() >= 2 && !topNameIndexCache.containsKey(familyKey)) {
                        topNameIndexCache.put(familyKey, shortIds);
                    }
                }
            }
        }
        ArrayList<Triple> entries = new ArrayList<>(best.size());
        for (LiveItem row : best) {
            // When cleaning removes everything, e.g. a name made only of tags such as "HD", the
            // normalised lowercase name is used instead.
            String cleaned = cleanName(row.name);
            if (cleaned.length() <= 0) {
                cleaned = normalizeName(row.name).toLowerCase(Locale.US);
            }
            entries.add(new Triple(row.id, cleaned, row.name.toLowerCase(Locale.US)));
        }
        // Plain String order, so digits sort before letters and the result follows the cleaned
        // names, not the scores.
        entries.sort((Triple x, Triple y) -> ((String) x.getSecond()).compareTo((String) y.getSecond()));
        int count = entries.size();
        if (count <= limit) {
            limit = count;
        }
        ArrayList result = new ArrayList<>(limit);
        for (int i = 0; i < limit; i++) {
            result.add(entries.get(i).getFirst());
        }
        return result;
    }

    /**
     * Maps a screen height to a tier: 1 to 720 gives 720, 721 to 1080 gives 1080, and 0, negatives
     * or anything above 1080 give 0. E.g. 1080 gives 1080 and 2160 gives 0.
     */
    public static void setResolution(int height) {
        int tier;
        if (1 <= height && height < 721) {
            tier = 720;
        } else {
            tier = (721 <= height && height < 1081) ? 1080 : 0;
        }
        // getAndSet makes the swap atomic; caches are cleared only when the tier really changes,
        // because every cached ordering was scored under the old tier.
        int old = resolutionTier.getAndSet(tier);
        if (old != tier) {
            clearCaches();
        }
    }

    /**
     * Returns a trimmed, printable-ASCII version of the input with whitespace runs collapsed to
     * one space; an empty input returns "" at once.
     */
    public static String normalizeName(String input) {
        if (input.length() == 0) {
            return "";
        }
        int length = input.length();
        boolean dirty = false;
        boolean spacePending = false;
        int index = 0;
        // Plain ASCII input only needs whitespace collapsing.
        while (true) {
            // Reaching the end means every char was printable ASCII; the regex runs only if two
            // spaces in a row were seen, otherwise the input is just trimmed.
            if (index >= length) {
                return StringsKt.trim((CharSequence) (dirty ? whitespacePattern.replace(input, " ") : input)).toString();
            }
            char c = input.charAt(index);
            // Control chars such as tabs and any char above '~' send the whole string through the
            // slower path below.
            if (c < ' ' || c > '~') {
                break;
            }
            if (c == ' ') {
                if (spacePending) {
                    dirty = true;
                }
                spacePending = true;
            } else {
                spacePending = false;
            }
            index++;
        }
        StringBuilder builder = new StringBuilder(input.length());
        int length2 = input.length();
        for (int i = 0; i < length2; i++) {
            char c = input.charAt(i);
            // U+FE0F, the emoji variation selector, is dropped; other chars go through
            // countryCodeMap so superscript letters become plain ones before decomposition.
            if (c != '\ufe0f') {
                Character mapped = countryCodeMap.get(c);
                if (mapped != null) {
                    c = mapped;
                }
                builder.append(c);
            }
        }
        // NFKD splits accented letters into a base letter and a combining mark and turns
        // compatibility forms into plain ones; e.g. "Café  TV" ends up as "Cafe TV" after the
        // marks are stripped and spaces collapsed.
        String decomposed = Normalizer.normalize(builder.toString(), Normalizer.Form.NFKD);
        String stripped = combiningMarkPattern.replace(decomposed, "");
        // Leftover non-ASCII chars become spaces first, so the following collapse and trim also
        // clear the gaps they leave.
        return StringsKt.trim((CharSequence) whitespacePattern.replace(nonAsciiPattern.replace(stripped, " "), " ")).toString();
    }

    /**
     * Hashes the trimmed URL into a short key prefixed "uh_"; blank URLs give "", which callers
     * treat as having no key. Case is kept, so URLs that differ only in case get different keys.
     */
    public static String urlKey(String streamUrl) {
        String key = StringsKt.trim((CharSequence) streamUrl).toString();
        if (key.length() == 0) {
            return "";
        }
        return "uh_" + key.hashCode();
    }

    /**
     * Replaces both filters with trimmed, lowercased, non-empty, de-duplicated copies, and clears
     * the list caches only when either one differs from the current value.
     */
    public static void setFilters(List<String> hosts, List<String> keywords) {
        ArrayList<String> normalizedHosts = new ArrayList<>(hosts.size());
        for (String host : hosts) {
            normalizedHosts.add(StringsKt.trim((CharSequence) host).toString().toLowerCase(Locale.US));
        }
        ArrayList<String> nonEmptyHosts = new ArrayList<>();
        for (String host : normalizedHosts) {
            if (host.length() > 0) {
                nonEmptyHosts.add(host);
            }
        }
        Set<String> hostSet = CollectionsKt.toSet(nonEmptyHosts);
        ArrayList<String> normalizedKeywords = new ArrayList<>(keywords.size());
        for (String keyword : keywords) {
            normalizedKeywords.add(StringsKt.trim((CharSequence) keyword).toString().toLowerCase(Locale.US));
        }
        ArrayList<String> nonEmptyKeywords = new ArrayList<>();
        for (String keyword : normalizedKeywords) {
            if (keyword.length() > 0) {
                nonEmptyKeywords.add(keyword);
            }
        }
        List<String> keywordList = CollectionsKt.distinct(nonEmptyKeywords);
        // Compared before assignment; the host set compares regardless of order while the keyword
        // list compares in order, so reordered keywords count as a change.
        boolean changed = !(hostSet.equals(blockedHosts) && keywordList.equals(blockedKeywords));
        // The two volatile writes are separate, so a reader may briefly see the new hosts with the
        // old keywords.
        blockedHosts = hostSet;
        blockedKeywords = keywordList;
        if (changed) {
            clearCaches();
        }
    }

    /**
     * Adds penalties and bonuses for one channel entry: -600 if its light key is blocked, +160 if
     * deprioritised, -240 if played within 30 minutes, -150 while an expiry entry is live, then
     * StreamHealth's scores, qualityScore, -35 for backup tags, +10 for a logo, +8 for a favourite
     * and +5 if ever watched. Example at tier 0 with no history and a zero health score: "ESPN
     * FHD" with a logo, marked favourite and watched, gives 32 + 10 + 8 + 5 = 55.
     */
    public static int scoreChannel(long lastWatchedAt, long id, long playlistId, String name, String category,
                                   String logo, String streamId, boolean isFavorite) {
        String nameUpper = normalizeName(name).toUpperCase(Locale.US);
        String categoryUpper = normalizeName(category).toUpperCase(Locale.US);
        String lightKey = buildLightKey(playlistId, streamId, name, category);
        int health = 0;
        // The light key names the entry by playlist, stream id, name and category, so a block
        // recorded by markStreamBad follows the entry even if its URL changes.
        int score = isActive(blockedStreamKeys, lightKey) ? -600 : 0;
        if (isActive(deprioritizedStreamKeys, lightKey)) {
            score += 160;
        }
        // recordStream never stores ids of 0 or below, so they skip the lookup.
        if (id > 0L) {
            Long lastRecent = recentChannelIds.get(id);
            if (lastRecent != null) {
                long time = lastRecent;
                // Stale entries are removed lazily on read rather than by a timer.
                if (System.currentTimeMillis() - time > TimeUnit.MINUTES.toMillis(30L)) {
                    recentChannelIds.remove(id);
                } else {
                    score -= 240;
                }
            }
        }
        if (id > 0L) {
            Long failedAt = expiredChannelIds.get(id);
            if (failedAt != null) {
                long time2 = failedAt;
                // The stored value is the time the penalty ends, not the time of failure.
                if (System.currentTimeMillis() > time2) {
                    expiredChannelIds.remove(id);
                } else {
                    score -= 150;
                }
            }
        }
        long now = System.currentTimeMillis();
        // Health combines the stored HealthState for this key with a score for the last URL seen
        // under it; a missing URL is passed as an empty string.
        if (lightKey.length() != 0) {
            int stateScore = StreamRanker.statsScore((ProgressState) StreamRanker.streamStats.get(lightKey), now);
            String lastUrl = (String) StreamRanker.lastStreamKeys.get(lightKey);
            health = stateScore + StreamRanker.lookupHistoryScore(now, lastUrl == null ? "" : lastUrl);
        }
        // qualityScore gets true because both strings were normalised and uppercased above.
        int score2 = qualityScore(nameUpper, categoryUpper, true) + score + health;
        if (backupPattern.containsMatchIn(nameUpper) || backupPattern.containsMatchIn(categoryUpper)) {
            score2 -= 35;
        }
        if (!StringsKt.isBlank(logo)) {
            score2 += 10;
        }
        if (isFavorite) {
            score2 += 8;
        }
        return lastWatchedAt > 0L ? score2 + 5 : score2;
    }

    public static int adultRank(String label) {
        ParsedCategory info = splitCanonicalKey(label);
        String category = info.base;
        if (category.length() == 0) {
            return 0;
        }
        if (!Character.isLetter(category.charAt(0))) {
            return 0;
        }
        if (category.equalsIgnoreCase("Adult 18+")) {
            return 3;
        }
        if (!info.country.equals("ID") && !category.equalsIgnoreCase("Indonesia")) {
            return 2;
        }
        return 1;
    }

    public static String nameWithCountry(String rawName, String rawCategory) {
        String name = cleanName(rawName);
        String prefixCountry = "";
        // Names that clean to under two characters give "", which pickTopNames replaces with a
        // per-id key.
        if (name.length() < 2) {
            return "";
        }
        String country;
        if (!StringsKt.isBlank(rawCategory)) {
            country = canonicalCountry(categoryLabel(rawCategory));
        } else {
            country = "";
        }
        if (country.length() == 0) {
            // Fall back to a short leading word of the name that is a known country code.
            int length = rawName.length();
            int start;
            // Skips leading non-letters such as "[" or digits, then reads at most ten letters; a
            // word of eleven or more letters is rejected because the char after the tenth is still
            // a letter.
            for (start = 0; start < length && !Character.isLetter(rawName.charAt(start)); start++) {
            }
            if (start < length) {
                int end;
                for (end = start; end < length && Character.isLetter(rawName.charAt(end)) && end - start < 10; end++) {
                }
                // The word must be at least two letters and end at a non-alphanumeric char or the
                // end of the string, so "UK:" qualifies but "UK1" does not.
                if (end - start >= 2 && (end >= length || !Character.isLetterOrDigit(rawName.charAt(end)))) {
                    String word = rawName.substring(start, end).toUpperCase(Locale.US);
                    String code = countryCodeLabels.get(word);
                    if (code != null) {
                        prefixCountry = code;
                    }
                }
            }
        }
        if (country.length() == 0) {
            country = prefixCountry;
        }
        // Without any country the bare cleaned name is the key, so channels of the same name from
        // different countries stay apart only when a country is found.
        if (country.length() > 0) {
            name = country.toLowerCase(Locale.US) + "|" + name;
        }
        return name;
    }

    /**
     * Starts from scoreChannel and adds URL-level terms: -600 for a blocked URL, +140 for a
     * deprioritised one, -240 for a URL played within 30 minutes, -150 while a failure expiry is
     * live, StreamHealth's stream score, and +3 for .m3u8 or .ts URLs.
     */
    public static int scoreStream(ChannelItem channel) {
        int score = scoreChannel(channel.lastWatchedAt, channel.id, channel.playlistId, channel.name,
                channel.category, channel.logoUrl, channel.streamId, channel.isFavorite);
        String url = channel.streamUrl;
        if (isBlockedUrl(url)) {
            score -= 600;
        }
        if (isDeprioritized(url)) {
            score += 140;
        }
        // recentStreamUrls and failedStreamUrls are keyed by the trimmed URL, the same form
        // recordStream stores.
        Long lastRecent = recentStreamUrls.get(StringsKt.trim((CharSequence) url).toString());
        if (lastRecent != null) {
            long time = lastRecent;
            if (System.currentTimeMillis() - time > TimeUnit.MINUTES.toMillis(30L)) {
                recentStreamUrls.remove(StringsKt.trim((CharSequence) url).toString());
            } else {
                score -= 240;
            }
        }
        Long failedAt = failedStreamUrls.get(StringsKt.trim((CharSequence) url).toString());
        if (failedAt != null) {
            long time2 = failedAt;
            if (System.currentTimeMillis() > time2) {
                failedStreamUrls.remove(StringsKt.trim((CharSequence) url).toString());
            } else {
                score -= 150;
            }
        }
        String lightKey = buildLightKey(channel.playlistId, channel.streamId, channel.name, channel.category);
        int score2 = StreamRanker.penaltyFor(System.currentTimeMillis(), url, lightKey) + score;
        String lower = url.toLowerCase(Locale.US);
        // Checked on the lowercased but untrimmed URL, so trailing whitespace loses the bonus.
        if (lower.endsWith(".m3u8") || lower.endsWith(".ts")) {
            score2 += 3;
        }
        return score2;
    }

    /**
     * Reduces a channel name to lowercase words for matching: normalise, drop leading tags that
     * end in a separator, blank out bracketed parts and standalone quality or country tokens, then
     * keep only a-z and 0-9 separated by single spaces. E.g. "UK: Sky Sports (Backup) FHD" becomes
     * "sky sports".
     */
    public static String cleanName(String rawName) {
        String normalized = normalizeName(rawName);
        String withoutTags = leadingTagPattern.replace(normalized, "");
        String withoutBrackets = bracketPattern.replace(withoutTags, " ");
        // Runs after bracket removal so tokens freed from brackets are preceded by a space; only
        // whole whitespace-delimited tokens match, so "HD" inside "HDTV" stays.
        String withoutQuality = qualityTagPattern.replace(withoutBrackets, " ");
        String lowerCase = withoutQuality.toLowerCase(Locale.US);
        String alnum = nonAlnumPattern.replace(lowerCase, " ");
        return StringsKt.trim((CharSequence) whitespacePattern.replace(alnum, " ")).toString();
    }

    /**
     * Looks up the uppercased code; unknown codes come back unchanged in their original case, e.g.
     * "se" gives "Sweden".
     */
    public static String countryName(String countryCode) {
        String name = countryNames.get(countryCode.toUpperCase(Locale.US));
        return name != null ? name : countryCode;
    }

    public static String canonicalName(String canonicalKey) {
        return splitCanonicalKey(canonicalKey).base;
    }

    /**
     * Country part of a label, uppercased, or "" when the label has none.
     */
    public static String canonicalCountry(String canonicalKey) {
        return splitCanonicalKey(canonicalKey).country;
    }

    /**
     * Drops the cached channel lists and snapshots and the four CategoryNames maps.
     * categoryLabelCache and the top-name caches are not cleared here.
     */
    public static void clearCaches() {
        listCache.clear();
        snapshotCache.clear();
        snapshotIndex.clear();
        CategoryNames.movieCategoryCache.clear();
        CategoryNames.seriesCategoryCache.clear();
        CategoryNames.snapshotCache.clear();
        CategoryNames.snapshotIndex.clear();
    }

    public static boolean isFeatured(String canonicalKey) {
        String name = canonicalName(canonicalKey).toLowerCase(Locale.US);
        return genericCategories.contains(name);
    }

    /**
     * Treats the stored value as an expiry time: true while the clock has not passed it, false
     * when the key is missing or expired, and an expired entry is removed on the spot.
     */
    public static boolean isActive(ConcurrentHashMap<String, Long> map, String key) {
        Long value = map.get(key);
        if (value != null) {
            long expiresAt = value;
            if (System.currentTimeMillis() > expiresAt) {
                map.remove(key);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True when the URL hits the filters or its URL key is blocked, when the lowercased name
     * contains any blocked keyword, or when the entry's light key is in blockedStreamKeys.
     */
    public static boolean isPreferred(ChannelItem channel) {
        if (isBlockedUrl(channel.streamUrl)) {
            return true;
        }
        List<String> keywords = blockedKeywords;
        if (!keywords.isEmpty()) {
            String lowerName = channel.name.toLowerCase(Locale.US);
            for (String keyword : keywords) {
                if (lowerName.contains(keyword)) {
                    return true;
                }
            }
        }
        String lightKey = buildLightKey(channel.playlistId, channel.streamId, channel.name, channel.category);
        return isActive(blockedStreamKeys, lightKey);
    }

    /**
     * Filters are checked first, then the "uh_" key in blockedStreamKeys; a blank URL has no key,
     * and isBlockedHost also returns false for it.
     */
    public static boolean isBlockedUrl(String streamUrl) {
        if (isBlockedHost(streamUrl)) {
            return true;
        }
        String key = urlKey(streamUrl);
        return key.length() > 0 && isActive(blockedStreamKeys, key);
    }

    /**
     * True when the URL's key or the entry's light key is currently in deprioritizedStreamKeys.
     */
    public static boolean isBlockedChannel(ChannelItem channel) {
        if (isDeprioritized(channel.streamUrl)) {
            return true;
        }
        String lightKey = buildLightKey(channel.playlistId, channel.streamId, channel.name, channel.category);
        return isActive(deprioritizedStreamKeys, lightKey);
    }

    /**
     * A URL that hits the filters never counts as deprioritised, so blocking wins over
     * deprioritising.
     */
    public static boolean isDeprioritized(String streamUrl) {
        if (isBlockedHost(streamUrl)) {
            return false;
        }
        String key = urlKey(streamUrl);
        return key.length() > 0 && isActive(deprioritizedStreamKeys, key);
    }

    /**
     * Hashes the playlist id, the trimmed stream id and the trimmed lowercase name and category
     * joined by '|'; name and category ignore case but the stream id does not. The "lk_" prefix
     * keeps these keys apart from urlKey values in the shared maps.
     */
    public static String buildLightKey(long playlistId, String streamId, String name, String category) {
        String id = StringsKt.trim((CharSequence) streamId).toString();
        String nm = StringsKt.trim((CharSequence) name).toString().toLowerCase(Locale.US);
        String cat = StringsKt.trim((CharSequence) category).toString().toLowerCase(Locale.US);
        return "lk_" + (playlistId + "|" + id + "|" + nm + "|" + cat).hashCode();
    }

    public static int scoreCategory(String canonicalCat, String name, String logo) {
        String logoLower = StringsKt.trim((CharSequence) logo).toString().toLowerCase(Locale.US);
        if (!logoLower.startsWith("http")) {
            return -100;
        }
        String canonicalBase = canonicalName(canonicalCat).toLowerCase(Locale.US);
        String normalizedName = normalizeName(name).toLowerCase(Locale.US);
        int score;
        if (normalizedName.contains(canonicalBase)) {
            score = 60;
        } else {
            // Splits on single spaces without dropping empty pieces; those fail the length test
            // anyway.
            List<String> words = StringsKt.split(canonicalBase, new char[]{' '}, false, 0);
            ArrayList<String> significant = new ArrayList<>();
            for (String word : words) {
                if (word.length() >= 3 && !word.equals("ppv") && !word.equals("tv")) {
                    significant.add(word);
                }
            }
            int matches = 0;
            for (String word : significant) {
                if (normalizedName.contains(word)) {
                    matches++;
                }
            }
            score = matches * 26;
        }
        if (logoLower.contains(".png") || logoLower.contains(".webp")) {
            score += 22;
        }
        if (logoLower.contains("logo") || logoLower.contains("tvlogo") || logoLower.contains("picon")) {
            score += 10;
        }
        // Plain substring checks on the normalised lowercase name; "1 " also hits names such as
        // "f1 tv" or "sports 1 hd".
        if (normalizedName.contains("main event") || normalizedName.contains("premier league") || normalizedName.contains("1 ")) {
            score += 8;
        }
        if (backupPattern.containsMatchIn(normalizedName.toUpperCase(Locale.US))) {
            score -= 25;
        }
        String trimmed = StringsKt.trim((CharSequence) name).toString();
        // A blank or divider-row name costs 100, applied last on top of everything else.
        boolean decoration = trimmed.length() == 0 || decorationLinePattern.matches(trimmed);
        return decoration ? score - 100 : score;
    }

    /**
     * True when the URL's host equals a blocked host or ends with "." plus one, or when the
     * lowercased URL contains any blocked keyword; blank URLs are never blocked. Host matching
     * respects label boundaries: entry "b.c" matches "a.b.c" but not "ab.c".
     */
    public static boolean isBlockedHost(String streamUrl) {
        String normalized = StringsKt.trim((CharSequence) streamUrl).toString().toLowerCase(Locale.US);
        if (normalized.length() == 0) {
            return false;
        }
        Set<String> hosts = blockedHosts;
        if (!hosts.isEmpty()) {
            String host;
            try {
                // A parse failure or a missing host leaves host empty, which skips the host checks
                // but still allows the keyword check below.
                String parsed = Uri.parse(normalized).getHost();
                host = (parsed == null ? "" : parsed).toLowerCase(Locale.US);
            } catch (Throwable e) {
                host = "";
            }
            if (host.length() > 0) {
                if (hosts.contains(host)) {
                    return true;
                }
                for (String entry : hosts) {
                    if (host.endsWith("." + entry)) {
                        return true;
                    }
                }
            }
        }
        List<String> keywords = blockedKeywords;
        // Keywords run against the whole URL, path and query included, even when no hosts are set.
        for (String keyword : keywords) {
            if (normalized.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a raw group title to a canonical label, optionally suffixed with "@@" and a country
     * code, through an ordered cascade in which the first match wins: adult, relax, 8K and 4K
     * buckets, then country detection, then sports, brands and genres. Results are cached per raw
     * string.
     */
    public static String categoryLabel(String rawCategory) {
        String label = categoryLabelCache.get(rawCategory);
        if (label != null) {
            return label;
        }
        // The whole map is cleared before this result is added, so it restarts with one entry.
        if (categoryLabelCache.size() > 4000) {
            categoryLabelCache.clear();
        }
        String name = normalizeName(rawCategory);
        String category = name.toUpperCase(Locale.US);
        label = "General";
        // A title that is empty after normalisation, such as one made only of emoji, stays
        // "General".
        if (category.length() != 0) {
            // Adult wins over every other rule, so "UK ADULT" becomes "Adult 18+" with no country.
            if (adultPattern.containsMatchIn(category)) {
                label = "Adult 18+";
            } else if (relaxPattern.containsMatchIn(category)
                    || (category.contains("RELAX") && !shortCountryPattern.containsMatchIn(category))) {
                // RELAX alone is enough unless a short country token is present; e.g. "RELAX ZONE"
                // gives "4K Relax" while "UK RELAX" goes on to the country rules.
                label = "4K Relax";
            } else if (pipeDecoratedHeaderFix.containsMatchIn(category)) {
                label = "8K UHD";
            } else if (fourKPattern.containsMatchIn(category) || vipUltraHdPattern.containsMatchIn(category)
                    || (digitStartPattern.containsMatchIn(category) && !shortCountryPattern.containsMatchIn(category)
                    && !sevenTwentyFourPattern.containsMatchIn(category))) {
                // Reached by a leading 4K word, the exact "VIP | 4K ULTRA HD" title, or a title
                // starting with a digit that has no short country token or 24/7, e.g. "4K |
                // MOVIES".
                label = "4K UHD";
            } else {
                String countryCode;
                // Country tests run in this fixed order and the first hit wins, so "UK | US
                // SPORTS" resolves to US because usPattern is tested before ukPattern.
                if ((indonesiaPattern.containsMatchIn(category) || indonesianBroadcasterPattern.containsMatchIn(category))
                        && !westernCountryPattern.containsMatchIn(category)) {
                    countryCode = "ID";
                } else if (usPattern.containsMatchIn(category)) {
                    countryCode = "US";
                } else if (ukPattern.containsMatchIn(category)) {
                    countryCode = "UK";
                } else if (auPattern.containsMatchIn(category)) {
                    countryCode = "AU";
                } else if (caPattern.containsMatchIn(category)) {
                    countryCode = "CA";
                } else if (iePattern.containsMatchIn(category)) {
                    countryCode = "IE";
                } else if (nzPattern.containsMatchIn(category)) {
                    countryCode = "NZ";
                } else if (arbPattern.containsMatchIn(category) || arPrefixPattern.containsMatchIn(category)) {
                    // A leading "AR" followed by a separator or the end is read as Arabic before
                    // arPattern is tried, and arPattern only knows ARG and the full names; e.g.
                    // "AR | NEWS" ends up as "News@@ARB".
                    countryCode = "ARB";
                } else if (frPattern.containsMatchIn(category)) {
                    countryCode = "FR";
                } else if (dePattern.containsMatchIn(category)) {
                    countryCode = "DE";
                } else if (esPattern.containsMatchIn(category)) {
                    countryCode = "ES";
                } else if (itPattern.containsMatchIn(category)) {
                    countryCode = "IT";
                } else if (nlPattern.containsMatchIn(category)) {
                    countryCode = "NL";
                } else if (ptPattern.containsMatchIn(category)) {
                    countryCode = "PT";
                } else if (brPattern.containsMatchIn(category)) {
                    countryCode = "BR";
                } else if (mxPattern.containsMatchIn(category)) {
                    countryCode = "MX";
                } else if (arPattern.containsMatchIn(category)) {
                    countryCode = "AR";
                } else if (trPattern.containsMatchIn(category)) {
                    countryCode = "TR";
                } else if (plPattern.containsMatchIn(category)) {
                    countryCode = "PL";
                } else if (sePattern.containsMatchIn(category)) {
                    countryCode = "SE";
                } else if (noPattern.containsMatchIn(category)) {
                    countryCode = "NO";
                } else if (dkPattern.containsMatchIn(category)) {
                    countryCode = "DK";
                } else if (fiPattern.containsMatchIn(category)) {
                    countryCode = "FI";
                } else if (bePattern.containsMatchIn(category)) {
                    countryCode = "BE";
                } else if (chPattern.containsMatchIn(category)) {
                    countryCode = "CH";
                } else if (atPattern.containsMatchIn(category)) {
                    countryCode = "AT";
                } else if (ruPattern.containsMatchIn(category)) {
                    countryCode = "RU";
                } else if (uaPattern.containsMatchIn(category)) {
                    countryCode = "UA";
                } else if (roPattern.containsMatchIn(category)) {
                    countryCode = "RO";
                } else if (bgPattern.containsMatchIn(category)) {
                    countryCode = "BG";
                } else if (huPattern.containsMatchIn(category)) {
                    countryCode = "HU";
                } else if (czPattern.containsMatchIn(category)) {
                    countryCode = "CZ";
                } else if (alPattern.containsMatchIn(category)) {
                    countryCode = "AL";
                } else if (amPattern.containsMatchIn(category)) {
                    countryCode = "AM";
                } else if (ltPattern.containsMatchIn(category)) {
                    countryCode = "LT";
                } else if (grPattern.containsMatchIn(category)) {
                    countryCode = "GR";
                } else if (inPattern.containsMatchIn(category)) {
                    countryCode = "IN";
                } else if (pkPattern.containsMatchIn(category)) {
                    countryCode = "PK";
                } else if (bdPattern.containsMatchIn(category)) {
                    countryCode = "BD";
                } else if (afPattern.containsMatchIn(category)) {
                    countryCode = "AF";
                } else if (zaPattern.containsMatchIn(category)) {
                    countryCode = "ZA";
                } else if (yuPattern.containsMatchIn(category)) {
                    countryCode = "YU";
                } else if (myPattern.containsMatchIn(category)) {
                    countryCode = "MY";
                } else if (sgPattern.containsMatchIn(category)) {
                    countryCode = "SG";
                } else if (thPattern.containsMatchIn(category)) {
                    countryCode = "TH";
                } else if (vnPattern.containsMatchIn(category)) {
                    countryCode = "VN";
                } else if (phPattern.containsMatchIn(category)) {
                    countryCode = "PH";
                } else if (khPattern.containsMatchIn(category)) {
                    countryCode = "KH";
                } else if (kzPattern.containsMatchIn(category)) {
                    countryCode = "KZ";
                } else if (jpPattern.containsMatchIn(category)) {
                    countryCode = "JP";
                } else if (krPattern.containsMatchIn(category)) {
                    countryCode = "KR";
                } else if (cnPattern.containsMatchIn(category)) {
                    countryCode = "CN";
                } else {
                    countryCode = null;
                }
                // Indonesian titles naming VIDIO together with EPL or PPV skip the plain Indonesia
                // label and continue to the brand rules; e.g. "ID | VIDIO EPL" becomes "Vidio@@ID"
                // while "ID | SPORTS" becomes "Indonesia@@ID".
                boolean vidioSport = category.contains("VIDIO") && (category.contains("EPL") || category.contains("PPV"));
                if (Objects.equals(countryCode, "ID") && !vidioSport) {
                    label = labelWithCountry("Indonesia", "ID");
                } else {
                    String sportLabel;
                    // These sport buckets carry no country suffix, so "UK | UFC" and "US | UFC"
                    // both become "UFC & MMA".
                    if (motoGpPattern.containsMatchIn(category)) {
                        sportLabel = "MotoGP";
                    } else if (formulaOnePattern.containsMatchIn(category)) {
                        sportLabel = "Formula 1";
                    } else if (boxingPattern.containsMatchIn(category) || category.contains("TINJU")) {
                        sportLabel = "Boxing";
                    } else if (mmaPattern.containsMatchIn(category)) {
                        sportLabel = "UFC & MMA";
                    } else if (badmintonPattern.containsMatchIn(category)) {
                        sportLabel = "Badminton";
                    } else if (tennisPattern.containsMatchIn(category)) {
                        sportLabel = "Tennis";
                    } else if (supercrossPattern.containsMatchIn(category) || dirtvisionPattern.containsMatchIn(category)
                            || floRacingPattern.containsMatchIn(category) || rallyPattern.containsMatchIn(category)
                            || motorsportPattern.containsMatchIn(category)) {
                        sportLabel = "Motorsport";
                    } else if (nflPattern.containsMatchIn(category) || mlbPattern.containsMatchIn(category)
                            || nhlPattern.containsMatchIn(category) || ncaaPattern.containsMatchIn(category)
                            || aflPattern.containsMatchIn(category) || rugbyPattern.containsMatchIn(category)
                            || cricketPattern.containsMatchIn(category) || golfPattern.containsMatchIn(category)
                            || wrestlingPattern.containsMatchIn(category) || dartsPattern.containsMatchIn(category)
                            || volleyballPattern.containsMatchIn(category) || racingPattern.containsMatchIn(category)
                            || poolPattern.containsMatchIn(category) || btnPattern.containsMatchIn(category)
                            || floSportsPattern.containsMatchIn(category)) {
                        sportLabel = "Sports & PPV";
                    } else {
                        sportLabel = null;
                    }
                    if (sportLabel != null) {
                        label = sportLabel;
                    } else if (skySportsPattern.containsMatchIn(category)) {
                        // Brand labels keep a detected country and otherwise fall back to the
                        // brand's home code, so "SKY SPORTS" gives "Sky Sports@@UK" and "DE | SKY
                        // SPORTS" gives "Sky Sports@@DE"; brands without a default, such as beIN
                        // or DAZN, stay bare when no country was found.
                        label = labelWithCountry("Sky Sports", countryCode != null ? countryCode : "UK");
                    } else if (skyCinemaPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Sky Cinema", countryCode != null ? countryCode : "UK");
                    } else if (tntSportsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("TNT Sports", countryCode != null ? countryCode : "UK");
                    } else if (beinSportsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("beIN Sports", countryCode);
                    } else if (espnPattern.containsMatchIn(category)) {
                        label = labelWithCountry("ESPN", countryCode != null ? countryCode : "US");
                    } else if (daznPattern.containsMatchIn(category)) {
                        label = labelWithCountry("DAZN", countryCode);
                    } else if (foxSportsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Fox Sports", countryCode != null ? countryCode : "US");
                    } else if (optusSportsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Optus Sport", countryCode != null ? countryCode : "AU");
                    } else if (stanSportsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Stan Sport", countryCode != null ? countryCode : "AU");
                    } else if (vidioPattern.containsMatchIn(category)) {
                        // Vidio and Astro always carry ID and MY, ignoring any detected country.
                        label = labelWithCountry("Vidio", "ID");
                    } else if (astroPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Astro", "MY");
                    } else if (fanDuelPattern.containsMatchIn(category)) {
                        label = labelWithCountry("FanDuel Sports", countryCode != null ? countryCode : "US");
                    } else if (superSportPattern.containsMatchIn(category)) {
                        label = labelWithCountry("SuperSport", countryCode != null ? countryCode : "ZA");
                    } else if (peacockPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Peacock", countryCode != null ? countryCode : "US");
                    } else if (paramountPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Paramount+", countryCode);
                    } else if (primeVideoPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Prime Video", countryCode);
                    } else if (appleTvPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Apple TV+", countryCode);
                    } else if (hboPattern.containsMatchIn(category)) {
                        label = labelWithCountry("HBO", countryCode);
                    } else if (disneyPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Disney+", countryCode);
                    } else if (netflixPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Netflix", countryCode);
                    } else if (bbcPattern.containsMatchIn(category)) {
                        label = labelWithCountry("BBC", countryCode != null ? countryCode : "UK");
                    } else if (itvPattern.containsMatchIn(category)) {
                        label = labelWithCountry("ITV", countryCode != null ? countryCode : "UK");
                    } else if (cbsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("CBS", countryCode != null ? countryCode : "US");
                    } else if (nbcPattern.containsMatchIn(category)) {
                        label = labelWithCountry("NBC", countryCode != null ? countryCode : "US");
                    } else if (abcPattern.containsMatchIn(category)) {
                        label = labelWithCountry("ABC", countryCode != null ? countryCode : "US");
                    } else if (nbaPattern.containsMatchIn(category) || wnbaPattern.containsMatchIn(category)
                            || euroleaguePattern.containsMatchIn(category)) {
                        // Basketball and Football are country-free labels, like the sport buckets
                        // above.
                        label = "Basketball";
                    } else if (premierLeaguePattern.containsMatchIn(category) || uclPattern.containsMatchIn(category)
                            || laLigaPattern.containsMatchIn(category) || serieAPattern.containsMatchIn(category)
                            || bundesligaPattern.containsMatchIn(category) || ligue1Pattern.containsMatchIn(category)
                            || mlsPattern.containsMatchIn(category) || footballLeaguePattern.containsMatchIn(category)
                            || scottishFootballPattern.containsMatchIn(category) || soccerPattern.containsMatchIn(category)) {
                        label = "Football";
                    } else if (ppvPattern.containsMatchIn(category) || trillerPattern.containsMatchIn(category)
                            || gamePassPattern.containsMatchIn(category)) {
                        // PPV words, Triller or Game Pass give a country-suffixed "Sports & PPV",
                        // unlike the country-free bucket used for leagues earlier.
                        label = labelWithCountry("Sports & PPV", countryCode);
                    } else if (sportsPattern.containsMatchIn(category) || viaplayPattern.containsMatchIn(category)
                            || setantaPattern.containsMatchIn(category) || hubPremierPattern.containsMatchIn(category)
                            || fuboPattern.containsMatchIn(category) || victoryPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Sports", countryCode);
                    } else if (newsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("News", countryCode);
                    } else if (kidsPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Kids", countryCode);
                    } else if (moviesPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Movies", countryCode);
                    } else if (entertainmentPattern.containsMatchIn(category) || sevenTwentyFourPattern.containsMatchIn(category)
                            || documentaryPattern.containsMatchIn(category) || musicPattern.containsMatchIn(category)
                            || religiousPattern.containsMatchIn(category) || christmasPattern.containsMatchIn(category)
                            || skyEntertainmentPattern.containsMatchIn(category) || nowTvPattern.containsMatchIn(category)
                            || huluPattern.containsMatchIn(category) || tubiPattern.containsMatchIn(category)
                            || plutoPattern.containsMatchIn(category) || rokuPattern.containsMatchIn(category)
                            || spectrumPattern.containsMatchIn(category) || pbsPattern.containsMatchIn(category)
                            || cwPattern.containsMatchIn(category) || nineNowPattern.containsMatchIn(category)
                            || dstvPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Entertainment", countryCode);
                    } else if (latinoPattern.containsMatchIn(category)) {
                        label = labelWithCountry("Latino", countryCode);
                    } else if (Objects.equals(countryCode, "ID")) {
                        label = labelWithCountry("Indonesia", "ID");
                    } else if (countryCode != null) {
                        // A known code with no genre word gives the country's own name, e.g. "FR |
                        // TF1" becomes "France@@FR".
                        String countryLabel = countryNames.get(countryCode);
                        if (countryLabel != null) {
                            label = countryLabel;
                        }
                        label = labelWithCountry(label, countryCode);
                    } else {
                        // Strip country prefixes, quality tokens and suffixes to see whether only "Indonesia" remains.
                        String withoutPrefix = leadingCountryPrefixPattern.replace(name, "");
                        String spaced = qualityTokenPattern.replace(withoutPrefix, " ")
                                .replace("|", " ")
                                .replace(":", " ")
                                .replace("\u2022", " ");
                        String withoutSuffix = trailingCountryPattern.replace(spaced, "");
                        // Trims spaces and the listed separator chars from both ends before the
                        // comparison.
                        String core = StringsKt.trim(whitespacePattern.replace(withoutSuffix, " "),
                                ' ', '-', '|', ':', '/', '\u2022', '(', ')');
                        if (StringsKt.equals(core, "INDONESIA", true)) {
                            label = labelWithCountry("Indonesia", "ID");
                        }
                    }
                }
            }
        }
        // Every outcome is cached, the default "General" included.
        categoryLabelCache.put(rawCategory, label);
        return label;
    }

    public static String labelWithCountry(String label, String countryCode) {
        String upperCase;
        if (countryCode != null) {
            upperCase = StringsKt.trim((CharSequence) countryCode).toString().toUpperCase(Locale.US);
        } else {
            upperCase = null;
        }
        if (upperCase == null) {
            upperCase = "";
        }
        return upperCase.length() > 0 ? label + "@@" + upperCase : label;
    }

    /**
     * Splits at the first "@@" into a trimmed base and a trimmed uppercase country. With no
     * separator, or one at index 0, the whole trimmed key is the base and the country is "". The
     * untouched key is kept as the first field.
     */
    public static ParsedCategory splitCanonicalKey(String canonicalKey) {
        int index = canonicalKey.indexOf("@@");
        ParsedCategory categoryInfo;
        if (index > 0) {
            String base = StringsKt.trim((CharSequence) canonicalKey.substring(0, index)).toString();
            String country = StringsKt.trim((CharSequence) canonicalKey.substring(index + 2)).toString().toUpperCase(Locale.US);
            categoryInfo = new ParsedCategory(canonicalKey, base, country);
        } else {
            categoryInfo = new ParsedCategory(canonicalKey, StringsKt.trim((CharSequence) canonicalKey).toString(), "");
        }
        return categoryInfo;
    }

    /**
     * Returns the cached list for this playlist, sort and the current tier, or null when caching
     * is off, nothing is stored or the stored list is empty.
     */
    public static List getCachedList(int sortValue, long playlistId) {
        if (!cacheEnabled.get()) {
            return null;
        }
        // The key ends with the current tier, so an entry that putCachedList stored under a
        // different maxHeight is never found here.
        String key = playlistId + ":" + sortValue + ":" + resolutionTier.get();
        HydratedAllEntry entry = snapshotIndex.get(key);
        if (entry == null) {
            return null;
        }
        List list = entry.channels;
        if (list.isEmpty()) {
            return null;
        }
        // Lists over 600 come back as a subList view of the stored list, so later changes to that
        // list show through it.
        return list.size() > 600 ? list.subList(0, 600) : list;
    }

    /**
     * Stores a non-empty list under its snapshot key and in the index that getCachedList reads;
     * empty lists are ignored, so they never replace a stored entry.
     */
    public static void putCachedList(long playlistId, int sortValue, int maxHeight, int limitValue, String snapshotKey,
                                     List channels) {
        if (channels.isEmpty()) {
            return;
        }
        // At eight entries the whole map is cleared before the new one is added, so it never holds
        // more than eight.
        if (snapshotCache.size() >= 8) {
            snapshotCache.clear();
        }
        snapshotCache.put(snapshotKey, channels);
        String key = playlistId + ":" + sortValue + ":" + maxHeight;
        HydratedAllEntry existing = snapshotIndex.get(key);
        // An existing index entry survives only when it has the same snapshot key and more
        // channels; e.g. a stored 500-channel list is kept against a 300-channel list from the
        // same snapshot, but is replaced by any list from another snapshot.
        if (existing == null || channels.size() >= existing.channels.size()
                || !Objects.equals(existing.snapshotKey, snapshotKey)) {
            snapshotIndex.put(key, new HydratedAllEntry(playlistId, sortValue, maxHeight, limitValue, snapshotKey, channels));
        }
    }

    /**
     * Blocks a stream for two days under both its URL key and its light key, removes those keys
     * from deprioritizedStreamKeys, records it as just played so the 30-minute penalty also
     * applies, and clears the list caches so the new scores take effect.
     */
    public static void markStreamBad(ChannelItem channel) {
        long expiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2L);
        String url = channel.streamUrl;
        String str = urlKey(url);
        String str2 = buildLightKey(channel.playlistId, channel.streamId, channel.name, channel.category);
        // A blank URL has no key, but the light key is blocked in every case.
        if (str.length() > 0) {
            blockedStreamKeys.put(str, expiry);
            deprioritizedStreamKeys.remove(str);
        }
        blockedStreamKeys.put(str2, expiry);
        deprioritizedStreamKeys.remove(str2);
        recordStream(channel.id, url);
        clearCaches();
    }

    /**
     * Stamps the current time for the trimmed URL and for the id, which scoreStream and
     * scoreChannel turn into a -240 penalty for 30 minutes. Blank URLs and ids of 0 or below are
     * not recorded.
     */
    public static void recordStream(long channelId, String streamUrl) {
        long now = System.currentTimeMillis();
        String key = StringsKt.trim((CharSequence) streamUrl).toString();
        if (key.length() > 0) {
            recentStreamUrls.put(key, now);
        }
        if (channelId > 0L) {
            recentChannelIds.put(channelId, now);
        }
    }
}
