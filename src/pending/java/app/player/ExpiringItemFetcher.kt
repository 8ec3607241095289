/*
 * After a 250 ms pause, loads the channel's programmes and publishes the one airing now, else the
 * first entry, or null when the list is empty.
 */
package app.player

import kotlinx.coroutines.delay

internal class ExpiringItemFetcher(
    private val repository: IptvRepository,
    private val mediaSource: PlaylistProfile,
    private val media: ChannelItem,
    private val flow: StateHolder4,
) {
    suspend operator fun invoke() {
        delay(250)
        val programmes = repository.loadSeriesInfoSuspend(mediaSource, media.streamId, 2, media.streamUrl)
        val nowSec = System.currentTimeMillis() / 1000L
        flow.value =
            programmes.firstOrNull { it.isAiringAt(nowSec) } ?: programmes.firstOrNull()
    }
}
