/*
 * Builds a user's ranked channel list from several sources. Movie and series category counts are
 * filtered, scored and capped, then arranged into one order. That order drives one of three
 * concurrent loads. The loaded items are joined with both link states' items, hidden or removed
 * items are dropped, and CategoryRanking.pick chooses the final list.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.collectionSync(
    localSource: LinkState,
    remoteSource: LinkState,
    userId: Long,
    repository: IptvRepository,
    cutoffTime: Long,
    excludedKeys: Set<String>,
): List<ChannelItem> {
    val categoryDao = repository.categoryDao

    // A failing count query yields an empty list, so that media type adds no categories and the
    // sync still completes.
    val movieCategories = runCatching { categoryDao.categoryCounts(cutoffTime, MediaType.MOVIE) }
        .getOrDefault(emptyList())
        .filter { it.count > 0 && it.name !in excludedKeys && !CategoryNames.matches(it.name, it.name) }
    val seriesCategories = runCatching { categoryDao.categoryCounts(cutoffTime, MediaType.SERIES) }
        .getOrDefault(emptyList())
        .filter { it.count > 0 && it.name !in excludedKeys && !CategoryNames.matches(it.name, it.name) }

    // Up to three best scored categories per media type
    val topMovies = movieCategories
        .map { it.name to CategoryRanking.score(it.name) }
        .filter { it.second > 0 }
        .sortedWith(compareByDescending { it.second })
        .take(3)
        .map { MediaType.MOVIE to it.first }
    val topSeries = seriesCategories
        .map { it.name to CategoryRanking.score(it.name) }
        .filter { it.second > 0 }
        .sortedWith(compareByDescending { it.second })
        .take(3)
        .map { MediaType.SERIES to it.first }
    val topCategories = CollectionUtils.arrange(topMovies + topSeries)

    // All three loads start here and run at the same time; the awaits below only fix the order in
    // which their results are joined.
    val categoryItems = async { loadCategoryItems(topCategories, repository, cutoffTime, excludedKeys) }
    val primaryItems = async { loadPrimaryItems(repository, cutoffTime, excludedKeys) }
    val secondaryItems = async { loadSecondaryItems(repository, cutoffTime, excludedKeys) }

    val combined = primaryItems.await() + secondaryItems.await()
    val allItems = combined + categoryItems.await() + localSource.items + remoteSource.items
    val visibleItems = allItems.filter { !repository.hiddenItems().isHidden(it) && !it.isRemoved() }
    return CategoryRanking.pick(userId, visibleItems)
}
