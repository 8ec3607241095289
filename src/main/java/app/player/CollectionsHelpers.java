/*
 * kotlin.collections.CollectionsKt.throwIndexOverflow under the name an indexed loop calls it by.
 */
package app.player;

public final class CollectionsHelpers {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
