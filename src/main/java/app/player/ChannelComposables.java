/*
 * Builds the channel-browser part of a Jetpack Compose UI by driving the Composer directly: poster
 * cards, numbered rows, chips, a letter index rail, a count badge, and ChannelScreen, which owns
 * dozens of remembered states and feeds them into effects, sheets and dialogs. Every composable
 * follows the same pattern: it folds the caller's changed flags into a dirty bitmask, skips when
 * every input reports unchanged, otherwise emits nodes inside balanced groups, and finally stores
 * a restart object that holds its arguments. ChannelScreen keys most of its state on the playlist
 * and the mode, so switching either one resets filters, search text and loaded lists. The small
 * static readers at the end unwrap those states for the screen's helper objects. The patterns are
 * here; the composables and readers wait in src/pending/java/app/player/ChannelComposables.2.java.
 */
package app.player;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly, so it acts as a
 * namespace for the composables, the shared patterns and the state readers.
 */
public abstract class ChannelComposables {
    /**
     * Matches quality tags case-insensitively as whole words. For example, "Movie 4K HEVC" hits on
     * both 4k and hevc, while "4kids" does not, because \b needs a word boundary right after the
     * k. It is also exposed through getQualityPattern.
     */
    public static final Console qualityPattern;
    /**
     * Matches sports brands and keywords as whole words, ignoring case. Multi-word alternatives
     * such as "sky sports" and "fox sports" only match with exactly one space between the words,
     * so "Sky  Sports" with two spaces still matches only through the single-word "sport" branch.
     */
    public static final Console sportsPattern;
    /**
     * Has two alternative branches. The first matches any listed Indonesian channel or country
     * word anywhere as a whole word. The second matches a leading "id" followed by optional spaces
     * and one of ':', '|' or '-'. For example, "ID | Kompas" matches through both branches, and
     * "Kompas TV" matches through the first.
     */
    public static final Console indonesianPattern;

    static {
        Pattern.compile("^\\s*(?:US|UK|ID|AM|USA|VIP)\\s*[\\|:\\-]\\s*", 66);
        // All three shared patterns are built once, when the class is initialized. After that,
        // every reader of the static fields reuses the same Console objects instead of building
        // new ones.
        qualityPattern = new Console("(?i)\\b(4k|uhd|50fps|60fps|raw|hevc)\\b");
        sportsPattern = new Console("(?i)\\b(sport|espn|bein|dazn|nba|nfl|sky sports|tnt|fox sports|astro|bola|f1|ufc|motogp)\\b");
        indonesianPattern = new Console("(?i)(\\b(id|indo|indonesia|rcti|sctv|indosiar|trans|mnctv|antv|gtv|tvone|metro|kompas|net|inews)\\b|^id\\s*[:\\|\\-])");
    }

    /** Matches the current or the previous year as a whole word. */
    public static final Console yearPattern() {
        // Calendar.get(1) reads Calendar.YEAR from the default time zone on every call, so the
        // pattern follows the device clock across a year change. If the year is Y, the regex text
        // is \b(Y-1|Y)\b.
        int year = Calendar.getInstance().get(1);
        return new Console(Helpers.concat("\\b(", year - 1, "|", year, ")\\b"));
    }

    /**
     * Returns the shared instance built in the static initializer, not a copy.
     */
    public static final Console getQualityPattern() {
        return qualityPattern;
    }
}
