/*
 * (SearchEffect: the name CatalogUiKt.CatalogScreen builds it under.)
 * Runs one local catalog search from the typed query or the selected category and publishes the
 * results into Compose state. Empty input clears the results, and so does adult-looking text
 * unless the search is forced. Otherwise the job sets the searching flag, runs SearchResultsLoader
 * on the IO dispatcher and stores its list. A free-text query is saved as a recent search only if
 * it is unchanged after a short pause.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchEffect(
    private val forceSearch: Boolean,
    private val settings: PlaylistProfile,
    private val authItems: Map<Long, Set<String>>,
    private val selectedCategoryState: MutableState<CatalogItem?>,
    private val searchQueryState: MutableState<String>,
    private val localResultsState: MutableState<List<ChannelEntry>>,
    private val searchingState: MutableState<Boolean>,
    private val repo: IptvRepository,
    private val typeState: StateHolder4<*>,
    private val latestMovies: StateHolder4<*>,
    private val latestSeries: StateHolder4<*>,
    private val latestLive: StateHolder4<*>,
    private val latestMerged: StateHolder4<*>,
    private val searchAllState: StateHolder4<*>,
    private val addFavoriteRequest: PinRepository,
    private val selectedLocalState: StateHolder4<*>,
    completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) { run() }

    private suspend fun run() {
        val selectedCategory = selectedCategoryState.value
        val query = searchQueryState.value.trim()
        // With neither a query nor a category there is nothing to search, so the results are
        // cleared and the spinner is stopped.
        if (query.isEmpty() && selectedCategory == null) {
            localResultsState.value = emptyList()
            searchingState.value = false
            return
        }

        // A category with a non-blank title takes precedence over the typed text for the adult
        // check.
        val searchText = selectedCategory?.name?.takeIf { it.isNotBlank() } ?: query
        if (!forceSearch && CatalogUiKt.isAdultTitle(searchText)) {
            localResultsState.value = emptyList()
            searchingState.value = false
            return
        }
        searchingState.value = true
        // Free-text searches wait 160 ms first, while a category selection searches at once.
        if (selectedCategory == null) delay(160)
        val user = settings.name.ifBlank { "EldatecTV" }
        // Groups hidden for this playlist. A playlist with no entry in authItems hides nothing.
        val hiddenGroups = authItems[settings.id].orEmpty()
        localResultsState.value = withContext(Dispatchers.IO) {
            SearchResultsLoader(
                request = selectedCategory,
                query = query,
                includeAll = forceSearch,
                settings = repo,
                timestamp = settings.id,
                cache = authItems,
                excluded = hiddenGroups,
                label = user,
                mediaTypeState = typeState,
                movieResults = latestMovies,
                seriesResults = latestSeries,
                liveResults = latestLive,
                mergedResults = latestMerged,
                searchAll = searchAllState,
            ).invoke(this)
        }
        searchingState.value = false

        // Only free-text queries of two or more characters that produced results are remembered.
        if (selectedCategory == null && query.length >= 2 && localResultsState.value.isNotEmpty()) {
            delay(850)
            // After 850 ms, the query is saved only if the field still holds the same trimmed
            // text, so intermediate keystrokes are not recorded.
            if (searchQueryState.value.trim() == query) {
                CatalogUiKt.rememberQuery(query, addFavoriteRequest, selectedLocalState, forceSearch)
            }
        }
    }
}
