/*
 * The focus modifier facades (no real class is called a): b is focusRequester.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class a {
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, block);
    }

    public static Modifier b(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
