/*
 * Consumes values from a channel until it is closed, launching one ForEachLaunchBody coroutine per
 * handled value so the loop never waits on the body.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private suspend fun <T> CoroutineScope.`ForEachLaunchJob`(channels: Channel<T>,
                                                          onChannelClick: TransitionState,
                                                          selectedIndex: MutableState<Int>,
                                                          lastInteractionTimestamp: MutableState<Long>,
) {
    for (channel in channels) {
        // Prefer a value that is already waiting over the one just received.
        val safeFocus = channels.tryReceive().getOrNull() ?: channel
        launch { ForEachLaunchBody(safeFocus, onChannelClick, selectedIndex, lastInteractionTimestamp) }
    }
}
