/*
 * GraphicsLayerModifierKt (no real class is called a): a(modifier, block) is
 * graphicsLayer(modifier, block).
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
