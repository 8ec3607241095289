/*
 * Performs a ClearAction after a fixed 100 ms pause, but only when requested, and ignores any
 * exception the action throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Menjalankan [action] setelah jeda 100 ms bila diminta; kegagalannya diabaikan.
 */
internal suspend fun CoroutineScope.runDelayedAction(
    shouldRunAction: Boolean,
    action: ClearAction,
) {
    if (!shouldRunAction) return
    delay(timeMillis = 100)
    runCatching { action.perform() }
}
