/*
 * The background half of PlaylistScreens.selectPlaylist: probes one playlist with SourceProbe,
 * shows the result in the status holder, keeps it in the id-to-status map, and clears busy.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SelectPlaylistJob(
    private val repository: IptvRepository,
    private val playlist: PlaylistProfile,
    private val status: MutableState<Any?>,
    private val statuses: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = SourceProbe(repository, playlist).run()
            status.value = result
            @Suppress("UNCHECKED_CAST")
            statuses.value = (statuses.value as Map<Long, ProbeResult>) + (playlist.id to result)
        } finally {
            busy.value = false
        }
    }
}
