/*
 * After an 80 ms pause, runs the fallback clear action only when both force and showFallback are
 * set, and swallows any exception it throws.
 */
package app.player

import kotlinx.coroutines.delay

private class DelayedFallbackAction(
    private val force: Boolean,
    private val showFallback: Boolean,
    private val fallbackAction: ClearAction,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (force && showFallback) {
            delay(80)
            runCatching { fallbackAction.perform() }
        }
    }
}
