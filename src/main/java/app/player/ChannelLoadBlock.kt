/*
 * The detail job CatalogUiKt.openChannel launches for a movie or series it opens: the title's
 * details (plot, rating, year, genre, artwork, cast) through the repository, in Indonesian when
 * the screen is localized. They fill the sheet's details state only while the same entry is still
 * open; the loading flag is cleared either way. A failed lookup leaves the details empty.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelLoadBlock(
    private val channel: ChannelItem,
    private val profile: PlaylistProfile,
    private val title: String,
    private val holder: ChannelEntry,
    private val queue: List<*>,
    private val localized: Boolean,
    private val repository: IptvRepository,
    private val detailEntryState: StateHolder4<Any?>,
    private val detailsState: StateHolder4<Any?>,
    private val detailsLoadingState: StateHolder4<Any?>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val details = runCatching { repository.resolveStreamSuspend(profile, channel, if (localized) "id" else "en") }.getOrNull()
        if ((detailEntryState.value as? Triple<*, *, *>)?.first === holder) {
            detailsState.value = details
            detailsLoadingState.value = false
        }
    }
}
