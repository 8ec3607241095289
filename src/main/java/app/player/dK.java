/*
 * A merged class; its Kotlin members are the default methods of a
 * coroutine context element (J = plus, C = get, s = minusKey) for elements written in Java.
 * Its Compose members are added beside these.
 */
package app.player;

public final class dK {
    // The relay row's icon, built on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector l;

    public static kotlin.coroutines.CoroutineContext J(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static kotlin.coroutines.CoroutineContext.Element C(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static kotlin.coroutines.CoroutineContext s(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /* The stream check's "active" badge icon (Rounded.CheckCircle). */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.rounded.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
