/*
 * PlayerControls' track sheet, the mirror picker (UiHelpers.MirrorPickerDialog, which
 * PlayerUi.PlayerControls calls). It lists the channel's
 * other streams (the track-sheet items, ChannelItems); picking one hands it to onPick (IndexedAction(4,
 * onSelectChannel): playback moves to it) and closes the sheet. With fillScreen (D-pad screens) the first entry
 * takes the focus.
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

@Composable
fun MirrorPickerDialog(title: String, items: List<*>, onPick: ActionCallback, onDismiss: Action, fillScreen: Boolean) {
    val first = remember { FocusRequester() }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text("OK") } },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                items.forEachIndexed { i, item ->
                    val label = (item as? ChannelItem)?.let { it.name.ifEmpty { it.streamUrl } } ?: item.toString()
                    var row = Modifier.fillMaxWidth()
                    if (i == 0 && fillScreen) row = row.focusRequester(first)
                    Text("${i + 1}. $label", row.clickable { onPick(item); onDismiss() }.focusable().padding(vertical = 10.dp))
                }
            }
        },
    )
    if (fillScreen && items.isNotEmpty()) LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}

/** IndexedAction(4, onSelectChannel): the picked mirror (a ChannelItem) goes to the player's channel selector. */
class IndexedAction(@JvmField val kind: Int, @JvmField val target: ActionCallback) : ActionCallback {
    override fun invoke(item: Any?): Any {
        target.invoke(item)
        return Unit
    }
}
