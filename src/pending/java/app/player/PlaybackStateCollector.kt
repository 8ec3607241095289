/*
 * Wraps the action in a StateCollectorBlock and runs it through runScoped.
 */
package app.player

// Runs a StateCollectorBlock for the action within this scope
suspend fun ScopeHolder2.collectPlaybackState(action: ActionCallback) {
    runScoped(StateCollectorBlock(action, null))
}
