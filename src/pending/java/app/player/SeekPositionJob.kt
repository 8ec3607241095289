/*
 * Turns a press-and-drag across a row of totalTabs equal-width slots into a tab selection. A tap
 * commits the slot under the lift point. Once horizontal travel passes 45% of the touch slop, the
 * gesture becomes a scrub: it consumes events, tracks a fractional index, publishes a pending
 * index and drives focused through committedTab. The pending index is always cleared when the
 * gesture ends.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

private suspend fun DensityScope.seekPositionJob(
    totalTabs: Int,
    swipeThreshold: Callback2,
    commitPendingIndex: ActionCallback,
    committedTab: CoroutineScope,
    rowWidth: StreamClient,
    pendingIndexState: StateHolder4<Int?>,
    focused: TransitionState<Int>,
) {
    val initialDown = awaitReadyDefault()
    val startX = OffsetValue.x(initialDown.position)
    val maxIndex = totalTabs - 1
    // With rowWidth 500, totalTabs 5 and x 230 this gives 2.3, which truncates to slot 2.
    val initialIndex = UiHelpers.clampInt((startX / rowWidth.value * totalTabs).toInt(), 0, maxIndex)
    try {
        var liveIndex = initialIndex.toFloat()
        var replaced = false
        var moves = switchDispatcher(EventPass.Main)
        while (true) {
            // Only the original pointer is followed. If it is missing from a batch, the loop ends
            // and finally clears the pending index.
            val change = moves.items.firstOrNull { it.id == initialDown.id } ?: break
            if (change.active.not()) {
                val next = if (replaced) {
                    UiHelpers.clampInt(liveIndex.roundToInt(), 0, maxIndex)
                } else {
                    val x = OffsetValue.x(change.position)
                    UiHelpers.clampInt((x / rowWidth.value * totalTabs).toInt(), 0, maxIndex)
                }
                pendingIndexState.value = null
                swipeThreshold.vibrate(9)
                commitPendingIndex(tabItems[next].key)
                break
            }
            val x = OffsetValue.x(change.position)
            val delta = abs(x - startX)
            if (!replaced && delta > viewConfig().touchSlop() * 0.45f) {
                pendingIndexState.value = initialIndex
                committedTab.launch { emitValue(focused, initialIndex) }
                replaced = true
            }
            if (replaced) {
                change.tap()
                val x = OffsetValue.x(change.position)
                // Subtracting 0.5 centres each slot, so x 230 yields 1.8, which rounds to 2.
                val nextFloat = UiHelpers.clampFloat((x / rowWidth.value * totalTabs) - 0.5f, 0f, maxIndex.toFloat())
                val nextIndex = nextFloat.roundToInt()
                // Haptic feedback and the pending index change only when the rounded slot changes.
                if (nextIndex != liveIndex.roundToInt()) {
                    pendingIndexState.value = nextIndex
                    swipeThreshold.vibrate(9)
                }
                committedTab.launch { emitProgress(focused, nextFloat) }
                liveIndex = nextFloat
            }
            moves = switchDispatcher(EventPass.Main)
        }
    } finally {
        pendingIndexState.value = null
    }
}
