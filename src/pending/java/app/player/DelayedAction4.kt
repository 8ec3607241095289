/*
 * Invoking it is a one-shot gate: either flag being false returns at once; otherwise it suspends
 * 90 ms, then calls execute a single time.
 */
package app.player

/**
 * Runs [action] after a short delay when both [enabled] and [retryOnFailure] are set.
 * Failures of the action are ignored.
 */
internal class DelayedAction4(
    private val enabled: Boolean,
    private val retryOnFailure: Boolean,
    private val action: ClearAction,
) {
    suspend operator fun invoke() {
        if (!enabled || !retryOnFailure) return
        kotlinx.coroutines.delay(90L)
        runCatching { action.execute() }
    }
}
