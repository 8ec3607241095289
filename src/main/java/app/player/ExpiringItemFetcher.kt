/*
 * After a 250 ms pause, loads the channel's programmes and publishes the one airing now, else the
 * first entry, or null when the list is empty.
 */
package app.player

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ExpiringItemFetcher(
    private val repository: IptvRepository,
    private val mediaSource: PlaylistProfile,
    private val media: ChannelItem,
    private val flow: StateHolder4<EpgProgramItem?>,
    continuation: Continuation<*>?,
) : ActionCallback2 {
    // Run as the block of a launched effect: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend operator fun invoke() {
        delay(250)
        val programmes = repository.loadSeriesInfoSuspend(mediaSource, media.streamId, 2, media.streamUrl)
        val nowSec = System.currentTimeMillis() / 1000L
        flow.value =
            programmes.firstOrNull { it.isAiringAt(nowSec) } ?: programmes.firstOrNull()
    }
}
