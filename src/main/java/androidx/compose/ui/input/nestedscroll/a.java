/*
 * The nested-scroll modifier's file class, as the project's files call it: a is
 * nestedScroll.
 */
package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

public final class a {
    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
