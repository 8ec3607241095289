/*
 * Picks up to ten channel items for a featured row and supplies the small text and time helpers
 * used around it. rankCandidates filters and de-duplicates items by stream URL, then scores each
 * one. The score uses extractYear, parseRating, platformOf and keywords in the category. A seeded
 * shuffle, per-platform and per-type caps and a final interleave by platform then shape the order.
 * The same seed and input always give the same row. The static patterns are the only shared state,
 * and they are read-only. The remaining methods are independent: relaunching a clock ticker, a
 * kickoff-window test, a short-code builder and trimming of edge punctuation.
 */
package app.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class CardComponents {
    /**
     * Strips runs of brackets, pipes, dashes, bullets, colons, semicolons and whitespace at either
     * end of a string; used by trimPunctuation.
     */
    public static final Console edgeSeparatorPattern = new Console("^[\\[\\(\\{\\|\\-\u2013\u2014\u2022:;\\s]+|[\\]\\)\\}\\|\\-\u2013\u2014\u2022:;\\s]+$");
    public static final Console CLUB_PREFIX_PATTERN = new Console(0, "^(?:FC|AC|SC|AS|CF|RC|CD|SV|TSG|RB|SL|SS|US|UD|CA|CS|FK|SK|NK|IF|BK|AIK|BSC|VFB|VFL|FSV)\\s+");
    public static final Console NON_ALNUM_PATTERN = new Console("[^A-Za-z0-9]");
    /**
     * Matches only 2010–2026 as whole words, so extractYear's fallback never yields a year outside
     * that span.
     */
    public static final Console yearPattern = new Console("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit with an optional single decimal digit, so "7.8/10" yields "7.8".
     */
    public static final Console numberPattern = new Console("(\\d(?:\\.\\d)?)");
    public static final Console netflixPattern = new Console("\\bNF\\b");
    public static final Console primePattern = new Console("\\bPRIME\\b");
    public static final Console maxPattern = new Console("\\bMAX\\b");
    public static final Console vidioPattern = new Console("\\bVIDIO\\b");
    public static final Console SLUG_PATTERN = new Console("[^a-z0-9]+");

    /**
     * Cancels any job already stored on linkState before launching, so at most one ClockTicker
     * runs per state. With cancelOnly true the old job is cancelled, the stored reference is left
     * in place and nothing new starts. Otherwise the clock is reset to the current epoch
     * milliseconds and then the new job is stored.
     */
    public static final void relaunch(LinkState linkState, boolean cancelOnly, CoroutineScope coroutineScope, Clock2 clock2) {
        CoroutineJob coroutineJob = (CoroutineJob) linkState.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        if (cancelOnly) {
            return;
        }
        clock2.reset(System.currentTimeMillis());
        linkState.job = CoroutineBuilders.launch(coroutineScope, null, null, new ClockTicker(clock2, null), 3);
    }

    /**
     * Returns at most ten ChannelItems, or EmptyList when nothing survives filtering. Repeated
     * calls with the same seed and list give the same result, because both the jitter and the
     * shuffle are drawn from seeded generators.
     */
    public static final List rankCandidates(long seed, List list) {
        ArrayList eligible = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ChannelItem item = (ChannelItem) obj;
            if (!StringUtils.isBlank(item.link) && !item.isHidden() && !item.isRestricted()) {
                eligible.add(obj);
            }
        }
        // The first item wins for each stream URL; later duplicates are dropped before scoring.
        HashSet seenUrls = new HashSet<>();
        ArrayList uniqueItems = new ArrayList<>();
        for (Object obj : eligible) {
            if (seenUrls.add(((ChannelItem) obj).streamUrl)) {
                uniqueItems.add(obj);
            }
        }
        if (uniqueItems.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList candidates = new ArrayList<>(IterableUtils.sizeOrDefault(uniqueItems));
        Iterator it = uniqueItems.iterator();
        while (it.hasNext()) {
            ChannelItem channelItem = (ChannelItem) it.next();
            String name = channelItem.name;
            String category = channelItem.category;
            ChannelInfo channelInfo = ChannelUi.parseChannelInfo(name, category, true);
            Locale locale = Locale.US;
            String lowerTitle = channelInfo.title.toLowerCase(locale);
            // The slug is the lowercase title with every run of characters outside a–z and 0–9
            // removed. It is used as the candidate label, so two titles that differ only in
            // punctuation or spacing count as one.
            String slug = SLUG_PATTERN.replace(lowerTitle, "");
            int year = extractYear(channelItem);
            float rating = parseRating(channelItem.rating);
            Platform platform = platformOf(category, channelItem.name);
            String upperCategory = category.toUpperCase(locale);
            // Worked example: year 2025 gives 62, rating 7.8 gives 40, a category "TOP 4K" gives
            // 24 + 18, and a non-ELDATEC platform adds 30 below, for a total of 174. An item
            // with no year and no rating can still score 0.
            int score = (year >= 2026 ? 76 : year == 2025 ? 62 : year == 2024 ? 26 : 2021 <= year && year < 2024 ? 10 : 0) + (rating >= 8.2f ? 54 : rating >= 7.5f ? 40 : rating >= 7.0f ? 26 : rating >= 6.5f ? 12 : 0) + ((StringUtils.contains(upperCategory, "IMDB", false) || StringUtils.contains(upperCategory, "TOP", false) || StringUtils.contains(upperCategory, "RECOMMENDED", false) || StringUtils.contains(upperCategory, "BEST", false)) ? 24 : 0) + ((StringUtils.contains(upperCategory, "NEW RELEASE", false) || StringUtils.contains(upperCategory, "LATEST", false) || StringUtils.contains(upperCategory, "4K", false)) ? 18 : 0);
            if (platform != Platform.ELDATEC) {
                score += 30;
            }
            // Jitter lies in 0..37 and depends on both the seed and the item's URL. Candidate
            // keeps the plain score and the jittered score side by side.
            int jitter = PlayerUtils.seedRandom((seed * 31) ^ channelItem.streamUrl.hashCode()).nextInt(38);
            if (slug.length() == 0) {
                // Falls back to the stream URL when the title leaves no letters or digits, so
                // empty slugs never collide during label de-duplication.
                slug = channelItem.streamUrl;
            }
            candidates.add(new Candidate(channelItem, slug, platform, score, score + jitter));
        }
        ComparatorSwitch comparatorSwitch = new ComparatorSwitch(29, new SliceLimit(10));
        List sorted = CollectionUtils.sortedWith(candidates, new ComparatorSwitch(28, comparatorSwitch));
        // Multiplication binds before xor, so the seed is uniqueItems.size() ^ (9973 * seed). For
        // example, 5 items with seed 1 give 5 ^ 9973.
        RandomBase random = PlayerUtils.seedRandom(uniqueItems.size() ^ 9973L * seed);
        // Only the first 64 sorted candidates enter the shuffled pool. Candidates beyond that can
        // appear only through the top-up pass below.
        List shuffled = CollectionUtils.toMutableList(CollectionUtils.take(sorted, 64));
        // Seeded shuffle of the top candidates
        int lastIndex = CoroutineUtils2.lastIndex(shuffled);
        // Fisher–Yates shuffle: each position from the end is swapped with a random index at or
        // below it.
        while (lastIndex > 0) {
            int swapIndex = random.nextInt(lastIndex + 1);
            ArrayList shuffledList = (ArrayList) shuffled;
            Object current = shuffledList.get(lastIndex);
            shuffledList.set(lastIndex, shuffledList.get(swapIndex));
            shuffledList.set(swapIndex, current);
            lastIndex--;
        }
        ArrayList picked = new ArrayList<>(10);
        HashSet seenLabels = new HashSet<>();
        HashMap perPlatform = new HashMap<>();
        ArrayList pool = (ArrayList) shuffled;
        ContentType seriesType = ContentType.SERIES;
        // Whether the pool holds series and movies at all is computed first. A type cap applies
        // only when the other type exists, so an all-movie pool can still fill all ten slots with
        // movies.
        boolean hasSeries = false;
        Iterator seriesIterator = pool.iterator();
        while (seriesIterator.hasNext()) {
            if (((Candidate) seriesIterator.next()).item.mediaType == seriesType) {
                hasSeries = true;
                break;
            }
        }
        ContentType movieType = ContentType.MOVIE;
        boolean hasMovie = false;
        Iterator movieIterator = pool.iterator();
        while (movieIterator.hasNext()) {
            if (((Candidate) movieIterator.next()).item.mediaType == movieType) {
                hasMovie = true;
                break;
            }
        }
        Iterator poolIterator = pool.iterator();
        int movies = 0;
        int series = 0;
        while (poolIterator.hasNext()) {
            Candidate candidate = (Candidate) poolIterator.next();
            if (picked.size() >= 10) {
                break;
            }
            if (seenLabels.add(candidate.label)) {
                Platform platform = candidate.platform;
                Integer num = (Integer) perPlatform.get(platform);
                int count = num != null ? num.intValue() : 0;
                // At most two picks per named platform; movies and series are capped at six each when both kinds exist
                if (platform == Platform.ELDATEC || count < 2) {
                    ContentType mediaType = candidate.item.mediaType;
                    if (mediaType != movieType || movies < 6 || !hasSeries) {
                        if (mediaType != seriesType || series < 6 || !hasMovie) {
                            picked.add(candidate);
                            // The platform count rises only when a candidate is actually picked; a
                            // candidate rejected by a type cap does not use up its platform's
                            // quota.
                            perPlatform.put(platform, Integer.valueOf(count + 1));
                            if (mediaType == seriesType) {
                                series++;
                            } else {
                                movies++;
                            }
                        }
                    }
                }
            }
        }
        // The top-up walks the full sorted list, not the shuffled pool, and ignores platform and
        // type caps. It still skips labels already seen, including labels that were seen but
        // rejected by a cap, so those candidates can never be added here.
        if (picked.size() < 10) {
            Iterator sortedIterator = sorted.iterator();
            while (true) {
                if (!sortedIterator.hasNext()) {
                    break;
                }
                Candidate candidate = (Candidate) sortedIterator.next();
                if (picked.size() >= 10) {
                    break;
                }
                if (seenLabels.add(candidate.label)) {
                    picked.add(candidate);
                }
            }
        }
        ArrayList result = new ArrayList<>(picked.size());
        ArrayList remaining = CollectionUtils.copyOf(picked);
        Platform previousPlatform = null;
        // Prefer the next candidate whose platform differs from the previous one
        while (!remaining.isEmpty()) {
            Iterator remainingIterator = remaining.iterator();
            int index = 0;
            while (true) {
                if (!remainingIterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((Candidate) remainingIterator.next()).platform != previousPlatform) {
                    break;
                }
                index++;
            }
            Integer foundIndex = Integer.valueOf(index);
            if (index < 0) {
                foundIndex = null;
            }
            Candidate next = (Candidate) remaining.remove(foundIndex != null ? foundIndex.intValue() : 0);
            result.add(next.item);
            previousPlatform = next.platform;
        }
        return result;
    }

    /**
     * Builds a short comparison key from the parsed title. It removes standalone numbers,
     * collapses whitespace, trims, lowercases and keeps the first ten characters. The title "Top
     * Gun  2022" becomes "top gun".
     */
    public static final String normalizeTitle(String text) {
        ChannelInfo channelInfo = ChannelUi.parseChannelInfo(text, "", false);
        Pattern patternCompile = Pattern.compile("\\b\\d+\\b");
        String title = channelInfo.title;
        String withoutNumbers = patternCompile.matcher(title).replaceAll("");
        Pattern patternCompile2 = Pattern.compile("\\s+");
        String collapsed = patternCompile2.matcher(withoutNumbers).replaceAll(" ");
        String trimmed = StringUtils.trim(collapsed).toString();
        Locale locale = Locale.US;
        String lowerCase = trimmed.toLowerCase(locale);
        return StringUtils.take(10, lowerCase);
    }

    /**
     * A year from parseChannelInfo is accepted only within 1950..2027. Otherwise the first
     * 2010–2026 match in the name is used, then the first in the category, and 0 means none was
     * found.
     */
    public static final int extractYear(ChannelItem channelItem) {
        String name = channelItem.name;
        String category = channelItem.category;
        Integer parsedYear = StringUtils2.parseIntOrNull(ChannelUi.parseChannelInfo(name, category, true).year);
        if (parsedYear != null) {
            IntProgression range = new IntRange(1950, 2027, 1);
            int value = parsedYear.intValue();
            if (1950 <= value && value <= range.last) {
                return parsedYear.intValue();
            }
        }
        Integer fromName = (Integer) Sequences.firstOrNull(Sequences.mapNotNull(Console.findAll(yearPattern, channelItem.name), new MatchSelector(2)));
        if (fromName != null) {
            return fromName.intValue();
        }
        Integer fromCategory = (Integer) Sequences.firstOrNull(Sequences.mapNotNull(Console.findAll(yearPattern, category), new MatchSelector(3)));
        if (fromCategory != null) {
            return fromCategory.intValue();
        }
        return 0;
    }

}
