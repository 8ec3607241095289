/*
 * The channel picker of a match card (MatchScreenUtils.ChannelPickerSheet):
 * the list of the playlist channels matched to the match (a tap hands the channel and the whole
 * matched list to onSelect, which plays it; a long press hands the channel to onLongPress), the
 * sheet's title bar with its close button, and the bottom sheet and dialog containers it is shown
 * in (material3 ModalBottomSheet, a Dialog holding a Surface).
 */
package app.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/* The matched channels of one match, best first: name and badge per row. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MatchedChannelList(
    matched: List<*>, colors: AppColors, channels: List<*>, onSelect: Function2<Any?, Any?, Any?>,
    onLongPress: Function1<Any?, Any?>, match: SportsEventItem, nowMillis: Long, indonesian: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val live = if (match.isInProgress(nowMillis)) "LIVE \u00b7 " else ""
        Text(live + match.homeTeam + " vs " + match.awayTeam, color = colorOf(colors.secondaryText), fontSize = 12.sp)
        if (matched.isEmpty()) {
            Text(if (indonesian) "Belum ada saluran yang cocok" else "No matching channels", color = colorOf(colors.secondaryText))
        }
        for (item in matched) {
            val entry = item as MatchedChannel
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colorOf(colors.cardBackground))
                    .combinedClickable(onLongClick = { onLongPress.invoke(entry.channel) }, onClick = { onSelect.invoke(entry.channel, channels) })
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(entry.channel.name, Modifier.weight(1f), color = colorOf(colors.primaryText), maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(entry.matchBadge, color = colorOf(colors.accent), fontSize = 10.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/* The picker's title with a close button. */
@Composable
fun PickerTitleBar(onDismiss: Function0<Any?>, indonesian: Boolean, colors: AppColors) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (indonesian) "Pilih Saluran" else "Choose Channel", Modifier.weight(1f), color = colorOf(colors.primaryText),
            fontSize = 16.sp, fontWeight = FontWeight.Bold)
        IconButton(onClick = { onDismiss.invoke() }) {
            Icon(Icons.Rounded.Close, if (indonesian) "Tutup" else "Close", tint = colorOf(colors.secondaryText))
        }
    }
}

/* The picker's body inside either container (the content is a composable () -> Unit). */
@Composable
fun PickerBody(content: Any?) {
    @Suppress("UNCHECKED_CAST")
    (content as @Composable () -> Unit)()
}

object PickerDialogs {
    /* A Dialog holding a Surface of the given shape and colour around the content. */
    @JvmStatic
    @Composable
    fun dialog(
        onDismiss: Function0<Any?>, modifier: Modifier?, properties: Any?, a: Float, shape: Shape, containerColor: Long,
        b: Long, c: Float, d: Long, e: Any?, f: Any?, g: Any?, content: Any?,
    ) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface(modifier ?: Modifier, shape = shape, color = colorOf(containerColor)) { PickerBody(content) }
        }
    }
}
