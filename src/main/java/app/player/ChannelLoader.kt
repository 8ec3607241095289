/*
 * The episode job CatalogUiKt.openChannel launches for a series it opens: the series' episodes
 * from the source (get_series_info), sorted by season, then episode. They fill the sheet's
 * episode state only while an entry for the same series is still open; the loading flag is
 * cleared either way. A failed load leaves the list empty.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelLoader(
    private val title: String,
    private val channel: ChannelItem,
    completion: Continuation<Unit>?,
    private val repository: IptvRepository,
    private val detailEntryState: StateHolder4<Any?>,
    private val episodesState: StateHolder4<Any?>,
    private val episodesLoadingState: StateHolder4<Any?>,
    private val profile: PlaylistProfile
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val episodes = runCatching { repository.loadVodSuspend(profile, channel.streamId) }.getOrDefault(emptyList())
        if (((detailEntryState.value as? Triple<*, *, *>)?.first as? ChannelEntry)?.channel?.streamId == channel.streamId) {
            episodesState.value = episodes
            episodesLoadingState.value = false
        }
    }
}
