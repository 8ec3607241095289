/*
 * Acts as the network and data layer of an IPTV player. It owns a family of OkHttp clients that
 * share one dispatcher, connection pool and swappable DNS resolver, and it records every
 * synchronous call so all of them can be cancelled at once. The suspend entry points move work to
 * Dispatchers.IO and hand it to task objects, which call back into helpers here such as
 * executeCall, fetchBody, parseM3u, flushBatch and parseSeriesEpisodes. Playlist parsing collects
 * channels in a pending list, and flushBatch fingerprints that list and writes it to
 * ChannelDatabase under a lock the caller supplies. Sports events are parsed from JSON, held in
 * memory and mirrored to SharedPreferences, so loadCachedEvents can serve them before any network
 * fetch.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import android.util.JsonToken
import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every client, cache and the set of in-flight calls belong to the instance, so two separate
 * instances share none of them and cancelActiveCalls on one cannot stop calls started by the
 * other.
 */
class IptvRepository(@JvmField val context: Context, val database: ChannelDatabase) {

    /** The database as the coroutine bodies read it by. */
    @JvmField val cacheStore: ChannelDatabase = database

    /**
     * Marked volatile so that a value written on one thread is seen by readers on other threads
     * without locking.
     */
    @Volatile
    var lastSyncTime: Long = 0L

    // Replaceable resolver; every client below looks hosts up through it.
    @Volatile
    private var dns: Dns = Dns.SYSTEM

    /**
     * Created on first access of portalApi. Kotlin's default synchronized lazy mode makes
     * concurrent first readers receive the same single instance.
     */
    private val streamServiceLazy: Lazy<Any?> = lazy(RepositoryLazyInit(this, 0))

    /**
     * A concurrent key set, because executeCall adds and removes calls from many IO threads while
     * cancelActiveCalls takes a snapshot. The Boolean is only the backing map's value type.
     */
    private val activeSyncCalls: ConcurrentHashMap.KeySetView<Call, Boolean> = ConcurrentHashMap.newKeySet()

    private val syncLock: SyncLock = SyncLocks.create()

    /**
     * Built on first use by withFingerprints, so short lists never create it. The executor getter
     * casts the result to ExecutorService.
     */
    private val executorLazy: Lazy<Any?> = lazy {
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4))
    }

    // Shared base client; the other clients are derived from it and only change timeouts.
    val baseClient: OkHttpClient = OkHttpClient.Builder()
        .dispatcher(Dispatcher().apply {
            // Dispatcher limits apply only to enqueued asynchronous calls. The synchronous
            // execute() calls made in this class are not bounded by these numbers.
            maxRequests = 64
            maxRequestsPerHost = 12
        })
        .connectionPool(ConnectionPool(12, 45L, TimeUnit.SECONDS))
        .dns(object : Dns {
            // Reads the volatile dns field on every lookup. Clients built with newBuilder reuse
            // this object, so a setDns call affects every client, including those that already
            // exist.
            override fun lookup(hostname: String): List<InetAddress> = dns.lookup(hostname)
        })
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    // The client the source checks and the login share.
    val sharedClient: OkHttpClient
        get() = baseClient

    val httpClient: OkHttpClient
        get() = baseClient

    // Long call timeout for large playlist downloads.
    val liveClient: OkHttpClient = baseClient.newBuilder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .callTimeout(120L, TimeUnit.SECONDS)
        .build()

    /**
     * Mid-range timeouts. syncAccount passes this client to SourceResolver alongside the caller's
     * own client.
     */
    val metadataClient: OkHttpClient = baseClient.newBuilder()
        .connectTimeout(12L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .callTimeout(45L, TimeUnit.SECONDS)
        .build()

    /**
     * Has the shortest call timeout of the derived clients. cancelActiveCalls evicts connections
     * through this client's pool.
     */
    val playerClient: OkHttpClient = baseClient.newBuilder()
        .connectTimeout(12L, TimeUnit.SECONDS)
        .readTimeout(25L, TimeUnit.SECONDS)
        .callTimeout(35L, TimeUnit.SECONDS)
        .build()

    val deviceIdProvider: DeferredProvider = DeferredProvider(RepositoryLazyInit(this, 1))

    /**
     * Both clients are created only on their first use, so constructing the repository does not
     * build them. resolveUserAgent reaches proxyClient this way.
     */
    private val proxyClientLazy: Lazy<Any?> = lazy(RepositoryLazyInit(this, 2))
    private val fallbackClientLazy: Lazy<Any?> = lazy(RepositoryLazyInit(this, 3))

    /**
     * LruCache counts one unit per entry unless sizeOf is overridden, so these limits are entry
     * counts, not bytes. They are internal so the task classes can use them.
     */
    internal val categoryCache: LruCache<String, Any> = LruCache(250)
    internal val urlCache: LruCache<String, Any> = LruCache(200)
    internal val profileCache: LruCache<String, List<EpisodeItem>> = LruCache(120)
    @JvmField
    internal val epgCache: LruCache<String, Any> = LruCache(300)

    /**
     * Starts with no events, so loadCachedEvents falls through to SharedPreferences until a list
     * that actually has events is assigned. It is volatile because fetchEvents writes it from an
     * IO thread.
     */
    @Volatile
    @JvmField
    internal var cachedEvents: SportsEventList = SportsEventList(emptyList(), emptyList())

    // When fetchEvents last reached the feed.
    @Volatile
    @JvmField
    internal var lastUpdateMillis: Long = 0L

    val proxyClient: OkHttpClient
        get() = proxyClientLazy.value as OkHttpClient

    internal val fallbackClient: OkHttpClient
        get() = fallbackClientLazy.value as OkHttpClient

    val portalApi: PortalApi
        get() = streamServiceLazy.value as PortalApi

    private val executor: ExecutorService
        get() = executorLazy.value as ExecutorService

    /**
     * New lookups go through the replacement resolver at once. Connections already sitting in the
     * shared pool keep the address they were opened with.
     */
    fun setDns(dns: Dns) {
        this.dns = dns
    }

    /** Cancels and forgets every in-flight sync call, then evicts the player client's pooled connections. */
    fun cancelActiveCalls() {
        // Takes a snapshot first, so calls that finish and remove themselves meanwhile cannot
        // disturb the loop. Calls registered after the snapshot are not cancelled.
        val pending = activeSyncCalls.toList()
        activeSyncCalls.clear()
        for (call in pending) {
            // Each cancel is wrapped on its own, so one failure does not stop the remaining calls
            // from being cancelled.
            runCatching { call.cancel() }
        }
        // Clients made with newBuilder share baseClient's pool, so this closes idle connections
        // for every client here, not only playerClient. Connections still in use are not affected.
        runCatching { playerClient.connectionPool.evictAll() }
    }

    fun loadCachedEvents(): SportsEventList? {
        // A non-empty in-memory list is returned without touching disk.
        if (cachedEvents.events.isNotEmpty()) return cachedEvents
        // Any read or parse failure yields null instead of throwing. A stored payload that parses
        // to zero events also returns null and leaves cachedEvents unchanged.
        return runCatching {
            val json = context.getSharedPreferences("yl_events_cache_v1", Context.MODE_PRIVATE)
                .getString("events_json", null)
                .orEmpty()
            if (json.isNotBlank()) {
                val parsed = parseEventsJson(json)
                if (parsed.events.isNotEmpty()) {
                    cachedEvents = parsed
                    parsed
                } else {
                    null
                }
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * The events feed (FetchEventsCoroutine): events fetched less than two minutes ago are reused
     * unless [force] is set. The raw JSON is kept in preferences only when it holds events.
     */
    suspend fun fetchEvents(force: Boolean): Result<SportsEventList> =
        withContext(Dispatchers.IO, FetchEventsCoroutine(force, this, null) as suspend CoroutineScope.() -> Result<SportsEventList>)

    // ── Parallel exact-URL fingerprint ────────────────────────────────────

    fun withFingerprints(list: ArrayList<ChannelItem>): ArrayList<Pair<ChannelItem, String>> {
        val size = list.size
        // Lists with fewer than 500 items are fingerprinted inline on the calling thread, in
        // order.
        if (size < 500) return ArrayList(list.map { it to UrlCipher.INSTANCE.encrypt(it.url) })
        // Uses between 2 and 4 workers whatever the core count. For example, 1,000 items on 8
        // cores gives 4 workers and chunk = (1000 + 3) / 4 = 250, so the slices are 0–249,
        // 250–499, 500–749 and 750–999.
        val workers = Runtime.getRuntime().availableProcessors().coerceIn(2, 4)
        val chunk = (size + workers - 1) / workers
        // Each worker writes only its own index range, so the shared array needs no lock.
        // Future.get below makes the workers' writes visible to this thread.
        val out = arrayOfNulls<Pair<ChannelItem, String>>(size)
        val futures = ArrayList<Future<*>>(workers)
        var start = 0
        while (start < size) {
            val end = minOf(start + chunk, size)
            // Copied into vals so each Runnable keeps its own bounds while start moves on.
            val s0 = start; val e0 = end
            futures.add(executor.submit(Runnable {
                for (i in s0 until e0) {
                    val ch = list[i]
                    out[i] = ch to UrlCipher.INSTANCE.encrypt(ch.url)
                }
            }))
            start = end
        }
        // Waits for every slice. A worker's exception is swallowed here.
        for (f in futures) runCatching { f.get() }
        val result = ArrayList<Pair<ChannelItem, String>>(size)
        for (i in 0 until size) {
            // Any slot a failed worker left null is recomputed on the caller's thread. The result
            // therefore always holds one pair per input, in input order.
            result.add(out[i] ?: (list[i] to UrlCipher.INSTANCE.encrypt(list[i].url)))
        }
        return result
    }

    // Picks the user agent of a stored profile on the same host as [targetUrl], else the profile's own.
    fun userAgentForUrl(profile: PlaylistProfile, targetUrl: String): String {
        // A malformed URL, or one without a host, yields "". That skips the database lookup and
        // returns the profile's own agent.
        val host = runCatching {
            (Uri.parse(targetUrl).host ?: "").lowercase(Locale.ROOT)
        }.getOrDefault("")
        if (host.isNotEmpty()) {
            // Every stored profile is searched. A database error behaves as if no profiles were
            // found.
            val profiles = runCatching { database.getAllPlaylists() }.getOrDefault(emptyList())
            val match = profiles.firstOrNull { candidate ->
                val candidateHost = runCatching {
                    (Uri.parse(candidate.serverUrl.trim()).host ?: "").lowercase(Locale.ROOT)
                }.getOrDefault("")
                // Hosts must be equal after lowercasing. Scheme and port are ignored, and a
                // subdomain does not match its parent domain.
                candidateHost.isNotEmpty() && candidateHost == host
            }
            // The first profile with a matching host decides. If its agent is blank, the search
            // does not continue, and the untrimmed profile.userAgent is returned instead.
            if (match != null && !match.userAgent.isBlank()) {
                return match.userAgent.trim()
            }
        }
        return profile.userAgent
    }

    // ── Generic HTTP fetch helper ──────────────────────────────────────────

    fun fetchWithClient(
        url: String, ua: String,
        client: OkHttpClient,
        signal: ((Any?) -> Any?)?,
        handler: ((Any?) -> Any?)?
    ) {
        // A blank agent is replaced with the default, so every request carries an explicit
        // User-Agent header.
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", if (ua.isBlank()) UserAgents.DEFAULT else ua)
            .build()
        // Runs synchronously on the caller's thread through executeCall, so cancelActiveCalls can
        // stop it. ResponseCallback receives the response.
        executeCall(client, request, ResponseCallback(signal, handler))
    }

    suspend fun syncAccount(
        profile: PlaylistProfile,
        format: StreamFormat,
        progress: ErrorHandler,
        lock: Any,
        ua: String,
        source: String,
        mode: SyncMode,
        incremental: Boolean,
        tracker: ProgressTracker?,
        tz: String,
        client: OkHttpClient
    ) {
        // This path only talks to player_api.php, so M3U and Stalker profiles return immediately
        // and nothing is fetched.
        if (profile.isM3u() || profile.isStalker()) return

        // Trailing slashes are stripped so the URL has exactly one slash before player_api.php.
        // For example, "host:8080//" becomes "host:8080".
        val base = profile.serverUrl.trim().trimEnd('/')
        val user = Hashing.encodeCredential(profile.username)
        val pass = Hashing.encodeCredential(profile.password)
        val apiUrl = "$base/player_api.php?username=$user&password=$pass"
        // A fresh 10-permit semaphore and live channel counter are created for each call and handed
        // to SourceResolver, so two concurrent syncs never share them.
        val semaphore = Semaphore(10)
        val errorCount = AtomicInteger(0)

        // ALL, SERVER_DELTA and MERGED_ONLY fetch every type. Each *_ONLY mode fetches just its
        // own type, and any other mode fetches nothing.
        val fetchLive   = mode == SyncMode.ALL || mode == SyncMode.SERVER_DELTA || mode == SyncMode.MERGED_ONLY || mode == SyncMode.LIVE_ONLY
        val fetchMovies = mode == SyncMode.ALL || mode == SyncMode.SERVER_DELTA || mode == SyncMode.MERGED_ONLY || mode == SyncMode.MOVIE_ONLY
        val fetchSeries = mode == SyncMode.ALL || mode == SyncMode.SERVER_DELTA || mode == SyncMode.MERGED_ONLY || mode == SyncMode.SERIES_ONLY

        // A type excluded in the profile is skipped even when the mode asks for it.
        val skipLive   = !fetchLive   || profile.isTypeExcluded(ContentType.LIVE)
        val skipMovies = !fetchMovies || profile.isTypeExcluded(ContentType.MOVIE)
        val skipSeries = !fetchSeries || profile.isTypeExcluded(ContentType.SERIES)

        // Returns before opening a scope when nothing would be fetched, for example LIVE_ONLY on a
        // profile that excludes live content.
        if (skipLive && skipMovies && skipSeries) return

        // coroutineScope suspends until the task and every child it launches have finished. A
        // failing child cancels its siblings, and the exception is rethrown here.
        coroutineScope(
            SourceResolver(
                skipLive, skipMovies, skipSeries, source, tracker, profile.name, this, apiUrl, profile.userAgent,
                metadataClient, profile, format, client, errorCount, mode, semaphore, base, user, pass,
                incremental, progress, lock, tz
            )
        )
    }

    /** Syncs one playlist through PlaylistSyncJob2; onProgress gets (percent, detail). Returns the channel count. */
    suspend fun syncProfile(profile: PlaylistProfile, format: StreamFormat, uri: Uri?, mode: SyncMode, onProgress: (Int, String?) -> Unit): Result<Int> =
        withContext(Dispatchers.IO) { PlaylistSyncJob2(mode, this@IptvRepository, profile, format, ProgressListener { p, d -> onProgress(p, d) }, uri).sync(this) }

    /** What the silent sync compares before and after refreshing the profiles: each stored profile's id and fingerprint. */
    fun profileSnapshot(settings: AppSettings): List<Pair<Long, String>> =
        database.getAllPlaylists().map { it.id to it.fingerprint(settings.streamFormat) }

    /** Every stored playlist profile, newest first. */
    fun loadProfiles(): List<PlaylistProfile> = database.getAllPlaylists()

    /** Channels stored for one playlist, all sources and types together. */
    fun channelCount(profile: PlaylistProfile): Int = database.countBySource(profile.id).values.sum()

    /** Channels of one playlist per content type (LIVE, MOVIE, SERIES; 0 for a type it has none of). */
    @Suppress("UNCHECKED_CAST")
    fun categoryCounts(profile: PlaylistProfile): Map<ContentType, Int> = database.countByMediaType(profile.id) as Map<ContentType, Int>

    /** Details of one movie or series (plot, rating, year, genre, artwork, cast) in lang "en" or "id", through MetadataFetcher. */
    suspend fun resolveStreamSuspend(profile: PlaylistProfile, channel: ChannelItem, lang: String) =
        withContext(Dispatchers.IO) { MetadataFetcher(lang, profile, channel, this@IptvRepository).fetch() }

    suspend fun clearSuspend(): Result<UpdateInfo> =
        withContext(Dispatchers.IO, FetchUpdateInfoCoroutine(this, null) as suspend CoroutineScope.() -> Result<UpdateInfo>)

    /** Server PIN login; a refused PIN fails with UnauthorizedException. */
    suspend fun loginWithPin(pin: String): Result<LoginResult> =
        withContext(Dispatchers.IO, PlaylistLoginTask(pin, null, this) as suspend CoroutineScope.() -> Result<LoginResult>)

    // Runs [request] synchronously while keeping the call registered for cancelActiveCalls().
    fun executeCall(client: OkHttpClient, request: Request, onResponse: (Response) -> Any?): Any? {
        // The call is registered before execute, so a cancelActiveCalls that runs mid-request can
        // cancel it.
        val call = client.newCall(request)
        activeSyncCalls.add(call)
        try {
            // use closes the response even when onResponse throws. A cancelled call surfaces as an
            // IOException from execute or while the body is read.
            return call.execute().use { response -> onResponse(response) }
        } finally {
            // Removes the call on success, failure or cancellation, so the set only ever holds
            // calls that are still running.
            activeSyncCalls.remove(call)
        }
    }

    suspend fun loadSeriesInfoSuspend(
        profile: PlaylistProfile,
        seriesRef: String,
        seriesId: Int,
        userAgent: String
    ): List<EpgProgramItem> = withContext(Dispatchers.IO, XtreamEpgFetcher(profile, seriesRef, userAgent, this, seriesId, null) as suspend CoroutineScope.() -> List<EpgProgramItem>)

    /** Episodes of one Xtream series from get_series_info, sorted by season, then episode. */
    suspend fun loadVodSuspend(profile: PlaylistProfile, streamRef: String): List<EpisodeItem> = withContext(Dispatchers.IO) {
        val base = profile.url.trim().trimEnd('/')
        val user = Hashing.encodeCredential(profile.username)
        val pass = Hashing.encodeCredential(profile.password)
        val body = fetchBody("$base/player_api.php?username=$user&password=$pass&action=get_series_info&series_id=$streamRef", profile.userAgent)
        parseSeriesEpisodes(JSONObject(body), base, user, pass)
    }

    // ── Helpers used by the background tasks ──────────────────────────────

    // Numeric, dot-separated version comparison; missing or non-numeric parts count as 0.
    internal fun compareVersions(first: String, second: String): Int {
        // Non-digits are removed from each part first, so "1.2b" reads as [1, 2] and "v3" as [3].
        // Empty parts, and digit runs too large for an Int, count as 0.
        val left = first.split(".").map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        val right = second.split(".").map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros. compareVersions("1.2", "1.2.0") returns 0, and
        // "1.10" against "1.9" is positive because 10 > 9.
        val max = maxOf(left.size, right.size)
        for (i in 0 until max) {
            val a = if (i >= 0 && i < left.size) left[i] else 0
            val b = if (i >= 0 && i < right.size) right[i] else 0
            if (a != b) return a.compareTo(b)
        }
        return 0
    }

    // Returns the Base64-decoded text when it decodes cleanly, otherwise the trimmed input.
    fun decodeBase64OrSelf(value: String): String {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) return ""
        return runCatching {
            // Base64.decode throws on malformed input, which getOrDefault turns into the trimmed
            // original. Bytes that are not valid UTF-8 decode to U+FFFD, so the check below
            // rejects them.
            val decoded = String(Base64.decode(trimmed, Base64.DEFAULT), Charsets.UTF_8).trim()
            // Plain text that also happens to be valid Base64 and decodes to clean UTF-8 is
            // returned in its decoded form.
            if (decoded.isNotEmpty() && decoded.none { it == '\ufffd' }) decoded else trimmed
        }.getOrDefault(trimmed)
    }

    internal fun fetchActionMap(apiUrl: String, action: String, ua: String, client: OkHttpClient): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Failures are swallowed, so callers get an empty or partly filled map rather than an
        // exception. ResponseMapCollector fills the map.
        runCatching {
            // apiUrl already carries a query string, so the action is appended with '&',
            // unencoded.
            fetchWithClient("$apiUrl&action=$action", ua, client, null, ResponseMapCollector(this, 1, map))
        }
        return map
    }

    internal fun fetchBody(url: String, ua: String): String {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", if (ua.isBlank()) UserAgents.DEFAULT else ua)
            .build()
        // Uses baseClient directly instead of executeCall, so this call is not in activeSyncCalls
        // and cancelActiveCalls cannot stop it.
        baseClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
            return response.body?.string() ?: ""
        }
    }

    // True for media file extensions, HTML/JSON bodies and large range-capable (or Apache MPEG-TS) responses.
    internal fun isNonLiveResponse(url: String, response: Response): Boolean {
        // The query is dropped and the path lowercased, so "clip.MP4?token=x" still matches by
        // extension.
        val path = url.lowercase(Locale.US).substringBefore('?')
        if (path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".avi") ||
            path.endsWith(".mov") || path.endsWith(".m4v") || path.endsWith(".webm")
        ) {
            return true
        }
        // A missing or non-numeric Content-Length becomes -1, which is below both size thresholds.
        val length = response.header("Content-Length")?.trim()?.toLongOrNull() ?: -1L
        val acceptRanges = (response.header("Accept-Ranges") ?: "").lowercase(Locale.US)
        val etag = response.header("ETag")
        val etagMissing = etag == null || etag.isBlank()
        val lastModified = (response.header("Last-Modified") ?: "").trim()
        val server = (response.header("Server") ?: "").lowercase(Locale.US)
        val contentType = (response.header("Content-Type") ?: "").lowercase(Locale.US)
        // HTML and JSON bodies skip the size checks and count as non-live.
        if (!contentType.contains("text/html") && !contentType.contains("application/json")) {
            // The server is treated as range-capable if any of these holds: Accept-Ranges includes
            // bytes, there is a non-blank ETag, or a Last-Modified value is present.
            val rangeCapable = acceptRanges.contains("bytes") || !etagMissing || lastModified.isNotEmpty()
            // Otherwise, non-live needs a range-capable response of at least 524288 bytes, or an
            // Apache server sending mp2t of at least 262144 bytes. With Content-Length 1,000,000
            // and Accept-Ranges: bytes the result is true. A chunked TS with no length gets -1 and
            // false.
            if ((length < 524288L || !rangeCapable) &&
                (!server.contains("apache") || length < 262144L || !contentType.contains("mp2t"))
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Handles two response shapes: "episodes" as an object keyed by season, or as an array holding
     * either season arrays or loose episode objects.
     */
    internal fun parseSeriesEpisodes(json: JSONObject, baseUrl: String, username: String, password: String): List<EpisodeItem> {
        val list = ArrayList<EpisodeItem>()
        val bySeason = json.optJSONObject("episodes")
        if (bySeason != null) {
            val keys = bySeason.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // The season comes from the first digit run in the key, so "Season 2" gives 2.
                // Keys without a positive number fall back to 1. An episode's own season field
                // still takes precedence in parseEpisodeArray.
                val season = parsePositiveInt(numberRegex, key) ?: 1
                // Values under a season key that are not arrays are skipped.
                val array = bySeason.optJSONArray(key) ?: continue
                parseEpisodeArray(seasonEpisodeRegex, list, baseUrl, username, password, numberRegex, season, array)
            }
        } else {
            val array = json.optJSONArray("episodes")
            if (array != null) {
                for (i in 0 until array.length()) {
                    // A nested array is taken as one season numbered by its position, so the first
                    // inner array is season 1.
                    val nested = array.optJSONArray(i)
                    if (nested != null) {
                        parseEpisodeArray(seasonEpisodeRegex, list, baseUrl, username, password, numberRegex, i + 1, nested)
                    } else {
                        val item = array.optJSONObject(i) ?: continue
                        // Wrapped in a one-element array to reuse parseEpisodeArray. Its episode
                        // fallback is then index + 1, which is always 1, whenever episode_num is
                        // missing.
                        val single = JSONArray().put(item)
                        val seasonInt = item.optInt("season", 0)
                        val season = if (seasonInt > 0) {
                            seasonInt
                        } else {
                            parsePositiveInt(numberRegex, item.optString("season", "")) ?: 1
                        }
                        parseEpisodeArray(seasonEpisodeRegex, list, baseUrl, username, password, numberRegex, season, single)
                    }
                }
            }
        }
        // JSONObject key order is not guaranteed, so the list is sorted by season and then
        // episode. The sort is stable, so entries with equal numbers keep their insertion order.
        return list.sortedWith(compareBy<EpisodeItem>({ it.season }, { it.episode }))
    }

    internal fun readJsonScalar(reader: JsonReader): String = when (reader.peek()) {
        // A number comes back as its raw text, so 12 stays "12".
        JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
        JsonToken.BOOLEAN -> reader.nextBoolean().toString()
        else -> {
            // Null, objects and arrays are consumed with skipValue, which keeps the reader
            // aligned, and they yield "".
            reader.skipValue()
            ""
        }
    }

    // Probes the Xtream API with the stored and the built-in user agents and returns the first one accepted.
    internal fun resolveUserAgent(profile: PlaylistProfile): String {
        val base = profile.serverUrl.trim().trimEnd('/')
        val user = Hashing.encodeCredential(profile.username)
        val pass = Hashing.encodeCredential(profile.password)
        val stored = profile.userAgent.trim()
        // Without a server, username or password there is nothing to probe, so the stored agent or
        // the default is returned without a request.
        if (base.isEmpty() || user.isEmpty() || pass.isEmpty()) {
            return stored.ifBlank { UserAgents.DEFAULT }
        }

        val testUrl = "$base/player_api.php?username=$user&password=$pass"

        // The stored agent is tried first, then the built-in agents in order. Any agent equal,
        // ignoring case, to one already listed is skipped.
        val candidates = buildList {
            if (stored.isNotEmpty()) add(stored)
            for (ua in UserAgents.ALL) if (none { it.equals(ua, ignoreCase = true) }) add(ua)
        }
        for (ua in candidates) {
            try {
                val request = Request.Builder()
                    .url(testUrl)
                    .header("User-Agent", ua)
                    .header("Accept", "application/json")
                    .get()
                    .build()
                // A 2xx response counts as accepted only when its body contains user_info. Any
                // other successful response moves on to the next candidate.
                val accepted = proxyClient.newCall(request).execute().use { r ->
                    if (r.isSuccessful) {
                        (r.body?.string() ?: "").contains("user_info")
                    } else {
                        // These codes mean the agent was refused; any other error keeps it.
                        !setOf(401, 403, 406, 451, 458, 503).contains(r.code)
                    }
                }
                if (accepted) return ua
            } catch (_: SocketTimeoutException) {
                return stored.ifBlank { ua }
            } catch (_: Exception) {
            }
        }
        // Reached when every candidate was refused or failed.
        return stored.ifBlank { UserAgents.DEFAULT }
    }

    // Streams an M3U playlist into [list], calling [onBatch] whenever 500 or more items are pending.
    internal fun parseM3u(
        profile: PlaylistProfile,
        stream: InputStreamHolder,
        list: ArrayList<ChannelItem>,
        onBatch: () -> Unit
    ) {
        // Decodes as UTF-8 whatever the server declares, with a 128 KiB buffer.
        val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 131072)
        // Collects headers and DRM values from directive lines that come before a URL. Insertion
        // order fixes their order in the URL suffix, and the map is cleared after every URL line.
        val kodiProps = LinkedHashMap<String, String>()
        var cat   = "Uncategorized"
        // idx counts every URL line, including ones later filtered out, so fallback names and ids
        // follow position in the file.
        var idx   = 0
        var name  = ""
        var tvgId = ""
        var logo  = ""

        while (true) {
            // Returns at end of stream. Items still in list below the batch size stay there for
            // the caller.
            val raw = reader.readLine() ?: return
            var s = raw.trim()
            if (s.isEmpty()) continue

            when {
                s.startsWith("#EXTINF:", ignoreCase = true) -> {
                    logo  = extractAttribute(s, "tvg-logo")
                    // A missing group-title becomes "General".
                    cat   = extractAttribute(s, "group-title")
                    if (cat.isBlank()) cat = "General"
                    tvgId = extractAttribute(s, "tvg-id")
                    // The name is the text after the last comma, so a comma inside a quoted
                    // attribute is harmless. A title containing a comma keeps only its last part,
                    // so "Foo, Bar" becomes "Bar".
                    val comma = s.lastIndexOf(',')
                    name = if (comma != -1 && comma + 1 < s.length)
                        s.substring(comma + 1).trim()
                    else
                        "Channel ${idx + 1}"
                }
                // Only three VLC options are kept, mapped to HTTP header names. Both referrer
                // spellings map to Referer.
                s.startsWith("#EXTVLCOPT:", ignoreCase = true) -> {
                    val content = s.substringAfter(":", s).trim()
                    val eq = content.indexOf('=')
                    // Requiring eq > 0 rejects lines that have no key before '='.
                    if (eq > 0) {
                        val key   = content.substring(0, eq).trim().lowercase(Locale.ROOT)
                        val value = content.substring(eq + 1).trim()
                        when (key) {
                            "http-user-agent"         -> kodiProps["User-Agent"] = value
                            "http-referrer",
                            "http-referer"            -> kodiProps["Referer"]    = value
                            "http-origin"             -> kodiProps["Origin"]     = value
                        }
                    }
                }
                s.startsWith("#KODIPROP:", ignoreCase = true) -> {
                    val content = s.substringAfter(":", s).trim()
                    val eq = content.indexOf('=')
                    if (eq > 0) {
                        val key   = content.substring(0, eq).trim().lowercase(Locale.ROOT)
                        val value = content.substring(eq + 1).trim()

                        when {
                            // Keys are matched by suffix, so prefixed keys ending in license_type
                            // are recognised.
                            key.endsWith("license_type") -> {
                                // Only clearkey and widevine are normalised. Any other scheme is
                                // stored as given.
                                kodiProps["drmScheme"] = when {
                                    value.contains("clearkey", ignoreCase = true) -> "clearkey"
                                    value.contains("widevine", ignoreCase = true) -> "widevine"
                                    else                                          -> value
                                }
                            }
                            key.endsWith("license_key") -> {
                                kodiProps["drmLicense"] = value
                            }
                            // "Name=Value&Name=Value" pairs; later entries override earlier headers.
                            key.endsWith("stream_headers") -> {
                                for (pair in value.split("&")) {
                                    val pk = pair.indexOf('=')
                                    if (pk > 0) kodiProps[pair.substring(0, pk).trim()] = pair.substring(pk + 1).trim()
                                }
                            }
                        }
                    }
                }
                // Any line that is not a comment is treated as a stream URL.
                !s.startsWith("#") -> {
                    idx++
                    if (kodiProps.isNotEmpty() && !s.contains("|")) {
                        val suffix = kodiProps.entries.joinToString("&") {
                            "${it.key}=${Uri.encode(it.value)}"
                        }
                        s = "$s|$suffix"
                    }

                    // Classification ignores the suffix and the query, and is case-insensitive.
                    val cleanUrl = s.substringBefore('|').lowercase(Locale.ROOT)
                    val urlPath  = cleanUrl.substringBefore('?')
                    // An SxxEyy pattern in the name marks a series even on a live-looking URL. A
                    // /series/ path wins over the movie checks.
                    val isSeriesName = seriesMarkerRegex.containsMatchIn(name)
                    val type = when {
                        urlPath.contains("/series/") || isSeriesName -> ContentType.SERIES
                        urlPath.contains("/movie/")
                                || urlPath.endsWith(".mkv")
                                || urlPath.endsWith(".mp4")
                                || urlPath.endsWith(".webm")        -> ContentType.MOVIE
                        else                                        -> ContentType.LIVE
                    }

                    if (cat.isBlank()) cat = "General"
                    // Filters see "Channel N" for unnamed entries, the same name that is stored
                    // below.
                    val displayName = if (name.isBlank()) "Channel $idx" else name
                    if (profile.acceptsGroup(cat, type) && profile.acceptsChannel(displayName, type)) {
                        // A missing tvg-id falls back to the entry's position, so the seventh URL
                        // gets "7".
                        if (tvgId.isBlank()) tvgId = idx.toString()
                        if (name.isBlank()) name = "Channel $idx"
                        list.add(ChannelItem(
                            profileId = profile.id,
                            tvgId     = tvgId,
                            name      = name,
                            group     = cat,
                            logo      = logo,
                            url       = s,
                            type      = type
                        ))
                        // onBatch fires once list holds 500 or more. If it does not shrink the
                        // list, it fires again after every later item.
                        if (list.size >= 500) onBatch()
                    }
                    kodiProps.clear()
                    // Resets per-entry state so attributes never carry over to a URL without its
                    // own #EXTINF. cat goes back to "General", not "Uncategorized".
                    name = ""; tvgId = ""; logo = ""; cat = "General"
                }
            }
        }
    }

    // Writes [pending] to the database once it reaches the batch threshold (or when [force] is set).
    internal fun flushBatch(
        lock: Any,
        incremental: Boolean,
        progress: ErrorHandler,
        source: String,
        tracker: ProgressTracker?,
        pending: ArrayList<ChannelItem>,
        force: Boolean,
        label: String?
    ) {
        // An incremental sync with 1,500 channels counted gives 350. A full sync gives 8,000.
        val threshold = batchThreshold(incremental, progress)
        // && binds tighter than ||, so a flush happens when size reaches the threshold, or when
        // force is set and the list is non-empty. A forced flush of an empty list does nothing.
        if (pending.size >= threshold || force && pending.isNotEmpty()) {
            // Copies and clears the list so the caller can keep adding items. Fingerprinting
            // happens outside the lock, so only the insert and the progress message are
            // serialised.
            val batch = ArrayList(pending)
            pending.clear()
            val prepared = withFingerprints(batch)
            // The caller supplies the lock, so concurrent batches that share it insert one at a
            // time and read a consistent channelCount.
            synchronized(lock) {
                database.insertChannels(progress, prepared, source, incremental)
                // A non-null label produces a per-source message on every flush. Otherwise the
                // generic message appears only once channelCount is above zero.
                if (label != null) {
                    tracker?.setDetail("$label \u00b7 ${progress.channelCount} sal")
                } else {
                    val count = progress.channelCount
                    if (count > 0 && tracker != null) {
                        tracker.setDetail("Memuat $count saluran...")
                    }
                }
            }
        }
    }

    suspend fun loadPlaylist(
        profile: PlaylistProfile,
        format: StreamFormat,
        uri: Uri,
        mode: SyncMode,
        onProgress: ((Any?) -> Any?)?,
        onItems: ((Any?, Any?) -> Any?)?
    ) = withContext(Dispatchers.IO, M3uLoadTask(mode, this, profile, format, onItems, onProgress, uri))

    companion object {
        // Precompiled regexes reused across per-episode parsing loops.
        private val seriesMarkerRegex = Regex("[Ss]\\d+[Ee]\\d+")
        private val numberRegex = Regex("\\d+")
        // Case-insensitive, with a 1–2 digit season, a 1–4 digit episode and optional spaces
        // between them. \b stops a match inside a longer word such as "xS01E02".
        private val seasonEpisodeRegex = Regex("(?i)\\bS(\\d{1,2})\\s*E(\\d{1,4})\\b")

        private fun parseEpisodeArray(
            episodeRegex: Regex,
            list: ArrayList<EpisodeItem>,
            baseUrl: String,
            username: String,
            password: String,
            numberPattern: Regex,
            defaultSeason: Int,
            array: JSONArray
        ) {
            // Adds one EpisodeItem for each object with a non-empty id. Entries without an id are
            // dropped.
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val id = item.optString("id")
                var extension = "mp4"
                val container = item.optString("container_extension", "mp4")
                // A blank container_extension falls back to mp4.
                if (!container.isBlank()) extension = container

                // optInt also converts numeric strings such as "2". The digit-run fallback covers
                // text like "Season 2", and defaultSeason applies last.
                val seasonInt = item.optInt("season", 0)
                var season = if (seasonInt > 0) {
                    seasonInt
                } else {
                    parsePositiveInt(numberPattern, item.optString("season", "")) ?: defaultSeason
                }
                val episodeInt = item.optInt("episode_num", 0)
                val episode = if (episodeInt > 0) {
                    episodeInt
                } else {
                    // When no positive episode number is found, the 1-based position in the array
                    // is used.
                    parsePositiveInt(numberPattern, item.optString("episode_num", "")) ?: (index + 1)
                }

                // The default title is built from the resolved numbers, for example "S2E5".
                val title = item.optString("title", "S${season}E$episode")
                var titleSeason: Int? = null
                val match = episodeRegex.find(title, 0)
                if (match != null) {
                    val group = match.groupValues.getOrNull(1)
                    if (group != null) {
                        val parsed = group.toIntOrNull()
                        if (parsed != null && parsed > 0) titleSeason = parsed
                    }
                }
                // A title like "S02E05" overrides a missing or default season of 1.
                if (titleSeason != null && season <= 1 && titleSeason > 1) {
                    season = titleSeason
                }

                val info = item.optJSONObject("info")
                val plot = info?.optString("plot", "") ?: ""
                if (id.isNotEmpty()) {
                    list.add(
                        EpisodeItem(
                            season, episode, id, title,
                            "$baseUrl/series/$username/$password/$id.$extension",
                            plot
                        )
                    )
                }
            }
        }

        // Returns the first digit run only when it is positive: "Season 03" gives 3, while "0" or
        // a run beyond Int range gives null.
        private fun parsePositiveInt(pattern: Regex, value: String?): Int? {
            if (value == null) return null
            val number = pattern.find(value, 0)?.value?.toIntOrNull()
            return if (number != null && number > 0) number else null
        }

        // Throws only when the root is not a JSON object; missing arrays become empty lists. A
        // league needs both an id and a name, and one with no sportGroup becomes BASKETBALL when
        // its id is NBA, otherwise FOOTBALL.
        @Throws(JSONException::class)
        @JvmStatic
        fun parseEventsJson(s: String): SportsEventList {
            val root = JSONObject(s)
            val leaguesArr = root.optJSONArray("leagues") ?: JSONArray()
            val leagues = ArrayList<SportsLeague>(leaguesArr.length())
            for (i in 0 until leaguesArr.length()) {
                val obj = leaguesArr.optJSONObject(i) ?: continue
                val id = obj.optString("id", "").trim()
                val name = obj.optString("name", "").trim()
                val group = obj.optString("sportGroup", "").trim().ifBlank {
                    if (id.equals("NBA", ignoreCase = true)) "BASKETBALL" else "FOOTBALL"
                }
                if (id.isNotEmpty() && name.isNotEmpty()) leagues += SportsLeague(id, name, group)
            }
            val eventsArr = root.optJSONArray("events") ?: JSONArray()
            val events = ArrayList<SportsEventItem>(eventsArr.length())
            for (i in 0 until eventsArr.length()) {
                val obj = eventsArr.optJSONObject(i) ?: continue
                // When an event has no sportGroup, a basketball sport or an NBA league id gives
                // BASKETBALL, and everything else gives FOOTBALL.
                val sportGroup = obj.optString("sportGroup", "").trim().ifBlank {
                    if (!obj.optString("sport", "").equals("basketball", ignoreCase = true) &&
                        !obj.optString("leagueId", "").equals("NBA", ignoreCase = true)
                    ) {
                        "FOOTBALL"
                    } else {
                        "BASKETBALL"
                    }
                }
                // An event without an id gets "ev_" plus its index. Events are kept even when most
                // fields are empty.
                events += SportsEventItem(
                    obj.optString("id", "ev_$i"),
                    obj.optString("leagueId", ""),
                    obj.optString("leagueName", ""),
                    obj.optString("sport", "soccer"),
                    sportGroup,
                    obj.optString("homeTeam", ""),
                    obj.optString("awayTeam", ""),
                    obj.optString("homeCity", "").trim(),
                    obj.optString("awayCity", "").trim(),
                    obj.optString("homeAbbr", ""),
                    obj.optString("awayAbbr", ""),
                    obj.optString("homeLogo", ""),
                    obj.optString("awayLogo", ""),
                    obj.optString("homeScore", ""),
                    obj.optString("awayScore", ""),
                    obj.optString("state", "UPCOMING"),
                    obj.optString("statusDetail", ""),
                    obj.optLong("kickoffEpochMs", 0L),
                    obj.optString("dateLabel", ""),
                    obj.optString("timeWib", ""),
                    obj.readStringList("officialBroadcasters"),
                    obj.readStringList("officialUsBroadcasters"),
                    obj.readStringList("officialUkBroadcasters"),
                    obj.readStringList("usBroadcasters"),
                    obj.readStringList("ukBroadcasters"),
                    obj.readStringList("directStreams")
                )
            }
            return SportsEventList(leagues, events)
        }

        private fun JSONObject.readStringList(key: String): List<String> {
            // A missing or non-array key gives an empty list. Entries are trimmed and blank ones
            // are dropped.
            val arr = optJSONArray(key) ?: return emptyList()
            val list = ArrayList<String>(arr.length())
            for (idx in 0 until arr.length()) {
                val value = arr.optString(idx, "").trim()
                if (value.isNotEmpty()) list.add(value)
            }
            return list
        }

        // The loaders' static forms of readJsonScalar, flushBatch and batchThreshold (MovieListParser calls them so).
        @JvmStatic fun readJsonScalar(repository: IptvRepository, reader: JsonReader): String = repository.readJsonScalar(reader)

        @JvmStatic fun flushChannelBatch(repository: IptvRepository, lock: Any, incremental: Boolean, progress: ErrorHandler, source: String,
            tracker: ProgressTracker?, pending: ArrayList<ChannelItem>, force: Boolean, label: String?) =
            repository.flushBatch(lock, incremental, progress, source, tracker, pending, force, label)

        @JvmStatic fun batchSizeFor(incremental: Boolean, progress: ErrorHandler): Int = batchThreshold(incremental, progress)

        // Small batches for incremental syncs of small accounts, large ones otherwise.
        private fun batchThreshold(incremental: Boolean, progress: ErrorHandler): Int =
            if (incremental && progress.channelCount < 2000) 350 else 8000

        // Builds "base/timeshift/user/pass/minutes/start/id.ts" from the profile, the program and
        // the stream.
        fun buildTimeshiftUrl(profile: PlaylistProfile, streamId: String, program: EpgProgramItem, streamUrl: String): String {
            var base = profile.serverUrl.trim().trimEnd('/')
            var user = Hashing.encodeCredential(profile.username)
            var pass = Hashing.encodeCredential(profile.password)
            var sid = streamId.trim()
            val url = streamUrl.trim()

            // Prefer the server and credentials embedded in a ".../live/user/pass/id.ext" stream URL.
            if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
                // A parse failure keeps the profile's server and credentials.
                runCatching {
                    val uri = Uri.parse(url)
                    val segs = uri.pathSegments
                    val scheme = uri.scheme
                    val authority = uri.encodedAuthority
                    if (scheme != null && !scheme.isBlank() && authority != null && !authority.isBlank() &&
                        segs.size >= 4 && segs[0].equals("live", ignoreCase = true)
                    ) {
                        base = "$scheme://$authority"
                        // pathSegments returns decoded text, so each value is encoded again before
                        // it goes back into a URL.
                        user = Uri.encode(segs[1])
                        pass = Uri.encode(segs[2])
                        // A segment without a dot is used whole, so "42" stays "42".
                        val idFromPath = segs[3].substringBeforeLast('.')
                        if (!idFromPath.isBlank()) sid = idFromPath
                    }
                }
            }

            // program.start and end are taken as epoch seconds.
            val startSec = program.start
            // No time zone is set on the formatter, so the start is rendered in the device's
            // default zone.
            val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(1000L * startSec))
            val minutes = ((program.end - startSec) / 60L).toInt()
            // Rounds down to whole minutes with a minimum of 1: 3,599 s gives 59, and 30 s gives
            // 1.
            val durationMins = if (minutes >= 1) minutes else 1
            return "$base/timeshift/$user/$pass/$durationMins/$start/$sid.ts"
        }

        fun extractAttribute(line: String, name: String): String {
            val marker = "$name=\""
            // Matches name=" case-insensitively, without a word-boundary check, so the first
            // occurrence wins even inside a longer attribute name.
            val start = line.indexOf(marker, ignoreCase = true)
            if (start == -1) return ""
            val valueStart = marker.length + start
            val end = line.indexOf('"', valueStart)
            // An unterminated value returns "", the same as a missing attribute.
            if (end == -1) return ""
            return line.substring(valueStart, end).trim()
        }
    }
}
