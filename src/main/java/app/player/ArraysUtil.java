/*
 * Kotlin's array functions (ArraysKt) as its callers name them.
 */
package app.player;

public final class ArraysUtil {
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
