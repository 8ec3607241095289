/*
 * The workspace's collapsing top bar (MainScreenContent puts [connection] on the tab box; the home
 * screen gets the holder): scrolling the content moves [offset] between 0 and -[maxOffset].
 */
package app.player

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ScrollConnectionHolder(@JvmField val maxOffset: Float) {
    @JvmField
    val offset = mutableFloatStateOf(0f)

    @JvmField
    val connection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            offset.floatValue = (offset.floatValue + available.y).coerceIn(-maxOffset, 0f)
            return Offset.Zero
        }
    }
}
