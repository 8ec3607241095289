/*
 * Runs collectRepository for this holder and the target inside CoroutineUtils2.runScoped.
 */
package app.player

private suspend fun ScopeHolder2.launchCollectJob(target: ValueState) {
    CoroutineUtils2.runScoped { collectRepository(this@launchCollectJob, target) }
}
