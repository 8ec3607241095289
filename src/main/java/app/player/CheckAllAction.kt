/*
 * The playlist manager's "Check Fastest" (PlaylistScreens2.PlaylistScreen): probes every playlist
 * in turn with SourceProbe, keeps each result in the id-to-status map and counts them for the menu's
 * progress label, then switches the list to the fastest sort. A second tap while it runs does nothing.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckAllAction(
    private val newest: MutableState<Any?>,
    private val alphabetical: MutableState<Any?>,
    private val repository: IptvRepository,
    private val playlists: List<*>,
    private val scope: CoroutineScope,
    private val checkingAll: MutableState<Any?>,
    private val checkedCount: MutableIntState,
    private val fastest: MutableState<Any?>,
    private val statusMap: MutableState<Any?>,
) : Action {
    override fun invoke(): Any {
        if (checkingAll.value == true) return Unit
        checkingAll.value = true
        checkedCount.intValue = 0
        scope.launch {
            try {
                for (playlist in playlists) {
                    playlist as PlaylistProfile
                    val result = SourceProbe(repository, playlist).run()
                    @Suppress("UNCHECKED_CAST")
                    statusMap.value = (statusMap.value as Map<Long, ProbeResult>) + (playlist.id to result)
                    checkedCount.intValue += 1
                }
                newest.value = false
                alphabetical.value = false
                fastest.value = true
            } finally {
                checkingAll.value = false
            }
        }
        return Unit
    }
}
