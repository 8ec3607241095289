package app.player

import kotlinx.coroutines.coroutineScope

/**
 * Tracks drag gestures on this scope and passes each phase to the screen state, with start, move
 * and release sharing one MotionTracker. The coroutineScope keeps the call suspended until
 * tracking finishes.
 */
private suspend fun GestureScope.runActions(
    screenState: ValueState,
) {
    val tracker = MotionTracker()
    val gestureScope = this
    coroutineScope {
        gestureScope.trackDragGestures(
            state = screenState,
            onStart = { screenState.startTracking(tracker) },
            onMove = { screenState.track(tracker) },
            onEnd = { screenState.finish() },
            onCancel = { screenState.cancel() },
            onRelease = { screenState.release(tracker) }
        )
    }
}
