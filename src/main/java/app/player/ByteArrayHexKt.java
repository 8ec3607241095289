/*
 * kotlin.collections.ArraysKt, called through ByteArrayHexKt: each member calls the real function.
 */
package app.player;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ByteArrayHexKt {
    private ByteArrayHexKt() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
