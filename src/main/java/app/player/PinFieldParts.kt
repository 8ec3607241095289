/*
 * The PIN body's text field (RefreshDialogContent variant 0) as and Java argument
 * lists it calls: TextFieldComposables.TextField is material3's filled TextField (the keyboard
 * options given as KeyboardSettings), FieldDefaults.colors its TextFieldDefaults.colors with the
 * container and indicator colours the body sets, KeyboardSettings the keyboard options from a
 * keyboard type number (8 = number password) and the $default mask of the given arguments.
 */
package app.player

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Only the options field is read, by TextFieldComposables.TextField through
 * keyboardOptions?.options.
 */
class KeyboardSettings(keyboardType: Int, @Suppress("UNUSED_PARAMETER") imeAction: Int, mask: Int) {
    /**
     * Bit 2 of mask (value 4) means the caller left keyboardType at its default, so the number is
     * ignored. Otherwise the number picks the type: 8 gives NumberPassword, and any other number
     * outside 2–9, 1 or 0 included, falls back to Text.
     */
    val options: KeyboardOptions = if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = when (keyboardType) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    })
}

/**
 * Each long is a packed colour that colorOf turns into a Compose Color before
 * TextFieldDefaults.colors takes it.
 */
object FieldDefaults {
    /* Only the focused and unfocused container and indicator colours are set; the rest keep the theme's. */
    @JvmStatic
    @Composable
    fun colors(@Suppress("UNUSED_PARAMETER") focusedText: Long, @Suppress("UNUSED_PARAMETER") unfocusedText: Long, focusedContainer: Long,
        unfocusedContainer: Long, @Suppress("UNUSED_PARAMETER") cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long): TextFieldColors =
        TextFieldDefaults.colors(focusedContainerColor = colorOf(focusedContainer), unfocusedContainerColor = colorOf(unfocusedContainer),
            focusedIndicatorColor = colorOf(focusedIndicator), unfocusedIndicatorColor = colorOf(unfocusedIndicator))
}

/**
 * A null slot stays null, so the material3 field draws nothing in that slot.
 */
@Suppress("UNCHECKED_CAST")
private fun content(block: Any?): (@Composable () -> Unit)? = block as (@Composable () -> Unit)?

object TextFieldComposables {
    // Every parameter is nullable and defaulted, so Java callers can pass null or leave it out
    // through the default mask. maxLines follows singleLine: singleLine true with no maxLines
    // gives 1, otherwise Int.MAX_VALUE.
    @JvmStatic
    @Composable
    fun TextField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier? = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
        textStyle: TextStyle? = null, label: Any? = null, placeholder: Any? = null, leadingIcon: Any? = null, trailingIcon: Any? = null,
        prefix: Any? = null, suffix: Any? = null, supportingText: Any? = null, isError: Boolean = false,
        visualTransformation: VisualTransformation? = VisualTransformation.None, keyboardOptions: KeyboardSettings? = null,
        keyboardActions: KeyboardActions? = KeyboardActions.Default, singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, interactionSource: MutableInteractionSource? = null,
        shape: Shape? = null, colors: TextFieldColors? = null,
    ) {
        // The lambda wraps onValueChange so its Any? result is dropped, matching material3's
        // (String) -> Unit. Arguments are positional in material3's order. The seven slot
        // arguments share one type, so a swap would still compile but move content into the wrong
        // slot. A null keyboardOptions and one built with mask bit 4 both end as
        // KeyboardOptions.Default.
        androidx.compose.material3.TextField(value, { onValueChange(it) }, modifier ?: Modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current,
            content(label), content(placeholder), content(leadingIcon), content(trailingIcon), content(prefix), content(suffix), content(supportingText),
            isError, visualTransformation ?: VisualTransformation.None, keyboardOptions?.options ?: KeyboardOptions.Default,
            keyboardActions ?: KeyboardActions.Default, singleLine, maxLines, minLines, interactionSource, shape ?: TextFieldDefaults.shape,
            colors ?: TextFieldDefaults.colors())
    }
}
