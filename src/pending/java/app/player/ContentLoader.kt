/*
 * Builds movie and series category items for one session. It runs four repository queries
 * concurrently, waits for all of them, then maps each category row to a ContentItem. The category
 * name serves as id, title and the only search text, and the row count becomes streamCount. If any
 * query throws, its await rethrows, so no partial pair is returned.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.loadContent(
    repo: IptvRepository,
    sessionId: Long,
    allowedPlaylistIds: Set<String>,
    xtreamOnly: Boolean,
): Pair<List<ContentItem>, List<ContentItem>> {
    val movies = async { repo.movieCategories(sessionId, allowedPlaylistIds, xtreamOnly) }
    val series = async { repo.seriesCategories(sessionId, allowedPlaylistIds, xtreamOnly) }
    // Both sample maps are keyed by category name. A name with no entry gets empty snapshots
    // rather than failing.
    val epg = async { repo.categorySampleStreamsByName(sessionId) }
    val sampleLabels = async { repo.categorySampleLabelsByName(sessionId) }

    val movieRows = movies.await()
    val seriesRows = series.await()
    val epgData = epg.await()
    val seriesSampleMap = sampleLabels.await()

    val emptyChips = emptyList<String>()
    val movieItems = movieRows.map { row ->
        val key = row.name
        // Only the first sample is kept, so ["a","b"] yields snapshots ["a"].
        val chips = epgData[key] ?: emptyChips
        ContentItem(
            id = key,
            title = key,
            type = ContentType.MOVIE,
            policy = listOf(ContentType.MOVIE),
            snapshots = chips.take(1),
            description = "",
            searchBlob = listOf(key),
            streamCount = row.count,
        )
    }
    val seriesItems = seriesRows.map { row ->
        val key = row.name
        val chips = seriesSampleMap[key] ?: emptyChips
        ContentItem(
            id = key,
            title = key,
            type = ContentType.SERIES,
            policy = listOf(ContentType.SERIES),
            snapshots = chips.take(1),
            description = "",
            searchBlob = listOf(key),
            streamCount = row.count,
        )
    }
    return Pair(movieItems, seriesItems)
}
