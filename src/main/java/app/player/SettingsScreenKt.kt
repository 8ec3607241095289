/*
 * The settings screen's shared rows, as the setting cards call them: SettingItem is a tappable
 * row (icon, title, optional subtitle, badge and current value, chevron) that opens a chooser;
 * ToggleSetting is a row with a switch whose new state goes to onToggle, which writes the changed
 * AppSettings copy. isTv gives the rows the larger touch height of the TV layout.
 */
@file:JvmName("SettingsScreenKt")

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun RowBody(icon: ImageVector, title: String, subtitle: String?, isTv: Boolean, modifier: Modifier,
                    trailing: @Composable () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (isTv) 14.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp)
            if (subtitle != null) Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        trailing()
    }
}

@Composable
fun SettingItem(icon: ImageVector, modifier: Modifier = Modifier, title: String, subtitle: String? = null,
                badge: String? = null, value: String? = null, isTv: Boolean, onClick: () -> Any?) {
    RowBody(icon, title, subtitle, isTv, modifier.clickable { onClick() }) {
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
    RowBody(icon, title, subtitle, isTv, Modifier.toggleable(checked, role = Role.Switch) { onToggle(it) }) {
        Switch(checked, onCheckedChange = null)
    }
}

/* material3 HorizontalDivider for Java callers: thickness in dp, colour packed; default bits 1, 2, 4. */
@Composable
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, changed: Int, default: Int) {
    androidx.compose.material3.HorizontalDivider(
        if (default and 1 != 0 || modifier == null) Modifier else modifier,
        if (default and 2 != 0) 1.dp else thickness.dp,
        if (default and 4 != 0) MaterialTheme.colorScheme.outlineVariant else colorOf(color),
    )
}
