/*
 * Handles a SharingStarted command: it pipes upstream speeds into the shared state flow on START,
 * or resets the flow to the initial value.
 */
package app.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

private suspend fun PlaybackSpeedCollector(
    command: SharingCommand,
    upstream: Flow<Float>,
    shared: MutableStateFlow<Float>,
    initialValue: Float,
) {
    when (command) {
        // This suspends until upstream completes or the coroutine is cancelled.
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP -> Unit
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.value = initialValue
    }
}
