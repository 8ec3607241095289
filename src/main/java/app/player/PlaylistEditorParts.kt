/*
 * Kotlin side of the playlist editor dialog. TextInputs, FieldColors and Dialogs are material3's
 * OutlinedTextField, OutlinedTextFieldDefaults.colors and AlertDialog as and Java
 * parameter lists the callers and editor call (Color and Dp are inline classes, so Java
 * passes packed longs; a null or zero argument takes the material default). The composables below
 * fill the editor's slots: the confirm button (checks the fields for the chosen source type,
 * builds the profile and hands it to onSave), the cancel button, the title and the password
 * visibility toggle.
 */
package app.player

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

/* A slot as Java hands it (a ComposableLambda, typed Function2<Composer, Integer, Object>). */
@Suppress("UNCHECKED_CAST")
private fun slot(block: Any?): (@Composable () -> Unit)? = block as (@Composable () -> Unit)?

private fun packedOr(packed: Long, default: Color): Color = if (packed == 0L) default else colorOf(packed)

object TextInputs {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun outlinedField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?, colors: TextFieldColors? = null,
    ) {
        // The Java calls pass false for enabled and readOnly with their default bits set: the field is editable.
        OutlinedTextField(
            value, { onValueChange(it) }, modifier ?: Modifier, true, false, textStyle ?: LocalTextStyle.current, slot(label),
            slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText), isError, visualTransformation ?: VisualTransformation.None,
            keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine,
            if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE, if (minLines > 0) minLines else 1,
            null, shape ?: OutlinedTextFieldDefaults.shape, colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}

object FieldColors {
    /* Text colours, container colours (focused, unfocused), cursor, focused border and selection; 0 keeps the default. */
    @JvmStatic
    @Composable
    fun colors(focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, cursor: Long,
               focusedBorder: Long, selection: TextSelectionColors?): TextFieldColors {
        val d = OutlinedTextFieldDefaults.colors()
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = packedOr(focusedText, d.focusedTextColor),
            unfocusedTextColor = packedOr(unfocusedText, d.unfocusedTextColor),
            focusedContainerColor = packedOr(focusedContainer, d.focusedContainerColor),
            unfocusedContainerColor = packedOr(unfocusedContainer, d.unfocusedContainerColor),
            cursorColor = packedOr(cursor, d.cursorColor),
            selectionColors = selection ?: LocalTextSelectionColors.current,
            focusedBorderColor = packedOr(focusedBorder, d.focusedIndicatorColor),
        )
    }
}

object Dialogs {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun alertDialog(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties? = null,
    ) {
        AlertDialog(
            { onDismissRequest() }, slot(confirmButton)!!, modifier ?: Modifier, slot(dismissButton), slot(icon), slot(title), slot(text),
            shape ?: AlertDialogDefaults.shape, packedOr(containerColor, AlertDialogDefaults.containerColor),
            packedOr(iconContentColor, AlertDialogDefaults.iconContentColor),
            packedOr(titleContentColor, AlertDialogDefaults.titleContentColor),
            packedOr(textContentColor, AlertDialogDefaults.textContentColor),
            if (tonalElevation > 0f) tonalElevation.dp else AlertDialogDefaults.TonalElevation, properties ?: DialogProperties(),
        )
    }
}

/* The first required field of the chosen type that is still empty, or a bad MAC, as the error text; null when complete. */
internal fun missingField(type: PlaylistType, name: String, url: String, username: String, password: String,
                          hasFile: Boolean, strings: AppSettings2): String? = when {
    name.isBlank() -> strings.playlistNameLabel
    type == PlaylistType.XTREAM && url.isBlank() -> strings.serverUrlLabel
    type == PlaylistType.XTREAM && username.isBlank() -> strings.usernameLabel
    type == PlaylistType.XTREAM && password.isBlank() -> strings.passwordLabel
    type == PlaylistType.M3U && url.isBlank() && !hasFile -> strings.m3uUrlLabel
    type == PlaylistType.STREAM && url.isBlank() -> strings.directUrlLabel
    type == PlaylistType.STALKER && url.isBlank() -> FieldLabel.PORTAL_URL
    type == PlaylistType.STALKER && !PlaylistScreens.macAddressPattern.matches(username.trim()) -> FieldLabel.MAC_HINT
    else -> null
}

/*
 * The editor's confirm slot: on click the fields are checked for the chosen type; a gap goes to the
 * error line, otherwise the profile (keeping the edited profile's id, filters, merge target, colour
 * and last update; a new one takes colorIndex) goes to onSave with the picked file's Uri (an M3U from a
 * file; else null) while submitting is set.
 */
@Composable
fun EditorConfirm(colors: AppColors, submitting: MutableState<Any?>, name: MutableState<Any?>, url: MutableState<Any?>,
                  selectedFile: MutableState<Any?>, profile: PlaylistProfile?, error: MutableState<Any?>,
                  type: MutableState<Any?>, username: MutableState<Any?>, onSave: Any, password: MutableState<Any?>,
                  userAgent: MutableState<Any?>, colorIndex: Int, strings: AppSettings2) {
    val scope = rememberCoroutineScope()
    TextButton(enabled = submitting.value != true, onClick = {
        val kind = type.value as PlaylistType
        val file = selectedFile.value
        val link = if (file != null && kind == PlaylistType.M3U) file.toString() else (url.value as String).trim()
        val gap = missingField(kind, name.value as String, link, username.value as String, password.value as String, file != null, strings)
        error.value = gap ?: ""
        if (gap == null) {
            val none = emptyList<String>()
            val built = PlaylistProfile(profile?.id ?: 0L, (name.value as String).trim(), kind, link, (username.value as String).trim(),
                password.value as String, (userAgent.value as String).trim(), profile?.liveCategories ?: none,
                profile?.movieCategories ?: none, profile?.seriesCategories ?: none, profile?.liveTitles ?: none,
                profile?.movieTitles ?: none, profile?.seriesTitles ?: none, profile?.mergeInto ?: "",
                profile?.colorIndex ?: colorIndex, profile?.lastUpdated ?: 0L)
            submitting.value = true
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                try { (onSave as (Any?, Any?) -> Any?)(built, if (kind == PlaylistType.M3U) file else null) } catch (e: Exception) { error.value = e.message ?: e.toString() }
                finally { submitting.value = false }
            }
        }
    }) { Text(strings.saveLabel, color = colorOf(colors.accent)) }
}

@Composable
fun EditorDismiss(onDismiss: () -> Any?, strings: AppSettings2, colors: AppColors) {
    TextButton(onClick = { onDismiss() }) { Text(strings.cancelLabel, color = colorOf(colors.textSecondary)) }
}

@Composable
fun EditorTitleText(profile: PlaylistProfile?, strings: AppSettings2, colors: AppColors) {
    Text(if (profile == null) strings.addPlaylistTitle else strings.editPlaylistTitle, color = colorOf(colors.textPrimary))
}

@Composable
fun PasswordToggle(visible: MutableState<Any?>) {
    IconButton(onClick = { visible.value = visible.value != true }) {
        Icon(if (visible.value == true) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility, null)
    }
}
