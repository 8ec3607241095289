/*
 * Runs a scoped task by handing ScopeRunner.run the store plus a ScopedTaskBody that bundles this
 * coroutine scope, the source, the three outcome callbacks and a StoreAccessor over the same
 * store.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.`ScopedTaskJob`(store: ScopeHolder2,
                                                   source: ComposableContent,
                                                   onSuccess: ActionCallback,
                                                   onFailure: ActionCallback,
                                                   onComplete: ActionCallback,
) {
    val actions = StoreAccessor(store)
    ScopeRunner.run(store, ScopedTaskBody(this@`ScopedTaskJob`, source, onSuccess, onFailure, onComplete, actions))
}
