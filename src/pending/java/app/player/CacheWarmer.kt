/*
 * Evicts cache entries older than timeoutMillis, ignoring any failure, then runs the counter
 * refresh on the main dispatcher either way.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheWarmer(
    private val repository: IptvRepository,
    private val timeoutMillis: Long,
    private val callback: CounterFlow,
) {
    suspend operator fun invoke() {
        runCatching { repository.cacheStore.evictOlderThan(timeoutMillis) }
        withContext(Dispatchers.Main) { CounterRefresh(callback)() }
    }
}
