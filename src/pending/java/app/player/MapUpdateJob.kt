/*
 * Loads one playlist's chart map on the IO dispatcher and merges it into shared state. It does
 * nothing when shouldRun is false, the repository is null or charts are paused.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.mapUpdateJob(
    shouldRun: Boolean,
    repository: IptvRepository?,
    isChartsPaused: Boolean,
    entry: PlaylistProfile,
    mapState: StateHolder4<Map<Long, Map<Int, List<ChartStreamDto>>>>,
) {
    if (!shouldRun) return
    if (repository == null) return
    if (isChartsPaused) return
    val map = withContext(Dispatchers.IO) { loadEntryMap(repository, entry) }
    // plus builds a new map, so any earlier value for the same playlistId is replaced.
    mapState.value = mapState.value.plus(entry.playlistId to map)
}
