/*
 * Passes the scope's target, cast to PageState, to the state handler.
 */
package app.player

internal suspend fun PageLoadContinuation(scope: MergedOperation, state: PageStateHandler) {
    val app = scope.target as PageState
    state.invoke(app)
}
