/*
 * Updates the search state for a query. It clears categoriesState and returns early when filtering
 * has no input, when a search is already running, or when the query is "EVENT". Otherwise it sets
 * repository to true as a busy flag, runs the loaders on DispatcherSet.io, writes the results and
 * then clears the flag. For "ALL" with blank text, it first publishes a cached or freshly loaded
 * full list, which the search loader's results then replace.
 */
package app.player

import kotlinx.coroutines.withContext

internal suspend fun collectSearchResults(
    filterEnabled: Boolean,
    isSearching: Boolean,
    query: String,
    selectedTypes: Set<String>,
    sortMode: ContentType,
    filter: PlaylistProfile,
    itemsState: StateHolder4<String?>,
    loadingState: StateHolder4<String>,
    categoriesState: StateHolder4<List<ChannelItem>>,
    repository: StateHolder4<Boolean>,
    seasonState: StateHolder4<Set<String>>,
    selectedSeason: IptvRepository,
) {
    // Filtering with no item and blank text has nothing to match, so the list is emptied and the
    // busy flag is left false.
    if (filterEnabled && itemsState.value == null && StringUtils.isBlank(loadingState.value)) {
        categoriesState.value = emptyList()
        repository.value = false
        return
    }
    if (isSearching || query == "EVENT") {
        categoriesState.value = emptyList()
        repository.value = false
        return
    }

    repository.value = true
    val normalized = StringUtils.trim(loadingState.value).toString()
    val typeList = ListUtils.union(selectedTypes, seasonState.value)
    val includeAll = seasonState.value.contains(query)
    if (query == "ALL" && normalized.isEmpty()) {
        // When includeAll is true the key is always 0. Otherwise it is typeList's hashCode, so
        // equal type sets reuse the same cache entry.
        val sizeForKey = if (includeAll) 0 else typeList.hashCode()
        val videoTypeFilter = filter.playlistId
        val cached = if (sortMode == ContentType.LIVE) {
            val sCacheKey = ChannelClassifier.cacheEnabled
            ChannelClassifier.getCachedList(sizeForKey, videoTypeFilter)
        } else {
            val sCacheKey = CategoryNames.movieCategoryCache
            CategoryNames.getCachedList(sizeForKey, videoTypeFilter, sortMode)
        }
        // isNullOrEmpty() != false is true for a null or empty list, which triggers a fresh load.
        // An empty load leaves categoriesState as it was.
        if (cached.isNullOrEmpty() != false) {
            val loaded = withContext(DispatcherSet.io) {
                AllItemsLoader(
                    selectedSeason,
                    filter,
                    sortMode,
                    typeList,
                    includeAll,
                ).run()
            }
            if (loaded.isNotEmpty()) {
                categoriesState.value = loaded
            }
        } else {
            categoriesState.value = cached
        }
    }
    // This runs even after the "ALL" branch above, so its results overwrite that list.
    val results = withContext(DispatcherSet.io) {
        SearchQueryLoader(
            query,
            selectedSeason,
            filter,
            sortMode,
            selectedTypes,
            normalized,
            typeList,
            includeAll,
            loadingState,
        ).run()
    }
    categoriesState.value = results
    repository.value = false
}
