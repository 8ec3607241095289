/*
 * Runs as a Clock2 whose tick launches StreamRouter.startStreamRouting inside the given
 * ScopeHolder2, passing along the dispatcher and the wrapped callback.
 */
package app.player

import app.player.ActionCallback

/** [SourceLauncher] — menjalankan routing stream di dalam [ScopeHolder2] yang diterima. */
internal class SourceLauncher(
    private val dispatcher: ActionCallback,
    private val callback: Clock2,
) : Clock2 {
    override suspend fun tick(record: ScopeHolder2) {
        Flows.launchWithDefaults(record) {
            StreamRouter.startStreamRouting(dispatcher, record, callback)
        }
    }
}
