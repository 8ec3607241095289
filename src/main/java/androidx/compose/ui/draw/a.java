/*
 * The draw modifiers' file class, as the project's files call it: c is
 * drawWithContent.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public final class a {
    public static Modifier c(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return DrawModifierKt.drawWithContent(modifier, block);
    }

    /** drawWithCache: block builds the drawing once per size (CacheDrawScope -> DrawResult). */
    public static Modifier b(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return DrawModifierKt.drawWithCache(modifier, block);
    }
}
