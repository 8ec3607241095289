/*
 * Loads the series catalogue for one playlist while reporting progress under
 * "<playlistKey>_series" from 0.04 to 1.0. Categories are fetched first and, when the profile
 * filter is non-empty, reduced to the allowed ones. A filtered set of at most 28 categories is
 * loaded category by category through SeriesBatchTask, which shares a success counter. Otherwise
 * the whole list is fetched in one request, SeriesItemHandler collects items into a list, and the
 * list is flushed afterwards.
 */
package app.player

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient

class SeriesLoadTask(
    private val playlistKey: String,
    private val progressListener: ProgressTracker?,
    private val title: String,
    private val api: IptvRepository,
    private val baseUrl: String,
    private val username: String,
    private val categoryCache: OkHttpClient,
    private val categoryFilter: PlaylistProfile,
    private val seriesCache: OkHttpClient,
    private val context: Semaphore,
    private val categoryName: String,
    private val verbose: Boolean,
    private val errorHandler: ErrorHandler,
    private val extra: Any
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val progressKey = "${playlistKey}_series"
        progressListener?.updateStep(progressKey, 0.04f, "$title: Seri...")

        val fetchedCategories = api.fetchActionMap(
            apiUrl = baseUrl,
            action = "get_series_categories",
            ua = username,
            client = categoryCache
        )

        val hasFilter = categoryFilter.seriesCategories.isNotEmpty()
        val allowedCategories = if (hasFilter) {
            fetchedCategories.filterValues { categoryFilter.matchesCategory(it, ContentType.SERIES) }
        } else {
            fetchedCategories
        }

        // Loading is skipped only when a filter exists, categories were fetched and none passed
        // it; an empty category fetch still falls through to the full list.
        if (!hasFilter || fetchedCategories.isEmpty() || allowedCategories.isNotEmpty()) {
            if (hasFilter && allowedCategories.isNotEmpty() && allowedCategories.size <= 28) {
                // Few enough categories: load them one by one
                val succeeded = AtomicInteger(0)
                val categoryCount = allowedCategories.size
                coroutineScope(
                    SeriesBatchTask(
                        allowedCategories,
                        context,
                        baseUrl,
                        categoryCache,
                        title,
                        succeeded,
                        progressListener,
                        progressKey,
                        categoryCount,
                        scope,
                        api,
                        username,
                        hasFilter,
                        fetchedCategories,
                        categoryFilter,
                        categoryName,
                        verbose,
                        errorHandler,
                        extra,
                        playlistKey
                    )
                )
            } else {
                // Buffer pre-sized for a large catalogue; the handler appends to it during the
                // fetch.
                val items = ArrayList<ChannelItem>(8_000)
                val url = "$baseUrl&action=get_series"
                val label = "$title · Seri"
                val callback = LiveProgressReporter(progressListener, progressKey, title, 2)
                // Fetch failures are swallowed, so items collected before a failure are still
                // flushed at 448.
                runCatching {
                    val handler = SeriesItemHandler(
                        api,
                        null,
                        hasFilter,
                        allowedCategories,
                        fetchedCategories,
                        categoryFilter,
                        items,
                        categoryName,
                        baseUrl,
                        label,
                        verbose,
                        errorHandler,
                        extra,
                        playlistKey,
                        progressListener
                    )
                    api.fetchWithClient(url, username, seriesCache, callback, handler)
                }
                api.flushBatch(extra, verbose, errorHandler, playlistKey, progressListener, items, true, label)
            }
        }

        // Returns the result of the final progress update, which is null when there is no
        // listener.
        return progressListener?.updateStep(progressKey, 1.0f, "$title · Seri selesai")
    }
}
