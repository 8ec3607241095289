/*
 * Loads one playlist's counts per content type on the IO dispatcher and merges them into shared
 * state (the playlist manager's row, ChannelListItem, shows them when expanded). It does nothing
 * when shouldRun is false, the repository is null or loading is paused.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.mapUpdateJob(
    shouldRun: Boolean,
    repository: IptvRepository?,
    isChartsPaused: Boolean,
    entry: PlaylistProfile,
    mapState: StateHolder4<Map<Long, Map<*, *>>>,
) {
    if (!shouldRun) return
    if (repository == null) return
    if (isChartsPaused) return
    val map = withContext(Dispatchers.IO) { loadEntryMap(repository, entry) }
    // plus builds a new map, so any earlier value for the same playlistId is replaced.
    mapState.value = mapState.value.plus(entry.playlistId to map)
}

private fun loadEntryMap(repository: IptvRepository, entry: PlaylistProfile): Map<*, *> = repository.database.countByMediaType(entry.playlistId)

/** The row's launched effect: mapUpdateJob with the row's values. */
class MapUpdateJob(
    private val shouldRun: Boolean, private val repository: IptvRepository?, private val isChartsPaused: Boolean,
    private val entry: PlaylistProfile, private val mapState: StateHolder4<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        scope.mapUpdateJob(shouldRun, repository, isChartsPaused, entry, mapState as StateHolder4<Map<Long, Map<*, *>>>)
}
