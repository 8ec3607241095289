/*
 * Hides the bottom bar after four seconds when enabled and the bar is showing. The recheck after
 * the delay keeps any other bar state set meanwhile, and cancellation during the delay changes
 * nothing.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class BottomBarAutoHide(
    private val enabled: Boolean,
    private val barState: MutableState<BottomBarState>
) {
    public suspend fun run() {
        val bottomBar = BottomBarState.BOTTOM_BAR
        val isEnabled = enabled
        if (barState.value != bottomBar || !isEnabled) {
            return
        }
        // Hide the bottom bar after four seconds if it is still the one shown
        delay(4000L)
        if (barState.value == bottomBar && isEnabled) {
            barState.value = BottomBarState.NONE
        }
    }
}
