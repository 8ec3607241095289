/*
 * When playback should start, hides the overlay and snaps the transition alpha to 1; otherwise it
 * does nothing.
 */
package app.player

import androidx.compose.runtime.MutableState

private suspend fun scheduleAutoStart(
    startPlayback: Boolean,
    alpha: TransitionState,
    overlayVisible: MutableState<Boolean>
) {
    if (startPlayback) {
        overlayVisible.value = false
        alpha.snapTo(1f)
    }
}
