/*
 * collectionSizeOrDefault(iterable, 10), the capacity Kotlin's inlined map gives its ArrayList.
 */
package app.player;

import java.util.Collection;

public final class Iterables {
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
