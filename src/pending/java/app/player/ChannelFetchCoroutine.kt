/*
 * Fetches channels from the repository for two LinkState values, a start and end time in
 * milliseconds and a mutable excluded-key set, and returns the result.
 */
package app.player

import kotlinx.coroutines.coroutineScope

internal class ChannelFetchCoroutine(
    private val scope: LinkState,
    private val target: LinkState,
    private val startMillis: Long,
    private val repository: IptvRepository,
    private val endMillis: Long,
    private val excludedKeys: MutableSet<Any?>,
) {
    suspend operator fun invoke(): Any? {
        return coroutineScope {
            repository.fetchChannels(scope, target, startMillis, endMillis, excludedKeys)
        }
    }
}
