/*
 * Reruns the inner block while the context's job is active, suspending in awaitRetry after every
 * pass, whether it finished or failed.
 */
package app.player

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal class RetryingCollector(
    private val context: CoroutineContext,
    private val inner: suspend (DensityScope) -> Unit,
) {
    suspend operator fun invoke(emitScope: DensityScope) {
        while (context.isJobActive()) {
            try {
                inner(emitScope)
                ScopeRunner.awaitRetry(emitScope)
            } catch (e: CancellationException) {
                // A cancellation while the job is still active is treated as an inner failure and
                // retried; only a cancelled job rethrows.
                if (!context.isJobActive()) throw e
                ScopeRunner.awaitRetry(emitScope)
            }
        }
    }
}
