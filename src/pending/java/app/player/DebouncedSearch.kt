/*
 * Updates resultState from queryFlow: it does nothing when disabled, restores the initial list for
 * a blank query, and otherwise stores repository episode results fetched on the IO dispatcher
 * after a 150 ms pause.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DebouncedSearch(
    private val initialList: List<Any?>,
    private val enabledFlow: MutableState<Boolean>,
    private val queryFlow: MutableState<String>,
    private val resultState: MutableState<List<Any?>>,
    private val repository: IptvRepository,
    private val source: ChannelItem,
    private val keys: Set<Any?>,
) {
    suspend operator fun invoke() {
        if (!enabledFlow.value) return
        val q = queryFlow.value.trim()
        // A query of only spaces trims to empty, so it restores initialList at once, with no delay
        // and no repository call.
        if (q.isEmpty()) {
            resultState.value = initialList
            return
        }
        // Debounce typing before querying the repository.
        delay(150)
        resultState.value =
            withContext(Dispatchers.IO) {
                repository.collectSeriesEpisodes(q, source, keys)
            }
    }
}
