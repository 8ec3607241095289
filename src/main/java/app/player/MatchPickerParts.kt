/*
 * The channel picker of a match card (MatchScreenUtils.ChannelPickerSheet):
 * the list of the playlist channels matched to the match (a tap hands the channel and the whole
 * matched list to onSelect, which plays it; a long press hands the channel to onLongPress), the
 * dialog's close button, and the bottom sheet the picker is shown in on a phone (material3
 * ModalBottomSheet; in TV mode it is Sheets.modalBottomSheet's AlertDialog).
 */
package app.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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

/* The picker's close button (the dialog's confirm button in TV mode). */
@Composable
fun PickerCloseButton(onDismiss: Function0<Any?>, indonesian: Boolean, colors: AppColors) {
    TextButton(onClick = { onDismiss.invoke() }) {
        Text(if (indonesian) "Tutup" else "Close", color = colorOf(colors.accent))
    }
}

object PickerDialogs {
    /* material3 ModalBottomSheet (phone mode) of the given shape and colour around the content. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun dialog(
        onDismissRequest: Function0<Any?>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: @Composable ColumnScope.() -> Any?,
    ) {
        ModalBottomSheet(onDismissRequest = { onDismissRequest.invoke() }, modifier = modifier ?: Modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(), shape = shape, containerColor = colorOf(containerColor)) {
            content()
        }
    }
}
