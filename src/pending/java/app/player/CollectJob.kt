/*
 * Feeds each observed value through imageRequestLoader into a ValueReader, and mapLatest cancels
 * an unfinished load when a newer value arrives.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest

private suspend fun CoroutineScope.collectJob(provider: ChannelSource) {
    ObserverRegistry
        .observe(MultiTask(0, provider))
        .mapLatest { imageRequestLoader(provider, it) }
        .collect(ValueReader(provider))
}
