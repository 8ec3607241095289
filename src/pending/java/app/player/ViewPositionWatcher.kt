/*
 * Checks the view's on-screen position once per animation frame while the scope is active, and
 * calls notifyMoved when it differs from the previous frame.
 */
package app.player

import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.`ViewPositionWatcher`(host: ViewHost) {
    while (isActive) {
        withInfiniteAnimationFrameNanos { }
        // Compare the last known screen position with the current one.
        val pos1 = host.locationBuffer[0]
        val pos2 = host.locationBuffer[1]
        // Overwrites the buffer's first two entries, so the buffer holds the baseline for the next
        // frame.
        host.view.getLocationOnScreen(host.locationBuffer)
        if (pos1 != host.locationBuffer[0] || pos2 != host.locationBuffer[1]) {
            host.notifyMoved()
        }
    }
}
