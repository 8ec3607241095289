/*
 * Kotlin's list functions (CollectionsKt) as its callers name them; each member calls
 * the real one.
 * H = getLastIndex, Q = listOf(element), R = listOf(elements), u = createListBuilder, n = build
 * (buildList's builder pair). Its FontWeight members are added beside these.
 */
package app.player;

public final class Yj {
    public static int H(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static java.util.List Q(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List R(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List u() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static java.util.List n(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    // Font weights the item sheet's titles take: E semibold, K bold.
    public static androidx.compose.ui.text.font.FontWeight E() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    }

    public static androidx.compose.ui.text.font.FontWeight K() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    }
}
