/*
 * The settings screen's shared rows, as the setting cards call them: SettingItem is a tappable
 * row (icon or icon content, title, optional subtitle, badge and current value, chevron) that opens a chooser;
 * ToggleSetting is a row with a switch whose new state goes to onToggle, which writes the changed
 * AppSettings copy. isTv gives the rows the larger touch height of the TV layout.
 */
@file:JvmName("SettingsScreenKt")

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Read by settings lambdas only to load this class; no index. */
const val INDEX_NONE = -1

@Composable
private fun RowBody(icon: ImageVector?, iconContent: (@Composable () -> Unit)?, title: String, subtitle: String?,
                    isTv: Boolean, modifier: Modifier, trailing: @Composable () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (isTv) 14.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        if (iconContent != null) iconContent() else if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp)
            if (subtitle != null) Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        trailing()
    }
}

@Composable
fun SettingItem(icon: ImageVector? = null, iconContent: (@Composable () -> Unit)? = null, title: String,
                subtitle: String? = null, badge: String? = null, value: String? = null, isTv: Boolean, onClick: () -> Any?) {
    RowBody(icon, iconContent, title, subtitle, isTv, Modifier.clickable { onClick() }) {
        if (badge != null) {
            Text(badge, fontSize = 10.sp, color = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(6.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp))
            Spacer(Modifier.width(8.dp))
        }
        if (value != null) Text(value, fontSize = 13.sp, color = MaterialTheme.colorScheme.primary)
        Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null)
    }
}

@Composable
fun ToggleSetting(icon: ImageVector, title: String, subtitle: String?, checked: Boolean, isTv: Boolean,
                  onToggle: (Boolean) -> Any?) {
    RowBody(icon, null, title, subtitle, isTv, Modifier.toggleable(checked, role = Role.Switch) { onToggle(it) }) {
        Switch(checked, onCheckedChange = null)
    }
}

/* The same switch row as the player-settings cards call. */
@Composable
fun SettingToggleRow(icon: ImageVector, title: String, subtitle: String?, checked: Boolean, isTv: Boolean,
                     onToggle: (Boolean) -> Any?) = ToggleSetting(icon, title, subtitle, checked, isTv, onToggle)

/* The same switch row as the playback card calls. */
@Composable
fun settingRow(icon: ImageVector, title: String, subtitle: String?, checked: Boolean, isTv: Boolean,
               onToggle: (Boolean) -> Any?) = ToggleSetting(icon, title, subtitle, checked, isTv, onToggle)

/* A row of option chips (value to label pairs); tapping one hands its value to onSelect. */
@Composable
fun SegmentedSelector(options: List<Pair2>, selected: Any?, isTv: Boolean, onSelect: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (isTv) 8.dp else 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (option in options) {
            val chosen = option.first == selected
            Text(option.second as String, fontSize = 12.sp,
                color = if (chosen) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f)
                    .background(if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                        RoundedCornerShape(8.dp))
                    .selectable(chosen, role = Role.Tab) { onSelect(option.first) }
                    .padding(vertical = 8.dp),
                textAlign = TextAlign.Center)
        }
    }
}

/* The switch row, chips and chooser row as the streaming-lab cards call. */
@Composable
fun SettingsToggleRow(icon: ImageVector, title: String, subtitle: String?, checked: Boolean, isTv: Boolean,
                      onToggle: (Boolean) -> Any?) = ToggleSetting(icon, title, subtitle, checked, isTv, onToggle)

@Composable
fun SettingsSegmentedRow(options: List<J20>, selected: Any?, isTv: Boolean, onSelect: (Any?) -> Any?) =
    SegmentedSelector(options.map { Pair2(it.n, it.o) }, selected, isTv, onSelect)

@Composable
fun SettingsNavigationRow(icon: ImageVector? = null, iconContent: (@Composable () -> Unit)? = null, title: String,
                          subtitle: String? = null, badge: String? = null, value: String? = null, isTv: Boolean,
                          onClick: () -> Any?) = SettingItem(icon, iconContent, title, subtitle, badge, value, isTv, onClick)

/* Modifier.border with the width in dp and the colour packed, for Java callers. */
/* The settings footer's app-ID label: this app's package name in small text; a tap runs onClick. */
@Composable
fun AppIdRow(onClick: () -> Any?) {
    androidx.compose.material3.Text(androidx.compose.ui.platform.LocalContext.current.packageName,
        Modifier.clickable { onClick() }, color = LocalContentColor.current, fontSize = 12.sp)
}

/* True when the settings search query is blank or found (ignoring case) in a group's keywords. */
/* Stability marker read before the backup export starts (ActionTask kind 7). */
const val stateMarker: Int = 0

fun matchesFilter(query: String, keywords: String): Boolean =
    query.isBlank() || keywords.contains(query.trim(), ignoreCase = true)

fun borderOf(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, colorOf(color), shape)

/* The option chips as the appearance cards call (value to label pairs). */
@Composable
fun OptionList(options: List<Pair2>, selected: Any?, enabled: Boolean, onSelect: (Any?) -> Any?) =
    SegmentedSelector(options, selected, enabled, onSelect)

/* material3 HorizontalDivider for Java callers: thickness in dp, colour packed; default bits 1, 2, 4. */
@Composable
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, changed: Int, default: Int) {
    androidx.compose.material3.HorizontalDivider(
        if (default and 1 != 0 || modifier == null) Modifier else modifier,
        if (default and 2 != 0) 1.dp else thickness.dp,
        if (default and 4 != 0) MaterialTheme.colorScheme.outlineVariant else colorOf(color),
    )
}

/* The live-edge preset's name in the chosen language. */
fun liveEdgeLabel(mode: DetectionMode, indonesian: Boolean): String = when (mode) {
    DetectionMode.AUTO -> if (indonesian) "Otomatis" else "Auto"
    DetectionMode.SAFE -> if (indonesian) "Aman" else "Safe"
    DetectionMode.ULTRA_LOW -> if (indonesian) "Ultra Rendah" else "Ultra-Low"
}

/* The header profile's name, as the header-profile selector lists it. */
fun headerProfileLabel(profile: HeaderProfile): String = when (profile) {
    HeaderProfile.AUTO -> "Auto"
    HeaderProfile.TIVIMATE -> "TiviMate"
    HeaderProfile.VLC -> "VLC"
    HeaderProfile.SMARTERS -> "Smarters"
}

/* The ghost-mirror sensitivity's name in the chosen language. */
fun ghostMirrorLabel(sensitivity: GhostMirrorSensitivity, indonesian: Boolean): String = when (sensitivity) {
    GhostMirrorSensitivity.NORMAL -> "Normal"
    GhostMirrorSensitivity.FAST -> if (indonesian) "Cepat" else "Fast"
}

/* foundation's BasicTextField (String value) for Java callers; the trailing int of the call is the
 * $default mask, whose set bits give back the real defaults. cursorBrush may be a SolidFill. */
object TextFieldComponents {
    @JvmStatic
    @Composable
    fun textField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier? = Modifier, enabled: Boolean = true,
        readOnly: Boolean = false, textStyle: TextStyle? = TextStyle.Default, keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = KeyboardActions.Default, singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
        visualTransformation: VisualTransformation? = VisualTransformation.None, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        interactionSource: MutableInteractionSource? = null, cursorBrush: Any? = null,
        decorationBox: (@Composable (@Composable () -> Unit) -> Unit)? = null,
    ) {
        BasicTextField(
            value, { onValueChange(it) }, modifier ?: Modifier, enabled, readOnly, textStyle ?: TextStyle.Default,
            keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine, maxLines, minLines,
            visualTransformation ?: VisualTransformation.None, onTextLayout ?: {}, interactionSource,
            (cursorBrush as? SolidFill)?.brush ?: cursorBrush as? Brush ?: androidx.compose.ui.graphics.SolidColor(Color.Black),
            decorationBox ?: { it() },
        )
    }
}

/* The grouped card the settings sections put their rows in: a full-width rounded surface in the
 * background colour, its content in a column with the content colour as LocalContentColor. */
object SettingsCardKt {
    @JvmStatic
    @Composable
    fun SettingsCard(background: Long, contentColor: Long, content: ComposableLambda) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colorOf(background))) {
            val scope: ColumnScope = this
            CompositionLocalProvider(LocalContentColor provides colorOf(contentColor)) { content.invoke(scope, currentComposer, 0) }
        }
    }
}
