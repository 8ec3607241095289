/*
 * Suspends the caller until the given task's await returns.
 */
package app.player

internal suspend fun ScopeAwaitContinuation(state: AwaitableTask) {
    state.await()
}
