/*
 * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) under the
 * name the list rows call; the last int is its $default mask.
 */
package app.player;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two static forwarders to material3's IconButton that differ only in the case of their names;
 * both run the same call, so either spelling behaves identically.
 */
public final class IconButtons {
    /**
     * Every argument passes through unchanged: changed carries the caller's recomposition flags,
     * and each set bit in defaults makes IconButton ignore that argument and use its own default.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Same body as IconButton above; if one is changed and the other is not, the two spellings
     * stop behaving alike.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
