/*
 * The layout modifier facades (no real class is called a): a is
 * LayoutIdKt.getLayoutId, d is onGloballyPositioned, e is onSizeChanged.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    public static Object a(Measurable measurable) {
        return LayoutIdKt.getLayoutId(measurable);
    }

    public static Modifier d(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    public static Modifier e(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
