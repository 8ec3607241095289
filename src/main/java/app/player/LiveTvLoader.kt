/*
 * Downloads a playlist's live TV channels from the server, either category by category through
 * jobs or in one bulk stream request. Progress is reported under a single phase id, and the
 * channel count is kept in a shared AtomicInteger. fetchLiveStreams runs one streaming request
 * whose pages LiveStreamFetchJob turns into ChannelItems in a shared list, then commits that list.
 * loadLiveTv chooses between the two paths, retries the bulk path once when nothing has arrived,
 * and decides whether an empty result must throw.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicInteger

/**
 * Performs one streamed get_live_streams request and commits whatever it gathered. totalLoaded is
 * passed to the page handler, and the caller reads it afterwards to decide whether to retry.
 */
internal fun IptvRepository.fetchLiveStreams(
    accountId: String,
    filtered: Boolean,
    categoriesToFetch: Map<String, String>,
    allCategories: Map<String, String>,
    playlist: PlaylistProfile,
    totalLoaded: AtomicInteger,
    baseUrl: String,
    safeUsername: String,
    safePassword: String,
    strategy: String,
    putTestMode: Boolean,
    errorHandler: ErrorHandler,
    owner: Any,
    playlistId: String,
    progressListener: ProgressTracker?,
    streamsUrl: String,
    categoryId: String?,
    streamSource: OkHttpClient,
    label: String,
    onProgress: ((Any?) -> Any?)?,
) {
    // The list is sized for 8,000 entries to limit resizing on large playlists; the page handler
    // appends to this same list.
    val out = ArrayList<ChannelItem>(8_000)
    // Failures are ignored; whatever was collected so far is still committed below.
    runCatching {
        fetchWithClient(
            url = streamsUrl,
            ua = accountId,
            client = streamSource,
            signal = onProgress,
            handler = LiveStreamFetchJob(
                client = this,
                categoryId = categoryId,
                filtered = filtered,
                categoriesToFetch = categoriesToFetch,
                allCategories = allCategories,
                playlist = playlist,
                totalLoaded = totalLoaded,
                accumulated = out,
                baseUrl = baseUrl,
                safeUsername = safeUsername,
                safePassword = safePassword,
                strategy = strategy,
                label = label,
                putTestMode = putTestMode,
                errorHandler = errorHandler,
                owner = owner,
                playlistId = playlistId,
                progressListener = progressListener,
            ),
        )
    }
    // force is true, so what is left below the batch size is written; an empty list writes nothing.
    flushBatch(
        owner,
        putTestMode,
        errorHandler,
        playlistId,
        progressListener,
        out,
        force = true,
        label,
    )
}

/**
 * Runs the live TV phase for one playlist. It suspends through the category fetch, the category
 * jobs and the retry delay, and can throw when nothing loads.
 */
private suspend fun IptvRepository.loadLiveTv(
    scope: CoroutineScope,
    playlistId: String,
    progressListener: ProgressTracker?,
    playlistName: String,
    serverUrl: String,
    accountId: String,
    categorySource: OkHttpClient,
    playlist: PlaylistProfile,
    serverConfig: StreamFormat,
    streamSource: OkHttpClient,
    totalLoaded: AtomicInteger,
    syncMode: SyncMode,
    jobConfig: Semaphore,
    baseUrl: String,
    safeUsername: String,
    safePassword: String,
    putTestMode: Boolean,
    errorHandler: ErrorHandler,
    owner: Any,
) {
    // Every progress report in this phase uses playlistId plus "_live", starting at 4% here and
    // ending at 100% after the fetch.
    val phaseId = playlistId + "_live"
    progressListener?.updateStep(phaseId, 0.04f, playlistName + ": Live TV...")
    val loadedCategories = fetchActionMap(serverUrl, "get_live_categories", accountId, categorySource)
    // A non-empty categoryFilter limits the fetch to the server categories that
    // playlist.matchesCategory accepts for LIVE; otherwise every loaded category is kept.
    val filtered = playlist.liveCategories.isNotEmpty()
    val categoriesToFetch = if (!filtered) {
        loadedCategories
    } else {
        loadedCategories.filterValues {
            playlist.matchesCategory(it, ContentType.LIVE)
        }
    }
    val strategy = serverConfig.strategy
    // Nothing is fetched when the filter matches none of the server's categories.
    if (!(filtered && loadedCategories.isNotEmpty() && categoriesToFetch.isEmpty())) {
        // Per-category jobs are used only for a filtered set of 1 to 28 categories. For example, 5
        // matches run through LiveCategoryLoadJob with phaseTotalCount 5, while 29 matches or an
        // unfiltered playlist fall through to one bulk request.
        if (filtered && categoriesToFetch.isNotEmpty() && categoriesToFetch.size <= 28) {
            // Passed to the jobs as doneCount, starting at 0.
            val doneCount = AtomicInteger(0)
            // coroutineScope returns only once the children started in its own scope have
            // completed.
            coroutineScope(
                LiveCategoryLoadJob(
                    categoriesToFetch = categoriesToFetch,
                    jobConfig = jobConfig,
                    serverUrl = serverUrl,
                    categorySource = categorySource,
                    playlistName = playlistName,
                    doneCount = doneCount,
                    progressListener = progressListener,
                    phaseId = phaseId,
                    phaseTotalCount = categoriesToFetch.size,
                    scope = scope,
                    client = this@loadLiveTv,
                    accountId = accountId,
                    filtered = filtered,
                    allCategories = loadedCategories,
                    playlist = playlist,
                    totalLoaded = totalLoaded,
                    baseUrl = baseUrl,
                    safeUsername = safeUsername,
                    safePassword = safePassword,
                    strategy = strategy,
                    putTestMode = putTestMode,
                    errorHandler = errorHandler,
                    owner = owner,
                    playlistId = playlistId,
                )
            )
        } else {
            // Bulk path with categoryId null; categoriesToFetch and allCategories still go to the
            // page handler.
            val streamsUrl = serverUrl + "&action=get_live_streams"
            fetchLiveStreams(
                accountId = accountId,
                filtered = filtered,
                categoriesToFetch = categoriesToFetch,
                allCategories = loadedCategories,
                playlist = playlist,
                totalLoaded = totalLoaded,
                baseUrl = baseUrl,
                safeUsername = safeUsername,
                safePassword = safePassword,
                strategy = strategy,
                putTestMode = putTestMode,
                errorHandler = errorHandler,
                owner = owner,
                playlistId = playlistId,
                progressListener = progressListener,
                streamsUrl = streamsUrl,
                categoryId = null,
                streamSource = streamSource,
                label = "$playlistName · TV",
                onProgress = LiveProgressReporter(progressListener, phaseId, playlistName, 0),
            )

            // A count of zero after the first pass leads to exactly one retry after a 550 ms
            // pause. The retry has a repeat label and no progress callback, and the per-category
            // path never retries.
            if (totalLoaded.get() == 0) {
                delay(550L)
                fetchLiveStreams(
                    accountId = accountId,
                    filtered = filtered,
                    categoriesToFetch = categoriesToFetch,
                    allCategories = loadedCategories,
                    playlist = playlist,
                    totalLoaded = totalLoaded,
                    baseUrl = baseUrl,
                    safeUsername = safeUsername,
                    safePassword = safePassword,
                    strategy = strategy,
                    putTestMode = putTestMode,
                    errorHandler = errorHandler,
                    owner = owner,
                    playlistId = playlistId,
                    progressListener = progressListener,
                    streamsUrl = streamsUrl,
                    categoryId = null,
                    streamSource = streamSource,
                    label = "$playlistName · TV (Ulang)",
                    onProgress = null,
                )
            }
        }
    }
    // This is reported even when nothing was fetched or the filter matched nothing.
    progressListener?.updateStep(phaseId, 1.0f, playlistName + " · TV selesai")

    // An empty result only fails in server-delta sync mode, so the earlier data is kept.
    if ((!filtered || categoriesToFetch.isNotEmpty() || loadedCategories.isEmpty()) && totalLoaded.get() == 0) {
        // Worked cases: an unfiltered playlist with 0 channels reaches this check. A filtered
        // playlist whose server has categories but no matches skips it, because fetching nothing
        // was expected there. A server with no categories also reaches it.
        if (syncMode == SyncMode.SERVER_DELTA) {
            throw Exception(
                "Live TV $playlistName kosong sementara — data lama dipertahankan"
            )
        }
    }
}

/**
 * The live TV phase as SourceResolver starts it: the arguments in SourceResolver's order, handed
 * on to loadLiveTv in the scope the loader runs in.
 */
internal class LiveTvLoader(
    private val playlistId: String,
    private val progressListener: ProgressTracker?,
    private val playlistName: String,
    private val repository: IptvRepository,
    private val serverUrl: String,
    private val accountId: String,
    private val categorySource: OkHttpClient,
    private val playlist: PlaylistProfile,
    private val serverConfig: StreamFormat,
    private val streamSource: OkHttpClient,
    private val totalLoaded: AtomicInteger,
    private val syncMode: SyncMode,
    private val jobConfig: Semaphore,
    private val baseUrl: String,
    private val safeUsername: String,
    private val safePassword: String,
    private val putTestMode: Boolean,
    private val errorHandler: ErrorHandler,
    private val owner: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadLiveTv(
        scope, playlistId, progressListener, playlistName, serverUrl, accountId, categorySource, playlist, serverConfig,
        streamSource, totalLoaded, syncMode, jobConfig, baseUrl, safeUsername, safePassword, putTestMode, errorHandler, owner,
    )
}

/** The live URL's extension for the stream format: MPEG-TS asks for .ts, the others for HLS. */
private val StreamFormat.strategy: String get() = if (this == StreamFormat.TS) "ts" else "m3u8"
