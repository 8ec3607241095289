/*
 * The part of ChannelUi (the channel browser's Compose pieces, still in src/pending) that the
 * build needs now: its two shared caches, which ImageCacheManager clears on memory trims. The rest
 * of the class joins this file when it builds.
 */
package app.player;

import android.util.LruCache;

import java.util.LinkedHashMap;

public final class ChannelUi {
    /**
     * Parsed ChannelInfo results keyed by "V|" or "L|" plus name and category, capped at 4096
     * entries. Android's LruCache evicts the least recently used entry once that count is reached.
     * Both ChannelCard and its remember layer go through parseChannelInfo, so this cache also
     * serves cards that leave and re-enter composition.
     */
    // The capacity is an entry count. Each ChannelInfo counts as one entry under LruCache's
    // default sizing.
    public static final LruCache categoryCache = new LruCache<>(4096);

    /**
     * Looked up by logo URL in ChannelLogo inside synchronized(lruOrderMap). A URL present in the
     * map makes a logo start in the failed state and show the placeholder icon. Any code that
     * writes to it must lock the same object for that check to stay consistent.
     */
    // The first commit builds it as AccessOrderMap(256, 0.75F, true, 0), an access-ordered map
    // (a merged class whose body is not in the first commit); the map is shared by every
    // ChannelLogo instance across the app.
    public static final LinkedHashMap lruOrderMap = new LinkedHashMap(256, 0.75F, true);
}
