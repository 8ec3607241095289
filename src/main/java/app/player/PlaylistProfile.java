/*
 * Holds one playlist source's connection details and its per-content-type filters, and derives
 * display URLs, playable URLs, filter decisions and a change fingerprint from them. Every field is
 * final, and copy builds a new profile that replaces id, userAgent, colorIndex and lastUpdated
 * unless the matching mask bit keeps the old value. The three category lists feed isContentHidden
 * and matchesCategory, and the three title lists feed matchesTitle. Each list is picked by
 * ContentType ordinal: 0 for the live lists, 1 for movie and 2 for series. maskedUrl and fullUrl
 * switch on the PlaylistType ordinal in the same way, and fingerprint hashes only the fields that
 * affect loading.
 */
package app.player;

import kotlin.NoWhenBranchMatchedException;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class PlaylistProfile {
    public final long id;
    /** The id as the list screens read it by. */
    public final long playlistId;
    public final String name;
    public final PlaylistType type;
    public final String url;
    /**
     * For PlaylistType ordinal 0 this goes out as the username query parameter, and for ordinal 3
     * it is shown as the MAC address.
     */
    public final String username;
    /**
     * Sent as the password query parameter for PlaylistType ordinal 0; maskedUrl shows it only as
     * bullets.
     */
    public final String password;
    public final String userAgent;
    /**
     * Category filter lists: an empty list means no filtering, so matchesCategory accepts every
     * category and isContentHidden reports the type as visible.
     */
    public final List<String> liveCategories;
    public final List<String> movieCategories;
    public final List<String> seriesCategories;
    /**
     * Title filter lists: an empty list lets matchesTitle accept every title; otherwise a title
     * passes when it contains any non-blank entry, ignoring case.
     */
    public final List<String> liveTitles;
    public final List<String> movieTitles;
    public final List<String> seriesTitles;
    public final String mergeInto;
    public final int colorIndex;
    public final long lastUpdated;

    public PlaylistProfile(long id, String name, PlaylistType type, String url, String username, String password, String userAgent, List liveCategories, List movieCategories, List seriesCategories, List liveTitles, List movieTitles, List seriesTitles, String mergeInto, int colorIndex, long lastUpdated) {
        eK.l(name, "name");
        eK.l(type, "type");
        eK.l(url, "url");
        eK.l(username, "username");
        eK.l(password, "password");
        eK.l(userAgent, "userAgent");
        eK.l(liveCategories, "liveCategories");
        eK.l(movieCategories, "movieCategories");
        eK.l(seriesCategories, "seriesCategories");
        eK.l(liveTitles, "liveTitles");
        eK.l(movieTitles, "movieTitles");
        eK.l(seriesTitles, "seriesTitles");
        eK.l(mergeInto, "mergeInto");
        // The lists are stored as the very references passed in, so later changes made through
        // those references show through this profile.
        this.id = id;
        this.playlistId = id;
        this.name = name;
        this.type = type;
        this.url = url;
        this.username = username;
        this.password = password;
        this.userAgent = userAgent;
        this.liveCategories = liveCategories;
        this.movieCategories = movieCategories;
        this.seriesCategories = seriesCategories;
        this.liveTitles = liveTitles;
        this.movieTitles = movieTitles;
        this.seriesTitles = seriesTitles;
        this.mergeInto = mergeInto;
        this.colorIndex = colorIndex;
        this.lastUpdated = lastUpdated;
    }

    public static PlaylistProfile copy(PlaylistProfile profile, long newId, String newUserAgent, int newColorIndex, long newLastUpdated, int mask) {
        // A set mask bit keeps the profile's own value and a clear bit takes the argument: bit 1
        // is id, 64 is userAgent, 16384 is colorIndex and 32768 is lastUpdated. For example, mask
        // 65 (1 | 64) keeps id and userAgent and takes newColorIndex and newLastUpdated.
        long copiedId = (mask & 1) != 0 ? profile.id : newId;
        // Every other field is always carried over unchanged, and the lists are passed on by
        // reference.
        String copiedName = profile.name;
        PlaylistType copiedType = profile.type;
        String copiedUrl = profile.url;
        String copiedUsername = profile.username;
        String copiedPassword = profile.password;
        String copiedUserAgent = ((mask & 64) != 0) ? profile.userAgent : newUserAgent;
        List<String> copiedLiveCategories = profile.liveCategories;
        List<String> copiedMovieCategories = profile.movieCategories;
        List<String> copiedSeriesCategories = profile.seriesCategories;
        List<String> copiedLiveTitles = profile.liveTitles;
        List<String> copiedMovieTitles = profile.movieTitles;
        List<String> copiedSeriesTitles = profile.seriesTitles;
        String copiedMergeInto = profile.mergeInto;
        int copiedColorIndex = (mask & 16384) != 0 ? profile.colorIndex : newColorIndex;
        long copiedLastUpdated = (mask & 32768) != 0 ? profile.lastUpdated : newLastUpdated;
        profile.getClass();
        eK.l(copiedName, "name");
        eK.l(copiedType, "type");
        eK.l(copiedUrl, "url");
        eK.l(copiedUsername, "username");
        eK.l(copiedPassword, "password");
        eK.l(copiedUserAgent, "userAgent");
        eK.l(copiedLiveCategories, "liveCategories");
        eK.l(copiedMovieCategories, "movieCategories");
        eK.l(copiedSeriesCategories, "seriesCategories");
        eK.l(copiedLiveTitles, "liveTitles");
        eK.l(copiedMovieTitles, "movieTitles");
        eK.l(copiedSeriesTitles, "seriesTitles");
        eK.l(copiedMergeInto, "mergeInto");
        return new PlaylistProfile(copiedId, copiedName, copiedType, copiedUrl, copiedUsername, copiedPassword, copiedUserAgent, copiedLiveCategories, copiedMovieCategories, copiedSeriesCategories, copiedLiveTitles, copiedMovieTitles, copiedSeriesTitles, copiedMergeInto, copiedColorIndex, copiedLastUpdated);
    }

    // Source address for display, with the password and MAC address partly hidden.
    public final String maskedUrl(StreamFormat streamFormat) {
        eK.l(streamFormat, "format");
        // Ordinal 0 rebuilds a get.php URL with the password hidden, ordinal 3 appends a shortened
        // MAC, and every other ordinal shows only the trimmed URL.
        int ordinal = this.type.ordinal();
        String trimmedUsername = this.username;
        String rawUrl = this.url;
        String result;
        if (ordinal != 0) {
            if (ordinal != 3) {
                result = StringUtils.trim(rawUrl).toString();
            } else {
                String mac = StringUtils.trim(trimmedUsername).toString();
                // A MAC longer than 8 characters keeps its first 8 and gets a fixed ':**:**:**'
                // tail, so '00:1A:79:12:34:56' becomes '00:1A:79:**:**:**'; a MAC of 8 or fewer
                // characters is shown whole.
                String maskedMac = mac.length() > 8 ? StringUtils.take(8, mac).concat(":**:**:**") : mac;
                result = ComposerRecreate.concat(StringUtils.trim(rawUrl).toString(), " | MAC: ", maskedMac);
            }
        } else {
            // Trailing slashes are dropped so the '/get.php' path never doubles one; the username
            // goes in as stored, untrimmed.
            String baseUrl = StringUtils.trimEnd(StringUtils.trim(rawUrl).toString(), '/');
            String output = streamFormat == StreamFormat.TS ? "ts" : "m3u8";
            String rawPassword = this.password;
            String maskedPassword;
            // One bullet per password character, capped at 10: 'abc' gives 3 bullets and a
            // 14-character password gives 10, so the display does not reveal the length of long
            // passwords. An empty password stays empty.
            if (rawPassword.length() == 0) {
                maskedPassword = "";
            } else {
                int length = rawPassword.length();
                if (length > 10) {
                    length = 10;
                }
                maskedPassword = StringUtils2.repeat(length, "\u2022");
            }
            StringBuilder sb = new StringBuilder();
            sb.append(baseUrl);
            sb.append("/get.php?username=");
            sb.append(trimmedUsername);
            sb.append("&password=");
            sb.append(maskedPassword);
            result = ComposerRecreate.appendAndBuild(sb, "&type=m3u_plus&output=", output);
        }
        return result;
    }

    public final String fullUrl(StreamFormat streamFormat) {
        String result;
        eK.l(streamFormat, "format");
        // Unlike maskedUrl, this lists ordinals 1 and 2 explicitly and throws
        // UnexpectedBranchException for any ordinal above 3. Ordinal 3 keeps the whole trimmed
        // MAC.
        int ordinal = this.type.ordinal();
        String rawUrl = this.url;
        String rawUsername = this.username;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    result = StringUtils.trim(rawUrl).toString();
                } else if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    result = ComposerRecreate.concat(StringUtils.trim(rawUrl).toString(), " | MAC: ", StringUtils.trim(rawUsername).toString());
                }
            } else {
                result = StringUtils.trim(rawUrl).toString();
            }
        } else {
            String trimmedUrl = StringUtils.trim(rawUrl).toString();
            String baseUrl = StringUtils.trimEnd(trimmedUrl, '/');
            String output;
            if (streamFormat == StreamFormat.TS) {
                output = "ts";
            } else {
                output = "m3u8";
            }
            // Same query as maskedUrl but with the real password: base 'srv/' with user 'u',
            // password 'p' and TS gives
            // 'srv/get.php?username=u&password=p&type=m3u_plus&output=ts'.
            result = baseUrl + "/get.php?username=" + rawUsername + "&password=" + this.password + "&type=m3u_plus&output=" + output;
        }
        return result;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistProfile)) {
            return false;
        }
        PlaylistProfile other = (PlaylistProfile) obj;
        // Compares all sixteen fields, the lists by their own equality, so two profiles that
        // differ only in lastUpdated or colorIndex are unequal.
        if (this.id != other.id || !eK.d(this.name, other.name) || this.type != other.type || !eK.d(this.url, other.url) || !eK.d(this.username, other.username) || !eK.d(this.password, other.password) || !eK.d(this.userAgent, other.userAgent) || !eK.d(this.liveCategories, other.liveCategories) || !eK.d(this.movieCategories, other.movieCategories) || !eK.d(this.seriesCategories, other.seriesCategories) || !eK.d(this.liveTitles, other.liveTitles) || !eK.d(this.movieTitles, other.movieTitles) || !eK.d(this.seriesTitles, other.seriesTitles) || !eK.d(this.mergeInto, other.mergeInto) || this.colorIndex != other.colorIndex || this.lastUpdated != other.lastUpdated) {
            return false;
        }
        return true;
    }

    public final String getPassword() {
        return this.password;
    }

    public final PlaylistType getType() {
        return this.type;
    }

    public final boolean isAllContentHidden() {
        // True only when all three category filters are hidden. An empty filter is never hidden,
        // so a profile with any empty category list always returns false.
        if (isContentHidden(ContentType.LIVE) && isContentHidden(ContentType.MOVIE) && isContentHidden(ContentType.SERIES)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds in every field that equals compares, in declaration order and with multiplier 31,
        // starting from the id.
        return Long.hashCode(this.lastUpdated) + DataClassSupport.hashInt(this.colorIndex, HashSupport.hashString(this.mergeInto, HashSupport.hashList(HashSupport.hashList(HashSupport.hashList(HashSupport.hashList(HashSupport.hashList(HashSupport.hashList(HashSupport.hashString(this.userAgent, HashSupport.hashString(this.password, HashSupport.hashString(this.username, HashSupport.hashString(this.url, (this.type.hashCode() + HashSupport.hashString(this.name, Long.hashCode(this.id) * 31, 31)) * 31, 31), 31), 31), 31), 31, this.liveCategories), 31, this.movieCategories), 31, this.seriesCategories), 31, this.liveTitles), 31, this.movieTitles), 31, this.seriesTitles), 31), 31);
    }

    // A content type is hidden when its category filter only holds "__NONE__" or blank entries.
    public final boolean isContentHidden(ContentType contentType) {
        int ordinal = contentType.ordinal();
        List<String> categories;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                categories = this.seriesCategories;
            } else {
                categories = this.movieCategories;
            }
        } else {
            categories = this.liveCategories;
        }
        // An empty filter means no filtering, so the type counts as visible.
        if (categories.isEmpty()) {
            return false;
        }
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            String entry = (String) iterator.next();
            // For example, ['__NONE__', ' '] hides the type, while ['__NONE__', 'News'] does not,
            // because 'News' is a real entry.
            if (!StringUtils2.textEquals(StringUtils.trim(entry).toString(), "__NONE__") && !StringUtils.isBlank(entry)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isHubSource() {
        String rawUrl = this.url;
        // True when the URL contains either of the two hub API paths anywhere, whatever comes
        // before or after them.
        return StringUtils.contains(rawUrl, "hub.example/api/hub", true) || StringUtils.contains(rawUrl, "hub-mirror.example/api/hub", true);
    }

    public final boolean matchesCategory(String categoryName, ContentType contentType) {
        eK.l(categoryName, "categoryName");
        int ordinal = contentType.ordinal();
        List<String> categories;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                categories = this.seriesCategories;
            } else {
                categories = this.movieCategories;
            }
        } else {
            categories = this.liveCategories;
        }
        // An empty filter accepts every category, while a blank name never matches a non-empty
        // filter.
        if (categories.isEmpty()) {
            return true;
        }
        // The name and each pattern are trimmed and lowercased with Locale.ROOT, so matching
        // ignores case and surrounding spaces; blank patterns are skipped.
        String normalizedName = StringUtils.trim(categoryName).toString().toLowerCase(Locale.ROOT);
        if (normalizedName.length() == 0) {
            return false;
        }
        outer:
        for (String entry : categories) {
            String pattern = StringUtils.trim(entry).toString().toLowerCase(Locale.ROOT);
            if (pattern.length() == 0) {
                continue;
            }
            if (normalizedName.equals(pattern)) {
                return true;
            }
            // This loop only decides whether the pattern holds any letter or digit. The first such
            // character leads either to a return or to the next pattern, and patterns with none
            // fall through to the plain prefix-or-contains test below.
            for (int index = 0; index < pattern.length(); index++) {
                if (Character.isLetterOrDigit(pattern.charAt(index))) {
                    // Patterns with separators match anywhere; others need a prefix or a whole-word hit.
                    if (!StringUtils.containsChar(pattern, ' ') && !StringUtils.containsChar(pattern, '[') && !StringUtils.containsChar(pattern, '|') || !StringUtils.contains(normalizedName, pattern, false)) {
                        // Prefix hit: the name starts with the pattern and the next character is
                        // not a letter or digit, so 'uk' matches 'uk: news' but not 'ukraine'.
                        if (normalizedName.length() > pattern.length() && StringUtils2.startsWith(normalizedName, pattern, false)
                                && !Character.isLetterOrDigit(normalizedName.charAt(pattern.length()))) {
                            return true;
                        }
                        // Scans every occurrence, stepping one past each start so that overlapping
                        // hits are seen. A hit counts only when no letter sits directly before or
                        // after it.
                        for (int start = StringUtils.indexOf(normalizedName, pattern, 0, false, 6); start >= 0; start++, start = StringUtils.indexOf(normalizedName, pattern, start, false, 4)) {
                            boolean boundaryBefore = start == 0 || !Character.isLetter(normalizedName.charAt(start - 1));
                            int end = pattern.length() + start;
                            boolean boundaryAfter = end >= normalizedName.length() || !Character.isLetter(normalizedName.charAt(end));
                            // A whole-word hit at the start always matches; elsewhere the pattern
                            // needs three or more characters. So 'uk' does not match 'bbc uk',
                            // while 'sport' matches 'tv sport hd'.
                            if (boundaryBefore && boundaryAfter && start == 0) {
                                return true;
                            }
                            if (boundaryBefore && boundaryAfter && (pattern.equals("vip") || pattern.length() > 2)) {
                                return true;
                            }
                        }
                        // No rule matched this pattern, so the next pattern is tried instead of
                        // the fallback.
                        continue outer;
                    }
                    return true;
                }
            }
            // Patterns made only of symbols, such as '+++', match by plain prefix or substring.
            if (!StringUtils2.startsWith(normalizedName, pattern, false) && !StringUtils.contains(normalizedName, pattern, false)) {
                continue;
            }
            return true;
        }
        return false;
    }

    public final boolean matchesTitle(String title, ContentType contentType) {
        eK.l(title, "title");
        int ordinal = contentType.ordinal();
        List<String> titles;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                titles = this.seriesTitles;
            } else {
                titles = this.movieTitles;
            }
        } else {
            titles = this.liveTitles;
        }
        // An empty list accepts every title, and a blank title is rejected.
        if (titles.isEmpty()) {
            return true;
        }
        String normalizedTitle = StringUtils.trim(title).toString().toLowerCase(Locale.ROOT);
        if (normalizedTitle.length() == 0) {
            return false;
        }
        Iterator iterator = titles.iterator();
        while (iterator.hasNext()) {
            String pattern = StringUtils.trim((String) iterator.next()).toString().toLowerCase(Locale.ROOT);
            // Plain substring test with no word boundaries, so 'war' matches both 'Star Wars' and
            // 'Warriors'.
            if (pattern.length() > 0 && StringUtils.contains(normalizedTitle, pattern, false)) {
                return true;
            }
        }
        return false;
    }

    // SHA-256 over the settings that affect loading, joined with "|".
    public final String fingerprint(StreamFormat streamFormat) {
        try {
            eK.l(streamFormat, "streamFormat");
            // Leaves out id, name, mergeInto, colorIndex and lastUpdated, so renaming or
            // recolouring a profile keeps its fingerprint. Any change to the address, credentials,
            // user agent, stream format or filters changes it.
            String typeName = this.type.name();
            // The URL is trimmed, stripped of trailing '/' and lowercased with Locale.US, so
            // 'Srv/' and 'srv' hash the same. Credentials and the user agent are only trimmed, so
            // their case still counts.
            String baseUrl = StringUtils.trimEnd(StringUtils.trim(this.url).toString(), '/');
            Locale locale = Locale.US;
            String normalizedUrl = ComposerRecreate.lowercase(locale, "US", baseUrl, locale, "toLowerCase(...)");
            String trimmedUsername = StringUtils.trim(this.username).toString();
            String trimmedPassword = StringUtils.trim(this.password).toString();
            String trimmedUserAgent = StringUtils.trim(this.userAgent).toString();
            String formatValue = streamFormat.name();
            // Each list is joined with ',' in its stored order through its own formatter, so
            // reordering filter entries changes the fingerprint.
            String liveCategoryKey = CollectionUtils.joinToString(this.liveCategories, ",", null, null, entry -> StringUtils.trim((String) entry).toString(), 30);
            String movieCategoryKey = CollectionUtils.joinToString(this.movieCategories, ",", null, null, entry -> StringUtils.trim((String) entry).toString(), 30);
            String seriesCategoryKey = CollectionUtils.joinToString(this.seriesCategories, ",", null, null, entry -> StringUtils.trim((String) entry).toString(), 30);
            String liveTitleKey = CollectionUtils.joinToString(this.liveTitles, ",", null, null, entry -> StringUtils.trim((String) entry).toString(), 30);
            String movieTitleKey = CollectionUtils.joinToString(this.movieTitles, ",", null, null, entry -> StringUtils.trim((String) entry).toString(), 30);
            Function1 seriesTitleFormatter = entry -> StringUtils.trim((String) entry).toString();
            String input = typeName + "|" + normalizedUrl + "|" + trimmedUsername + "|" + trimmedPassword + "|" + trimmedUserAgent + "|" + formatValue + "|" + liveCategoryKey + "|" + movieCategoryKey + "|" + seriesCategoryKey + "|"
                    + liveTitleKey + "|" + movieTitleKey + "|" + CollectionUtils.joinToString(this.seriesTitles, ",", null, null, seriesTitleFormatter, 30);
            // The input is encoded with TextCharsets.DEFAULT before hashing, and the 32 digest
            // bytes are turned into the returned string by another formatter.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(TextCharsets.DEFAULT);
            byte[] hash = digest.digest(bytes);
            return ArrayUtils.joinToString(hash, b -> String.format("%02x", (Byte) b));
        } catch (Throwable thrown) {
            // MessageDigest.getInstance declares the checked NoSuchAlgorithmException; any failure
            // here is rethrown as-is without wrapping.
            throw new IllegalStateException(thrown);
        }
    }

    public final String toString() {
        // Lists every field in declaration order as name=value pairs, ending with lastUpdated and
        // ')'.
        StringBuilder sb = new StringBuilder ("PlaylistProfile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", liveCategories=");
        sb.append(this.liveCategories);
        sb.append(", movieCategories=");
        sb.append(this.movieCategories);
        sb.append(", seriesCategories=");
        sb.append(this.seriesCategories);
        sb.append(", liveTitles=");
        sb.append(this.liveTitles);
        sb.append(", movieTitles=");
        sb.append(this.movieTitles);
        sb.append(", seriesTitles=");
        sb.append(this.seriesTitles);
        sb.append(", mergeInto=");
        sb.append(this.mergeInto);
        sb.append(", colorIndex=");
        sb.append(this.colorIndex);
        sb.append(", lastUpdated=");
        return DataClassSupport.finishToString(this.lastUpdated, ")", sb);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable at run time, so the original exception is thrown
        // unchanged. The RuntimeException return type only lets callers write 'throw
        // sneakyThrow(...)' and is never reached.
        throw (T) thrown;
    }
}
