/*
 * Drains a value provider for a ForwardingStateHolder. The collector lambda only yields the
 * receiver, so collected values are not used.
 */
package app.player

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow as ValueProvider
import kotlinx.coroutines.withContext

/**
 * Collects [scope] into the receiver: inline when [dispatcher] is EmptyCoroutineContext,
 * otherwise inside withContext(dispatcher).
 */
private suspend fun ForwardingStateHolder.syncWith(
    dispatcher: CoroutineContext,
    scope: ValueProvider<*>
) {
    if (dispatcher == EmptyCoroutineContext) {
        scope.collect { this@syncWith }
    } else {
        // Suspends until collection ends on the given dispatcher.
        withContext(dispatcher) {
            scope.collect { this@syncWith }
        }
    }
}
