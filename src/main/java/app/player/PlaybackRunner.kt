/*
 * Turns vertical drags into a dismiss gesture. Each drag snaps offset to the scaled and clamped
 * drag distance. On release the offset either animates to maxOffset and then calls onDismiss, or
 * returns to 0. A haptic pulse fires once per drag when the threshold is first crossed, and a
 * cancelled drag always returns to 0.
 */
package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackRunner(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val maxOffset: Float,
    private val scope: CoroutineScope,
    private val dismissThreshold: Float,
    private val settleSpec: AnimationSpec<Float>,
    private val onDismiss: () -> Unit,
    private val dragResistance: Float,
    private val haptics: HapticFeedback,
) {
    suspend operator fun invoke(gestureScope: PointerInputScope) {
        // dragDistance adds y deltas times dragResistance, so 300 px down at 0.5 gives 150. It is
        // never clamped itself, so after moving 50 above the start a later downward drag must
        // first win back those 50.
        var dragDistance = 0f
        var thresholdReached = false
        gestureScope.detectDragGestures(
            onDragStart = {
                dragDistance = 0f
                thresholdReached = false
            },
            onDragEnd = {
                if (offset.value >= dismissThreshold) {
                    // onDismiss runs only after the animation to maxOffset finishes. The release
                    // test reads the last snapped offset, not dragDistance.
                    scope.launch {
                        offset.animateTo(maxOffset, settleSpec)
                        onDismiss()
                    }
                } else {
                    scope.launch { offset.animateTo(0f, settleSpec) }
                }
            },
            onDragCancel = {
                scope.launch { offset.animateTo(0f, settleSpec) }
            },
            onDrag = { change, dragAmount ->
                change.consume()
                dragDistance += dragAmount.y * dragResistance
                val target = dragDistance.coerceIn(0f, maxOffset)
                // Signal once when the drag crosses the dismiss threshold.
                if (!thresholdReached && target >= dismissThreshold) {
                    // Moving back below the threshold never clears this flag, so crossing it again
                    // in the same drag gives no second pulse.
                    thresholdReached = true
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                scope.launch { offset.snapTo(target) }
            },
        )
    }
}
