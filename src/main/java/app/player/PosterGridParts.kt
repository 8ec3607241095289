/*
 * The poster grid's pieces that ChannelComposables.ChannelList / ChannelCard call: the no-op callback, the adaptive columns, the grid's cells
 * (one ChannelCard per channel) and the scrollbar beside it.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A callback that does nothing: the TV poster card's focus callback (8); ChannelScreen's defaulted onSearch/onTabConsumed/onShowAll (3) and addFavoriteFilter (7). */
class NoOpAction(private val kind: Int) : Action, ActionCallback {
    override fun invoke(): Any = Unit
    override fun invoke(p1: Any?): Any = Unit
}

/** Columns as wide as fit, at least [minSize] dp each. */
class AdaptiveCells(minSize: Int) : GridCells by GridCells.Adaptive(minSize.dp)

/** The grid's cells: one poster card per channel; tap, long press and the heart hand the channel on. */
class ChannelGridContent(
    private val items: List<*>, private val selected: ChannelItem?, private val colors: AppColors, private val isTv: Boolean,
    private val onFavorite: ActionCallback, private val onClick: ActionCallback, private val onLongClick: ActionCallback,
    private val context: Context,
) : ActionCallback {
    override fun invoke(scope: Any?): Any {
        (scope as LazyGridScope).items(items.filterIsInstance<ChannelItem>()) { channel ->
            ChannelComposables.ChannelCard(channel, channel.id == selected?.id && channel.streamUrl == selected.streamUrl,
                Action { onClick.invoke(channel) }, Action { onLongClick.invoke(channel) }, Action { onFavorite.invoke(channel) },
                Modifier, isTv, Composer.of(currentComposer), 0)
        }
        return Unit
    }
}

/** A thin bar at the grid's edge whose thumb follows the first visible cell among [count]. */
@Composable
fun GridScrollbar(state: LazyGridState, count: Int, modifier: Modifier) {
    if (count <= 0) return
    val colors = LocalColors.current.current as AppColors
    BoxWithConstraints(modifier.fillMaxHeight().width(3.dp)) {
        val visible = state.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
        if (visible >= count) return@BoxWithConstraints
        val thumb = maxHeight * (visible.toFloat() / count)
        val top = (maxHeight - thumb) * (state.firstVisibleItemIndex.toFloat() / (count - visible).coerceAtLeast(1)).coerceIn(0f, 1f)
        Box(Modifier.offset(y = top).height(thumb).width(3.dp).background(colorOf(colors.textSecondary), RoundedCornerShape(2.dp)))
    }
}
