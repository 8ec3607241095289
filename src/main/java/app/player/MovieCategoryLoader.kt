/*
 * Imports the movie (VOD) catalogue of one playlist source. It fetches the categories and narrows
 * them with the category filter. It then either fetches movies category by category or reads all
 * movie streams in one request. Collected items are saved, and progress is reported throughout
 * under the key prefix_movie.
 */
package app.player

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient

/**
 * Memuat kategori film (VOD) lalu stream-nya sambil melaporkan progres ke [listener].
 * Menghasilkan `null` bila tidak ada listener.
 */
internal suspend fun CoroutineScope.loadMovieCategories(
    prefix: String,
    listener: ProgressTracker?,
    label: String,
    repository: IptvRepository,
    apiUrl: String,
    userAgent: String,
    categoryOptions: OkHttpClient,
    filter: PlaylistProfile,
    streamOptions: OkHttpClient,
    session: Semaphore,
    playlistName: String,
    playlistId: String,
    playlistUrl: String,
    replaceExisting: Boolean,
    target: ErrorHandler,
    tag: Any,
): Unit? {
    // Every progress report from this loader uses this key; for example, the prefix "p1" gives
    // "p1_movie".
    val key = "${prefix}_movie"
    listener?.updateStep(key, 0.04f, "$label: Film...")
    val categories = repository.fetchActionMap(apiUrl, "get_vod_categories", userAgent, categoryOptions)
    val filterEmpty = filter.movieCategories.isEmpty()
    val hasFilter = !filterEmpty
    val selected: Map<String, String> =
        if (!filterEmpty) {
            categories.filter { filter.matchesCategory(it.value, ContentType.MOVIE) }
        } else {
            categories
        }
    // Fetching is skipped only when a filter is set, categories were returned and none matched.
    // For example, 50 categories with none accepted go straight to the final report.
    if (filterEmpty || categories.isEmpty() || selected.isNotEmpty()) {
        // Per-category fetching needs an active filter with 1 to 28 matches. Forty matches, no
        // filter, or an empty category list all fall through to the single all-streams request.
        if (!filterEmpty && selected.isNotEmpty() && selected.size <= 28) {
            // Filter aktif dengan paling banyak 28 kategori: ambil per kategori.
            val outerScope = this
            coroutineScope {
                fetchMoviesPerCategory(
                    selected.size,
                    tag,
                    apiUrl,
                    label,
                    key,
                    userAgent,
                    playlistName,
                    playlistId,
                    playlistUrl,
                    prefix,
                    selected,
                    categories,
                    AtomicInteger(0),
                    outerScope,
                    target,
                    listener,
                    repository,
                    categoryOptions,
                    filter,
                    session,
                    hasFilter,
                    replaceExisting,
                )
            }
        } else {
            fetchAllMovies(
                repository,
                userAgent,
                hasFilter,
                selected,
                categories,
                filter,
                playlistName,
                playlistId,
                playlistUrl,
                replaceExisting,
                target,
                tag,
                prefix,
                listener,
                "$apiUrl&action=get_vod_streams",
                null,
                streamOptions,
                "$label \u00b7 Film",
                LiveProgressReporter(listener, key, label, 1),
            )
        }
    }
    // The final 1.0 report is also the return value: Unit when there is a listener, null when
    // there is none.
    return listener?.updateStep(key, 1.0f, "$label \u00b7 Film selesai")
}

/**
 * Mengambil semua stream film dari [url]; item yang sudah terkumpul tetap disimpan
 * walaupun pengambilan gagal.
 */
internal fun fetchAllMovies(
    repository: IptvRepository,
    userAgent: String,
    hasFilter: Boolean,
    selected: Map<String, String>,
    categories: Map<String, String>,
    filter: PlaylistProfile,
    playlistName: String,
    playlistId: String,
    playlistUrl: String,
    replaceExisting: Boolean,
    target: ErrorHandler,
    tag: Any,
    prefix: String,
    listener: ProgressTracker?,
    url: String,
    categoryId: String?,
    options: OkHttpClient,
    sourceLabel: String,
    onProgress: ((Any?) -> Any?)?,
) {
    // The list is preallocated for large catalogues; the stream handler appends parsed channels to
    // it.
    val items = ArrayList<ChannelItem>(8000)
    // Exceptions from building the handler or fetching the streams are dropped, so saving below
    // still runs with whatever was collected.
    runCatching {
        val handler = MovieListParser(
            repository,
            categoryId,
            hasFilter,
            selected,
            categories,
            filter,
            items,
            playlistName,
            playlistId,
            playlistUrl,
            sourceLabel,
            replaceExisting,
            target,
            tag,
            prefix,
            listener,
        )
        repository.fetchWithClient(url, userAgent, options, onProgress, handler)
    }
    repository.flushBatch(tag, replaceExisting, target, prefix, listener, items, true, sourceLabel)
}

/**
 * The movie phase as SourceResolver starts it: the arguments in SourceResolver's order, handed on
 * to loadMovieCategories in the scope the loader runs in.
 */
internal class MovieCategoryLoader(
    private val prefix: String,
    private val listener: ProgressTracker?,
    private val label: String,
    private val repository: IptvRepository,
    private val apiUrl: String,
    private val userAgent: String,
    private val categoryOptions: OkHttpClient,
    private val filter: PlaylistProfile,
    private val streamOptions: OkHttpClient,
    private val session: Semaphore,
    private val playlistName: String,
    private val playlistId: String,
    private val playlistUrl: String,
    private val replaceExisting: Boolean,
    private val target: ErrorHandler,
    private val tag: Any,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadMovieCategories(
        prefix, listener, label, repository, apiUrl, userAgent, categoryOptions, filter, streamOptions, session,
        playlistName, playlistId, playlistUrl, replaceExisting, target, tag,
    )
}
