/*
 * Suspend block that calls the fetcher's fetch once, ignoring the scope.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class DelayedTrigger(
    private val fetcher: Fetcher
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetcher.fetch()
    }
}
