/*
 * The channel browser's text field name (ChannelListContent's search field): material3 TextField,
 * same parameters and masks.
 */
package app.player;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Thin call point with no state of its own.
 */
public final class TextFields {
    /**
     * Takes exactly material3 TextField's parameters in the same order, including the three
     * changed masks and the default mask. Nothing is translated, so the caller must compute the
     * masks for TextField's own parameter positions. A wrong mask bit leaves the matching argument
     * replaced by its default.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle style, Function2 label, Function2 placeholder, Function2 leading,
            Function2 trailing, Function2 prefix, Function2 suffix, Function2 supporting, boolean isError,
            VisualTransformation visual, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource source, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Forwards every argument unchanged and returns nothing of its own.
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, style, label, placeholder, leading,
                trailing, prefix, suffix, supporting, isError, visual, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, source, shape, colors, composer, changed, changed1, changed2, defaults);
    }
}
