/*
 * Starts one FilterItemsCoroutine per source in the given scope so they run concurrently, then
 * joins their channel lists into one list.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private class AwaitAllSources(
    private val sources: List<Pair<MediaType, String>>,
    private val repository: IptvRepository,
    private val timeoutMs: Long,
    private val ids: Set<Long>,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Channel> {
        val pending = sources.map { (type, url) ->
            scope.async {
                FilterItemsCoroutine(repository, timeoutMs, type, url, ids).invoke()
            }
        }
        // Results are collected in the order of the sources
        val results = ArrayList<Channel>()
        // Awaiting in list order keeps results grouped by source order whichever finishes first;
        // an exception from a source is rethrown at its await.
        for (deferred in pending) {
            results.addAll(deferred.await())
        }
        return results
    }
}
