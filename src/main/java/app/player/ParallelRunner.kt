/*
 * Tracks drags that start at or left of the x limit scaleSpring, summing their horizontal movement
 * and consuming those events. A drag ending with net rightward movement calls alphaSpring, while a
 * cancel resets without calling it.
 */
package app.player

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.runParallel(scaleSpring: Float, alphaSpring: () -> Unit) {
    var dragAmount = 0f
    var dragging = false
    detectDragGestures(
        { start ->
            dragging = start.x <= scaleSpring
            dragAmount = 0f
        },
        {
            if (dragging && dragAmount > 0f) alphaSpring()
            dragging = false
            dragAmount = 0f
        },
        {
            dragging = false
            dragAmount = 0f
        },
        { change, amount ->
            if (dragging) {
                dragAmount += amount.x
                change.consume()
            }
        },
    )
}
