/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * materialize (composer, modifier) is ComposedModifierKt.materializeModifier: CornerRadius under
 * this name, with its own button (the composer wrapped).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiKit extends CornerRadius {
    /* The update dialog's cached error icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector errorOutlineIcon;

    /* material3 Button, as the update dialog's button row calls it (CornerRadius.button). */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.interaction.MutableInteractionSource source,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        CornerRadius.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, app.player.Composer.of(composer), changed, defaults);
    }
}
