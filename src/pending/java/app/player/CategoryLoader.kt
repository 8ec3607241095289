/*
 * Loads the live categories off the main thread and picks a default category when none is
 * selected. It then fills in the pinned names and the mapped category ids for that category, and
 * increments the load generation so observers can react.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadCategories(
    repository: PinRepository,
    client: IptvRepository,
    categories: StateHolder4<Any?>,
    selectedCategory: StateHolder4<Any?>,
    pinnedCategoryNames: StateHolder4<Any?>,
    hiddenCategoryIds: StateHolder4<Any?>,
    loadGeneration: CounterFlow,
) {
    val loaded = withContext(Dispatchers.IO) {
        client.getLiveCategories()
    }
    categories.setValue(loaded)
    var selected = selectedCategory.value as PlaylistProfile?
    if (selected == null && loaded.isNotEmpty()) {
        // When chooseInitialCategory returns null, the first loaded category is used.
        selected = chooseInitialCategory(repository, loaded) ?: loaded.firstOrNull()
        selectedCategory.setValue(selected)
    }
    selected?.let { category ->
        pinnedCategoryNames.setValue(
            repository.getPinnedNames(category.playlistId),
        )
        hiddenCategoryIds.setValue(
            withContext(Dispatchers.IO) {
                client.getMappedLiveCategories(category)
            },
        )
    }
    // The generation is incremented even when no category is selected; for example, 3 becomes 4.
    setLoadGeneration(loadGeneration.intValue + 1, loadGeneration)

}
