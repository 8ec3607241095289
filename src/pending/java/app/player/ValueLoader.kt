/*
 * Runs the source, stores its result (or null if it threw), then clears the loading flag.
 */
package app.player

import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> ValueLoader(
    source: suspend () -> T,
    dataState: StateHolder4<Any?>,
    loadingState: StateHolder4<Any?>,
) {
    val result = runCatching { source() }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    dataState.setValue(result)
    loadingState.setValue(false)
}
