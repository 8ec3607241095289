/*
 * The background task TvActions kind 1 launches when a title is played from its detail sheet:
 * the channel's row is marked watched now, so it rises in the recently watched lists.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelUpdateTask(
    private val repository: IptvRepository,
    private val channel: ChannelItem,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.markWatched(channel.id)
    }
}
