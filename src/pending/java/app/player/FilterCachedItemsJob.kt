/*
 * Reads cached live item ids from the repository's cache store, drops ids the shared client
 * excludes, and hands the rest to CategoryFilterJob on the background dispatcher, returning the
 * map it produces.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Mengambil item live dari cache, membuang item yang dikecualikan,
 * lalu meresolve sisanya di dispatcher latar belakang.
 */
internal suspend fun CoroutineScope.filterCachedItems(
    repository: IptvRepository,
    movieKeys: Map<String, String>,
    crossPlaylist: Long?,
    prefsState: MutableState<AppSettings>,
    liveIdsState: MutableState<Set<Long>>,
    resolverState: MutableState<Map<String, String>>,
): Map<String, String> {
    val dao = repository.cacheStore
    // A failing query counts as an empty list, so a lookup error ends in an empty map rather than
    // an exception.
    val cachedLiveItems = runCatching {
        // The crossPlaylistEvents setting picks the query: unlocked ids keyed by movieKeys, or
        // visible channels limited to the favourites in liveIdsState, both cut off by
        // crossPlaylist.
        if (prefsState.value.crossPlaylistEvents) dao.getUnlockedLiveIds(unlockedKeys = movieKeys, cutoff = crossPlaylist)
        else dao.getVisibleChannelIds(cutoff = crossPlaylist, favoriteIds = liveIdsState.value)
    }.getOrDefault(emptyList())
        .filterNot { repository.sharedClient.isExcluded(it) }

    // Tidak ada item tersisa: kembalikan map kosong.
    if (cachedLiveItems.isEmpty()) return emptyMap()
    // Resolusi dijalankan di dispatcher latar belakang.
    return withContext(DispatcherHolder.background) {
        CategoryFilterJob(items = cachedLiveItems, crossPlaylist = crossPlaylist, resolverState = resolverState).invoke(this)
    }
}
