/*
 * Kotlin's listOf (CollectionsKt): CollectionUtils as the player's key handler calls it.
 */
package app.player;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps extends CollectionUtils {
    /* Kotlin's count overflow (ArithmeticException "Count overflow has happened."), and the bold weight. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static androidx.compose.ui.text.font.FontWeight boldWeight() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    }
    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }
}
