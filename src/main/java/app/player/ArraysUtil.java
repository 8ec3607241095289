/*
 * Kotlin's array functions (ArraysKt) under the name these files give them.
 */
package app.player;

public final class ArraysUtil {
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
