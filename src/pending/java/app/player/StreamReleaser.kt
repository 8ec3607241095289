/*
 * Waits 90 ms and then calls onRelease.clear(), only when enabled and streamState holds a stream;
 * exceptions from clear are swallowed.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StreamReleaser(
    isEnabled: Boolean,
    streamState: StateHolder4<Any?>,
    onRelease: ClearAction
) {
    val hasStream = LiveTvUseCases.hasStream(streamState)
    if (!hasStream || !isEnabled) return
    CoroutineBuilders.delayMillis(90L)
    runCatching {
        onRelease.clear()
    }
}
