/*
 * The player's side panel (PlayerControlsContent3, the channel, film or episode queue of the full player screen):
 * the pieces it calls. EpisodeListContent
 * lists the visible entries, the playing one marked; a tap plays the entry through the screen's play callback (with
 * the screen's queue) and closes the panel, a long press hands it to the panel's other callback. SeasonTabsContent
 * shows one chip per season; SeasonScrollEffect keeps the picked season's chip in view and EpisodeScrollEffect the
 * playing entry. PanelStateAction and PanelStateSetter are the panel's own StateAction/StateSetter kinds: 19 closes
 * the panel, 20 clears the search, 15 writes the typed search.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PanelStateAction(private val kind: Int, private val state: MutableState<Any?>) : Action {
    override fun invoke(): Any? {
        state.value = if (kind == 19) false else ""
        return Unit
    }
}

class PanelStateSetter(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        state.value = value as String
        return Unit
    }
}

/* TextStyle.copy with the colour and size the panel's search field gives (the other slots stay the style's). */
object PanelBridges {
    @JvmStatic fun copy(style: TextStyle, color: Long, fontSize: Long, weight: FontWeight?, fontStyle: Any?, spacing: Long,
            family: Any?, lineHeight: Long, align: Any?, decoration: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): TextStyle =
        style.copy(color = colorOf(color), fontSize = textUnitOf(fontSize))
}

/* The panel's icon buttons' contents: close (the header toggle) and clear (the search field). */
object BrowserIcons {
    @JvmField val TOGGLE_CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close", tint = Color.White) }
    @JvmField val CLEAR_CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "Clear", tint = Color.White) }
}

class SeasonTabsContent(private val seasons: List<*>, private val tv: Boolean, private val selected: CounterFlow,
        private val indonesian: Boolean) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        (value as LazyListScope).items(seasons.size) { i ->
            val season = (seasons[i] as Number).toInt()
            val picked = selected.intValue == season
            Text((if (indonesian) "Musim " else "Season ") + season, color = Color.White, fontSize = 12.sp,
                fontWeight = if (picked) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier.background(if (picked) Color.White.copy(alpha = 0.22f) else Color.White.copy(alpha = 0.08f),
                    RoundedCornerShape(50)).clickableRow { selected.intValue = season }.padding(horizontal = 12.dp, vertical = 6.dp))
        }
        return Unit
    }
}

class SeasonScrollEffect(private val seasons: List<*>, private val selected: CounterFlow, private val tabs: LazyListState,
        completion: Continuation<Unit>?) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val index = seasons.indexOf(selected.intValue)
        if (index >= 0) tabs.scrollToItem(index)
    }
}

class EpisodeScrollEffect(private val items: List<*>, private val panel: MutableState<Any?>, private val query: MutableState<Any?>,
        private val channel: ChannelItem, private val list: LazyListState, completion: Continuation<Unit>?) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val index = items.indexOfFirst { it is ChannelItem && it.id == channel.id && it.streamUrl == channel.streamUrl }
        if (panel.value == true && index >= 0) list.scrollToItem(index)
    }
}

class EpisodeListContent(
    private val items: List<*>, private val channel: ChannelItem, private val profile: PlaylistProfile?,
    private val repository: IptvRepository?, private val tv: Boolean, private val selection: MutableState<Any?>,
    private val onSelect: ActionCallback, private val context: Context, private val indonesian: Boolean,
    private val onPlay: ActionCallback, private val panel: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        (value as LazyListScope).items(items.size) { i ->
            val item = items[i] as ChannelItem
            val playing = item.id == channel.id && item.streamUrl == channel.streamUrl
            Text(item.name, color = Color.White, fontSize = 13.sp, maxLines = 2,
                fontWeight = if (playing) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth()
                    .background(if (playing) Color.White.copy(alpha = 0.16f) else Color.Transparent, RoundedCornerShape(10.dp))
                    .clickableRow(onLongClick = { onSelect.invoke(item) }) { onPlay.invoke(item); panel.value = false }
                    .padding(horizontal = 10.dp, vertical = 8.dp))
        }
        return Unit
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.clickableRow(onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    combinedClickable(onLongClick = onLongClick, onClick = onClick)
