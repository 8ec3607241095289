/*
 * Body of IptvRepository.syncAccount: imports an Xtream account's live, movie and series lists
 * from player_api.php, one child coroutine per type, each holding a permit of the shared
 * semaphore. Categories come first (category_id → name); a profile that filters a type down to
 * 1–28 categories is loaded category by category, any other one with one bulk request. Each list
 * is streamed item by item into ChannelItems with their playable URLs (live and movie files on
 * the server, series as their get_series_info address) and written through flushBatch under the
 * caller's lock. A failed list counts in errorCount; in SERVER_DELTA mode an empty or failed
 * type throws, so the sync keeps the old data.
 */
package app.player

import android.util.JsonReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicInteger

internal class XtreamSyncTask(
    private val skipLive: Boolean,
    private val skipMovies: Boolean,
    private val skipSeries: Boolean,
    private val ua: String,
    private val tracker: ProgressTracker?,
    private val source: String,
    private val repository: IptvRepository,
    private val apiUrl: String,
    private val profileUserAgent: String,
    private val metadataClient: OkHttpClient,
    private val profile: PlaylistProfile,
    private val format: StreamFormat,
    private val client: OkHttpClient,
    private val errorCount: AtomicInteger,
    private val mode: SyncMode,
    private val semaphore: Semaphore,
    private val base: String,
    private val user: String,
    private val pass: String,
    private val incremental: Boolean,
    private val progress: ErrorHandler,
    private val lock: Any,
    private val tz: String,
) : suspend (CoroutineScope) -> Unit {
    private val agent = ua.ifBlank { profileUserAgent }

    override suspend fun invoke(scope: CoroutineScope) {
        if (!skipLive) scope.launch(Dispatchers.IO) { load(ContentType.LIVE, "get_live_categories", "get_live_streams", "TV") }
        if (!skipMovies) scope.launch(Dispatchers.IO) { load(ContentType.MOVIE, "get_vod_categories", "get_vod_streams", "Film") }
        if (!skipSeries) scope.launch(Dispatchers.IO) { load(ContentType.SERIES, "get_series_categories", "get_series", "Seri") }
    }

    private suspend fun load(type: ContentType, categoriesAction: String, streamsAction: String, label: String) = semaphore.withPermit {
        val key = "${source}_${type.name.lowercase()}"
        val title = "${profile.name} · $label"
        tracker?.updateStep(key, 0.04f, "$title...")
        val categories = repository.fetchActionMap(apiUrl, categoriesAction, agent, client)
        val filtered = when (type) {
            ContentType.LIVE -> profile.liveCategories
            ContentType.MOVIE -> profile.movieCategories
            else -> profile.seriesCategories
        }.isNotEmpty()
        val wanted = if (filtered) categories.filterValues { profile.matchesCategory(it, type) } else categories
        val urls = if (filtered && wanted.size in 1..28) {
            wanted.keys.map { "$apiUrl&action=$streamsAction&category_id=$it" }
        } else {
            listOf("$apiUrl&action=$streamsAction")
        }
        val pending = ArrayList<ChannelItem>()
        var loaded = 0
        val handler = { item: Any? ->
            val channel = readItem(item as JsonReader, type, categories)
            if (channel != null && (!filtered || wanted.containsKey(channel.streamIdCategory)) &&
                profile.matchesTitle(channel.item.name, type)
            ) {
                pending.add(channel.item)
                loaded++
                repository.flushBatch(lock, incremental, progress, source, tracker, pending, false, title)
            }
            Unit
        }
        for (url in urls) {
            try {
                repository.fetchWithClient(url, agent, client, null, handler)
            } catch (e: Exception) {
                errorCount.incrementAndGet()
                if (mode == SyncMode.SERVER_DELTA) throw e
            }
        }
        repository.flushBatch(lock, incremental, progress, source, tracker, pending, true, title)
        tracker?.updateStep(key, 1.0f, "$title selesai")
        // An empty list only fails a server-delta sync, so the data already stored is kept.
        if (loaded == 0 && mode == SyncMode.SERVER_DELTA) {
            throw Exception("$label ${profile.name} kosong sementara — data lama dipertahankan")
        }
    }

    private class Parsed(val item: ChannelItem, val streamIdCategory: String)

    private fun readItem(reader: JsonReader, type: ContentType, categories: Map<String, String>): Parsed? {
        val fields = HashMap<String, String>()
        reader.beginObject()
        while (reader.hasNext()) fields[reader.nextName()] = repository.readJsonScalar(reader)
        reader.endObject()
        val id = fields[if (type == ContentType.SERIES) "series_id" else "stream_id"].orEmpty().trim()
        val name = fields["name"].orEmpty().trim()
        if (id.isEmpty() || name.isEmpty()) return null
        val categoryId = fields["category_id"].orEmpty().trim()
        val extension = fields["container_extension"].orEmpty().trim().ifEmpty { "mp4" }
        val url = when (type) {
            ContentType.LIVE -> "$base/live/$user/$pass/$id." + if (format == StreamFormat.TS) "ts" else "m3u8"
            ContentType.MOVIE -> "$base/movie/$user/$pass/$id.$extension"
            else -> "$apiUrl&action=get_series_info&series_id=$id"
        }
        val logo = fields[if (type == ContentType.SERIES) "cover" else "stream_icon"].orEmpty().trim()
        val item = ChannelItem(
            0L, profile.id, id, name, categories[categoryId] ?: "Uncategorized", logo, url, type,
            if (type == ContentType.MOVIE) extension else "", fields["rating"].orEmpty().trim(), false, 0L
        )
        return Parsed(item, categoryId)
    }
}
