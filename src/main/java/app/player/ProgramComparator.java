/*
 * ProgramComparator, one Comparator class whose variant number selects the ordering: variant 6, oldest file first, which
 * ImageCacheManager.trimDirectory sorts by, variants 20 and 21, the playlist manager's name (A to Z,
 * ignoring case) and newest-first orders, and variants 22 to 24, pairs by their second value,
 * highest first (CatalogUiKt's category ranking).
 */
package app.player;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class ProgramComparator implements Comparator {

    public final int variant;

    public ProgramComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (this.variant) {
            // Variant 6 compares File.lastModified times, which are 0 for files that do not exist.
            case 6: {
                return CoroutineUtils.compareValues(((File) o).lastModified(), ((File) o1).lastModified());
            }
            case 20: {
                String name = ((PlaylistProfile) o).name;
                Locale locale = Locale.ROOT;
                String lowerName = name.toLowerCase(locale);
                eK.k(lowerName, "toLowerCase(...)");
                String lowerName1 = ((PlaylistProfile) o1).name.toLowerCase(locale);
                eK.k(lowerName1, "toLowerCase(...)");
                return CoroutineUtils.compareValues(lowerName, lowerName1);
            }
            case 21: {
                return CoroutineUtils.compareValues(((PlaylistProfile) o1).playlistId, ((PlaylistProfile) o).playlistId);
            }
            // Variants 22, 23 and 24 are identical, each comparing the pairs' second elements with
            // o1 first (the catalog's category scores, highest first).
            case 22: {
                return CoroutineUtils.compareValues((Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o).second);
            }
            case 23: {
                return CoroutineUtils.compareValues((Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o).second);
            }
            case 24: {
                return CoroutineUtils.compareValues((Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o).second);
            }
            default:
                throw new UnsupportedOperationException("variant " + this.variant + " is still in src/pending");
        }
    }
}
