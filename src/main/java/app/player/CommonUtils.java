/*
 * Kotlin's null and equality checks (app.player.Intrinsics) as its callers name them;
 * here checkNotNull(value, name) is the parameter check.
 * listOf and singletonList are CollectionsKt.listOf.
 */
package app.player;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CommonUtils extends Intrinsics {
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    /* The hero card's My List button when the title is on the list: a check mark. */
    public static androidx.compose.ui.graphics.vector.ImageVector check() {
        return androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
