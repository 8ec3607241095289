/*
 * The pieces of the Xtream import that the loaders call. LiveCategoryLoadJob and SeriesBatchTask are the per-category blocks that
 * loadLiveTv and SeriesLoadTask run in coroutineScope: one child per category, each under the
 * shared semaphore (LiveStreamLoader for live; a get_series request per category for series).
 * fetchMoviesPerCategory does the same for movies through VodStreamsLoader. LiveStreamFetchJob and
 * SeriesItemHandler read one live or series entry as MovieListParser reads a movie: category from
 * the override, else from the filtered map (dropped when absent) or from all categories, name
 * checked against the profile, batch flushed at IptvRepository's threshold. LiveProgressReporter
 * turns the running item count of one streamed list into a step of the phase's progress.
 */
package app.player

import android.net.Uri
import android.util.JsonReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicInteger

/** Progress of one streamed list under [key]: kind 0 live, 1 movies, 2 series. */
internal class LiveProgressReporter(
    private val tracker: ProgressTracker?,
    private val key: String,
    private val name: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(count: Any?): Any? {
        val n = (count as Number).toInt()
        val word = when (kind) { 0 -> "TV"; 1 -> "Film"; else -> "Seri" }
        // The list's length is not known ahead, so the step nears 0.9 as the count grows.
        tracker?.updateStep(key, 0.06f + 0.84f * n / (n + 5000f), "$name \u00b7 $word: $n")
        return Unit
    }
}

internal class LiveCategoryLoadJob(
    private val categoriesToFetch: Map<String, String>,
    private val jobConfig: Semaphore,
    private val serverUrl: String,
    private val categorySource: OkHttpClient,
    private val playlistName: String,
    private val doneCount: AtomicInteger,
    private val progressListener: ProgressTracker?,
    private val phaseId: String,
    private val phaseTotalCount: Int,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val client: IptvRepository,
    private val accountId: String,
    private val filtered: Boolean,
    private val allCategories: Map<String, String>,
    private val playlist: PlaylistProfile,
    private val totalLoaded: AtomicInteger,
    private val baseUrl: String,
    private val safeUsername: String,
    private val safePassword: String,
    private val strategy: String,
    private val putTestMode: Boolean,
    private val errorHandler: ErrorHandler,
    private val owner: Any,
    private val playlistId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(children: CoroutineScope) {
        // Launched in coroutineScope's own scope, so loadLiveTv goes on once every category is in.
        for ((id, name) in categoriesToFetch) {
            val loader = LiveStreamLoader(
                jobConfig, serverUrl, id, name, categorySource, playlistName, doneCount, progressListener, phaseId,
                phaseTotalCount, client, accountId, filtered, categoriesToFetch, allCategories, playlist, totalLoaded,
                baseUrl, safeUsername, safePassword, strategy, putTestMode, errorHandler, owner, playlistId,
            )
            children.launch { loader() }
        }
    }
}

internal class LiveStreamFetchJob(
    private val client: IptvRepository,
    private val categoryId: String?,
    private val filtered: Boolean,
    private val categoriesToFetch: Map<String, String>,
    private val allCategories: Map<String, String>,
    private val playlist: PlaylistProfile,
    private val totalLoaded: AtomicInteger,
    private val accumulated: ArrayList<ChannelItem>,
    private val baseUrl: String,
    private val safeUsername: String,
    private val safePassword: String,
    private val strategy: String,
    private val label: String,
    private val putTestMode: Boolean,
    private val errorHandler: ErrorHandler,
    private val owner: Any,
    private val playlistId: String,
    private val progressListener: ProgressTracker?,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val reader = item as JsonReader
        var streamId = ""
        var name = ""
        var group = ""
        var icon = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "stream_id" -> streamId = client.readJsonScalar(reader)
                "name" -> name = client.readJsonScalar(reader)
                "category_id" -> group = client.readJsonScalar(reader)
                "stream_icon" -> icon = client.readJsonScalar(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (streamId.isEmpty()) return null
        val category = categoryId ?: (if (filtered) categoriesToFetch[group] else allCategories[group] ?: "Live TV") ?: return null
        val title = name.ifBlank { "Channel $streamId" }
        if (!playlist.matchesTitle(title, ContentType.LIVE)) return null
        val url = "$baseUrl/live/$safeUsername/$safePassword/$streamId.$strategy"
        accumulated.add(ChannelItem(0L, playlist.playlistId, streamId, title, category, icon, url, ContentType.LIVE, "", "", false, 0L))
        totalLoaded.incrementAndGet()
        client.flushBatch(owner, putTestMode, errorHandler, playlistId, progressListener, accumulated, false, label)
        return null
    }
}

/** The movie categories of a filtered playlist, one VodStreamsLoader child each. */
internal fun CoroutineScope.fetchMoviesPerCategory(
    total: Int,
    tag: Any,
    apiUrl: String,
    label: String,
    key: String,
    userAgent: String,
    playlistName: String,
    playlistId: String,
    playlistUrl: String,
    prefix: String,
    selected: Map<String, String>,
    categories: Map<String, String>,
    done: AtomicInteger,
    outerScope: CoroutineScope,
    target: ErrorHandler,
    listener: ProgressTracker?,
    repository: IptvRepository,
    categoryOptions: OkHttpClient,
    filter: PlaylistProfile,
    session: Semaphore,
    hasFilter: Boolean,
    replaceExisting: Boolean,
) {
    for ((id, name) in selected) {
        launch {
            VodStreamsLoader(
                session, apiUrl, id, name, categoryOptions, label, done, listener, key, total, outerScope, repository,
                userAgent, hasFilter, selected, categories, filter, playlistName, playlistId, playlistUrl, replaceExisting,
                target, tag, prefix,
            )
        }
    }
}

internal class SeriesBatchTask(
    private val allowedCategories: Map<String, String>,
    private val context: Semaphore,
    private val baseUrl: String,
    private val categoryCache: OkHttpClient,
    private val title: String,
    private val succeeded: AtomicInteger,
    private val progressListener: ProgressTracker?,
    private val progressKey: String,
    private val categoryCount: Int,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val api: IptvRepository,
    private val username: String,
    private val hasFilter: Boolean,
    private val fetchedCategories: Map<String, String>,
    private val categoryFilter: PlaylistProfile,
    private val categoryName: String,
    private val verbose: Boolean,
    private val errorHandler: ErrorHandler,
    private val extra: Any,
    private val playlistKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(children: CoroutineScope) {
        for ((id, name) in allowedCategories) {
            children.launch {
                context.withPermit {
                    ensureActive()
                    val items = ArrayList<ChannelItem>()
                    val label = "$title \u00b7 Seri"
                    // As in the bulk path, a failed request still flushes what it gathered.
                    runCatching {
                        api.fetchWithClient(
                            "$baseUrl&action=get_series&category_id=${Uri.encode(id)}", username, categoryCache, null,
                            SeriesItemHandler(api, name, hasFilter, allowedCategories, fetchedCategories, categoryFilter, items,
                                categoryName, baseUrl, label, verbose, errorHandler, extra, playlistKey, progressListener),
                        )
                    }
                    api.flushBatch(extra, verbose, errorHandler, playlistKey, progressListener, items, true, label)
                    val filled = succeeded.incrementAndGet()
                    progressListener?.updateStep(progressKey, 0.06f + filled.toFloat() / categoryCount * 0.94f,
                        "$title \u00b7 Seri ($filled/$categoryCount)")
                }
            }
        }
    }
}

/**
 * One get_series entry as a SERIES row whose URL is its get_series_info request. [idPrefix] is the
 * merged source's prefix SourceResolver hands on; the row keeps the server's series_id, which
 * loadVodSuspend asks the server for.
 */
internal class SeriesItemHandler(
    private val api: IptvRepository,
    private val categoryOverride: String?,
    private val hasFilter: Boolean,
    private val allowed: Map<String, String>,
    private val fetched: Map<String, String>,
    private val profile: PlaylistProfile,
    private val items: ArrayList<ChannelItem>,
    @Suppress("UNUSED_PARAMETER") idPrefix: String,
    private val apiUrl: String,
    private val label: String,
    private val incremental: Boolean,
    private val session: ErrorHandler,
    private val lock: Any,
    private val source: String,
    private val tracker: ProgressTracker?,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val reader = item as JsonReader
        var seriesId = ""
        var name = ""
        var group = ""
        var cover = ""
        var rating = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "series_id" -> seriesId = api.readJsonScalar(reader)
                "name" -> name = api.readJsonScalar(reader)
                "category_id" -> group = api.readJsonScalar(reader)
                "cover" -> cover = api.readJsonScalar(reader)
                "rating" -> rating = api.readJsonScalar(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (seriesId.isEmpty()) return null
        val category = categoryOverride ?: (if (hasFilter) allowed[group] else fetched[group] ?: "Series") ?: return null
        val title = name.ifBlank { "Series $seriesId" }
        if (!profile.matchesTitle(title, ContentType.SERIES)) return null
        val url = "$apiUrl&action=get_series_info&series_id=$seriesId"
        items.add(ChannelItem(0L, profile.playlistId, seriesId, title, category, cover, url, ContentType.SERIES, "", rating, false, 0L))
        api.flushBatch(lock, incremental, session, source, tracker, items, false, label)
        return null
    }
}
