/*
 * Kotlin's ArraysKt, as its callers name it.
 */
package app.player;

public final class ArrayUtils {
    public static String joinToString(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, ", ", "", "", -1, "...", transform);
    }
}
