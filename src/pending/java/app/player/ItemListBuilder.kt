/*
 * Builds one live-TV card per category for a user. Category names and per-category preview
 * channels load at the same time. Each category is then paired with its cached clean name and up
 * to three preview logos.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.buildItemList(
    repository: IptvRepository,
    user: Long,
    tokens: Set<String>,
    verbose: Boolean
): List<ItemCard> {
    val categoriesLoad = async { loadLiveCategories(repository, user, tokens, verbose) }
    // Preview channels per category name
    val previewsLoad = async { loadCategoryPreviews(repository, user) }
    val names = categoriesLoad.await()
    val previewChannels = previewsLoad.await()

    // A category missing from the preview map gets an empty logo list, and cards keep the order of
    // the loaded names.
    return names.map { categoryInfo ->
        val categoryName = categoryInfo.name
        val cleanName = CategoryCache.get(categoryName)
        ItemCard(
            name = categoryName,
            displayName = cleanName.name,
            type = MediaType.LIVE,
            types = listOf(MediaType.LIVE),
            logos = (previewChannels[categoryName] ?: emptyList()).take(3),
            category = cleanName.category,
            categories = listOf(categoryName),
            count = categoryInfo.count
        )
    }
}
