/*
 * Orders KeyedEntry objects by comparing, with CoroutineUtils.compareValues, what the key
 * extractor returns for each entry's key.
 */
package app.player;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    // 0 compares ascending, anything else descending
    public final int mode;
    public final KeyExtractor keyExtractor;

    public KeyComparator(KeyExtractor keyExtractor, int mode) {
        this.mode = mode;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                {
                    // Both arguments must be KeyedEntry or the cast throws ClassCastException.
                    Object key = ((KeyedEntry) first).getKey();
                    KeyExtractor keyExtractor = this.keyExtractor;
                    return CoroutineUtils.compareValues(keyExtractor.extract(key), keyExtractor.extract(((KeyedEntry) second).getKey()));
                }
            default:
                {
                    // Descending order swaps the operands instead of negating the result, which
                    // stays exact even when an ascending comparison returns Integer.MIN_VALUE.
                    Object key = ((KeyedEntry) second).getKey();
                    KeyExtractor keyExtractor = this.keyExtractor;
                    return CoroutineUtils.compareValues(keyExtractor.extract(key), keyExtractor.extract(((KeyedEntry) first).getKey()));
                }
        }
    }
}
