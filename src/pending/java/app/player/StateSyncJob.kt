package app.player

/**
 * Builds a StateSink from this holder's key flow, then awaits a StateSyncBlock that joins it to
 * repo and windowMs.
 */
internal class StateSyncJob(
    private val repo: StateRepository,
    private val windowMs: SyncWindow,
) {
    suspend fun ScopeHolder2.run() {
        val sink = StateSink(keys(this).keyFlow)
        awaitStateSync(this, StateSyncBlock(repo, sink, windowMs))
    }
}
