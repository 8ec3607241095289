/*
 * Picks up to ten channel items for a featured row and supplies the small text and time helpers
 * used around it (rankCandidates and extractYear stand in src/main CardComponents.java; what stays
 * here has no caller in the build: relaunch, normalizeTitle). rankCandidates filters and de-duplicates items by stream URL, then scores each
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
}
