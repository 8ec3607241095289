/*
 * Loads the episodes, sections and extras for the current series into three shared states, and
 * empties them when no series is set.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

internal class LoadEpisodesJob(
    private val sessionState: MutableState<PlaylistProfile?>,
    private val sectionsState: MutableState<List<AvoSection>>,
    private val itemsState: MutableState<List<AvoChannelItem>>,
    private val extrasState: MutableState<List<AvoChannelItem>>,
    private val repository: IptvRepository,
    private val messageState: MutableState<String?>
) {

    suspend operator fun invoke() {

        val sessionId = sessionState.value?.seriesId

        // Without a series id, all three lists are emptied so no data from an earlier series stays
        // visible.
        if (sessionId == null) {
            sectionsState.value = emptyList()
            itemsState.value = emptyList()
            extrasState.value = emptyList()
            return
        }

        val fromSetup = sessionState.value?.title

        // The repository call runs on the IO dispatcher. The three results are assigned after
        // withContext returns, so the state writes happen back on the caller's context. A null
        // title is passed as an empty string.
        val (loadedSections, loadedItems, loadedExtras) = withContext(Dispatchers.IO) {
            repository.loadSeriesInfoSuspend(sessionId, messageState, fromSetup ?: "")
        }
        sectionsState.value = loadedSections
        itemsState.value = loadedItems
        extrasState.value = loadedExtras
    }
}
