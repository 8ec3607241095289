/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * materialize, materializeModifier (composer, modifier) is ComposedModifierKt.materializeModifier.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposeUi {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /* material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }
}
