/*
 * Kotlin's list functions (CollectionsKt): CollectionUtils as its callers name it, with
 * more names; each member calls the real one.
 * newListBuilder/buildList are buildList's builder pair. Its FontWeight members are added beside these.
 */
package app.player;

public final class ListFactory extends CollectionUtils {
    public static java.util.List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List R(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List newListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static java.util.List buildList(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /* FontWeight's normal and medium weights as the status card calls (hintWeight: the notice text). */
    public static androidx.compose.ui.text.font.FontWeight normalWeight() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    }

    public static androidx.compose.ui.text.font.FontWeight mediumWeight() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    }

    public static androidx.compose.ui.text.font.FontWeight hintWeight() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    }
}
