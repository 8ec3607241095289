/*
 * Builds and tunes the network stack behind playback: three HTTP clients that share one DNS
 * resolver, one DNS cache and one relay interceptor, plus an optional Cronet engine created lazily
 * on a shared four-thread executor. buildDataSourceFactory is the main entry point. It picks a
 * user agent through resolveUserAgent and an engine through resolveMode, then wraps either a
 * Cronet or an okHttpClient-based upstream in a PlayerSourceFactory. Per-host engine and
 * user-agent choices and host blocks live in concurrent maps whose expiry times are checked and
 * pruned only when read. Mutable settings are @Volatile so different threads can write and read
 * them without locking.
 */
package app.player

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cronet.CronetDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.chromium.net.CronetEngine
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * defaultUserAgent is trimmed and replaced by fallbackUserAgent when blank; initialUseDoh only
 * seeds the DnsResolver.
 */
class StreamNetwork(defaultUserAgent: String, initialUseDoh: Boolean) {

    companion object {
        val userAgents = listOf(
            "VLC/3.0.20 LibVLC/3.0.20",
            "TiviMate/5.1.0 (Android 14)",
            "IPTVSmartersPro",
            "OTT Navigator/1.7.1.2 (Linux;Android 14)",
            "Lavf/60.16.100",
            "ExoPlayerLib/2.19.1 (Linux;Android 14)"
        )
        /**
         * Used whenever a resolved or constructor agent comes out blank.
         */
        val fallbackUserAgent = userAgents.first()
        private val RETRY_ON_CODES = setOf(403, 408, 429, 444, 451, 502, 503, 504, 511, 520, 521, 522, 523, 524, 525, 526, 530)

        /**
         * Trims, parses and lowercases the URL's host; a null URL, a parse failure or a missing
         * host all give an empty string, which callers treat as "no host".
         */
        fun hostOf(url: String?) = url?.trim()
            .orEmpty()
            .runCatching { Uri.parse(this).host.orEmpty() }
            .getOrDefault("")
            .lowercase()
    }

    fun getDohResolver() = dohResolver
    @Volatile
    var cronetEngine: CronetEngine? = null
    @Volatile
    var cronetInitStarted = false
    val sessionId = UUID.randomUUID().toString()

    @Volatile
    private var executor: java.util.concurrent.ExecutorService? = null

    val okHttpClient: OkHttpClient
    val streamClient: OkHttpClient
    val probeClient: OkHttpClient
    /**
     * The stream and probe clients share this pool, while okHttpClient uses okHttpPool.
     */
    val dataSourcePool = ConnectionPool(3, 30L, TimeUnit.SECONDS)
    val okHttpPool = ConnectionPool(8, 30L, TimeUnit.SECONDS)
    private val dohResolver = DnsResolver(initialUseDoh)
    val dnsCache = dohResolver.cache

    @Volatile
    var userAgent = defaultUserAgent.trim().ifBlank { fallbackUserAgent }

    @Volatile
    @JvmField
    var userAgentRotation = true

    @Volatile
    @JvmField
    var defaultMode = NetworkEngine.OKHTTP

    @Volatile
    @JvmField
    var dnsMode = HeaderProfile.AUTO

    @Volatile
    @JvmField
    var fallbackEnabled = true

    @Volatile
    var userAgentList: List<String> = userAgents

    @Volatile
    @JvmField
    var proxyBaseUrl = ""

    @Volatile
    var relayUrl = ""

    @Volatile
    var relayToken = ""

    @Volatile
    var relayBlockedUntil = 0L

    val recentUrls = ConcurrentHashMap<String, TimedEntry>()
    /**
     * Keyed by the lowercase host from hostOf; each HostChoice holds a value and an absolute expiry in
     * epoch milliseconds.
     */
    val hostModes = ConcurrentHashMap<String, HostChoice<NetworkEngine>>()
    val hostUserAgents = ConcurrentHashMap<String, HostChoice<String>>()
    val hostCache = ConcurrentHashMap<String, HostChoice<TimedEntry>>()
    /**
     * Values are epoch milliseconds until which the host counts as blocked.
     */
    val blockedHosts = ConcurrentHashMap<String, Long>()
    val lock = Any()

    init {
        // One interceptor instance is shared by all three clients, so every request path sees the
        // same relay settings of this object.
        val relayInterceptor = RelayInterceptor(this)
        okHttpClient = OkHttpClient.Builder().apply {
            dns(dohResolver)
            connectionPool(okHttpPool)
            dispatcher(Dispatcher().apply {
                maxRequests = 48
                maxRequestsPerHost = 12
            })
            retryOnConnectionFailure(true)
            followRedirects(true)
            followSslRedirects(true)
            connectTimeout(6, TimeUnit.SECONDS)
            readTimeout(12, TimeUnit.SECONDS)
            callTimeout(8, TimeUnit.SECONDS)
            addInterceptor(relayInterceptor)
        }.build()

        streamClient = OkHttpClient.Builder().apply {
            dns(dohResolver)
            connectionPool(dataSourcePool)
            dispatcher(Dispatcher())
            retryOnConnectionFailure(true)
            followRedirects(true)
            followSslRedirects(true)
            connectTimeout(7, TimeUnit.SECONDS)
            readTimeout(9, TimeUnit.SECONDS)
            callTimeout(7, TimeUnit.SECONDS)
            addInterceptor(relayInterceptor)
        }.build()

        probeClient = OkHttpClient.Builder().apply {
            dns(dohResolver)
            connectionPool(dataSourcePool)
            followRedirects(false)
            followSslRedirects(false)
            // Connect and read limits of 1.2 s keep a probe far shorter than the 6–7 s connect
            // limits of the other clients.
            connectTimeout(1200L, TimeUnit.MILLISECONDS)
            readTimeout(1200L, TimeUnit.MILLISECONDS)
            writeTimeout(1500L, TimeUnit.MILLISECONDS)
            addInterceptor(relayInterceptor)
        }.build()
    }

    /**
     * Builds the upstream factory for playback. Cronet is used only when the resolved mode asks for it
     * and an engine is available; otherwise the shared OkHttp client is used.
     */
    fun buildDataSourceFactory(
        context: Context,
        requestedAgent: String?,
        extraHeaders: Map<String, String> = emptyMap(),
        requestedMode: NetworkEngine?,
        initCronet: Boolean = true,
        url: String? = null
    ): DefaultDataSource.Factory {
        val agent = resolveUserAgent(requestedAgent, url)
        // Writes the chosen agent back to the shared field, so later lookups that have no per-host
        // or requested agent fall back to it.
        userAgent = agent?.trim()?.takeIf { it.isNotEmpty() } ?: fallbackUserAgent
        val profile = dnsMode
        val headers = LinkedHashMap<String, String>()
        headers["Accept"] = "*/*"
        headers["Accept-Encoding"] = "identity"
        if (profile.icyMetadata) {
            headers["Icy-MetaData"] = "1"
        }
        // Added last, so caller headers replace the defaults above on equal keys.
        headers.putAll(extraHeaders)

        val engine = if (resolveMode(url, requestedMode) == NetworkEngine.CRONET) {
            // With initCronet false only an engine that already exists is used; a null engine
            // falls through to the OkHttp branch below.
            if (initCronet) getCronetEngine(context) else cronetEngine
        } else null

        val upstream = if (engine != null) {
            CronetDataSource.Factory(engine, getExecutor())
                .setUserAgent(agent)
                .setConnectionTimeoutMs(6000)
                .setReadTimeoutMs(12000)
                .setResetTimeoutOnRedirects(true)
                .setHandleSetCookieRequests(true)
                .setDefaultRequestProperties(headers)
        } else {
            OkHttpDataSource.Factory(okHttpClient.newBuilder().callTimeout(0, TimeUnit.SECONDS).build()).apply {
                setUserAgent(agent)
                if (headers.isNotEmpty()) {
                    setDefaultRequestProperties(headers)
                }
            }
        }
        return DefaultDataSource.Factory(context.applicationContext, upstream)
    }

    fun applyDnsConfig(customDoh: List<String>, hostOverrides: Map<String, String>) {
        if (customDoh.isNotEmpty()) {
            // An empty list keeps the previously configured DoH endpoints.
            dohResolver.dohServers = customDoh
        }
        // Keys are trimmed and lowercased first, so relay keys and host overrides match regardless
        // of case.
        val normalized = hostOverrides.mapKeys { it.key.trim().lowercase(Locale.ROOT) }
        val relay = normalized["__indo_relay_url"].orEmpty().trim()
        val token = normalized["__indo_relay_token"].orEmpty().trim()
        // A relay value without an http or https scheme clears relayUrl instead of keeping the old
        // one.
        relayUrl = if (relay.startsWith("https://", true) || relay.startsWith("http://", true)) relay else ""
        relayToken = token
        // Relay settings travel inside the overrides map but are not host overrides themselves.
        dohResolver.hostMappings = normalized.filterKeys { !it.startsWith("__indo_relay_") }
        // Runs after both the endpoints and the overrides are set, so the resolver rebuilds from
        // the complete new configuration.
        dohResolver.scheduleEviction()
    }

    fun setRemoteUserAgents(remoteUas: List<String>) {
        // Blank entries are dropped, and duplicates that differ only in case keep their first
        // spelling; an all-blank list leaves userAgentList unchanged.
        val agents = remoteUas
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinctBy { it.lowercase(Locale.ROOT) }
        if (agents.isNotEmpty()) {
            userAgentList = agents
        }
    }

    /**
     * When set, StreamResolver asks fetchResolvedUrl for the final address of a live direct
     * stream before playing it.
     */
    @Volatile
    var resolveEnabled = true

    /**
     * Follows one redirect of url with the probe client (which does not follow redirects itself)
     * and caches the answer in recentUrls for five minutes from now. A URL that does not redirect,
     * or a failed request, resolves to itself.
     */
    fun fetchResolvedUrl(requestedAgent: String?, url: String, now: Long): String {
        val resolved = runCatching {
            val request = Request.Builder().url(url).header("User-Agent", resolveUserAgent(requestedAgent, url) ?: userAgent).build()
            probeClient.newCall(request).execute().use { response ->
                response.header("Location")?.takeIf { response.isRedirect }?.let { response.request.url.resolve(it)?.toString() }
            }
        }.getOrNull() ?: url
        recentUrls[url] = TimedEntry(resolved, now + 300_000L)
        return resolved
    }

    fun isRelayUsable() = relayUrl.trim().isNotEmpty() && System.currentTimeMillis() >= relayBlockedUntil

    fun invalidateCaches(url: String) {
        runCatching { Uri.parse(url).host }.getOrNull()?.takeIf { it.isNotBlank() }?.let { dnsCache.remove(it.lowercase(Locale.ROOT)) }
        recentUrls.remove(url.trim())
    }

    fun getCronetEngine(context: Context): CronetEngine? {
        // Callers never block on creation: while another thread is creating the engine, or after a
        // failed attempt, they get null.
        if (cronetEngine != null) return cronetEngine
        if (cronetInitStarted) return null

        synchronized(lock) {
            if (cronetEngine == null) {
                if (cronetInitStarted) return null
                cronetInitStarted = true
                // Creation exceptions become null through runCatching instead of propagating.
                cronetEngine = runCatching {
                    CronetFactory.create(context.applicationContext, resolveUserAgent(null, null))
                }.getOrNull()
            }
            return cronetEngine
        }
    }

    fun getExecutor(): ExecutorService {
        if (executor == null) {
            synchronized(lock) {
                // Double-checked under lock with the volatile field, so only one four-thread pool
                // is ever created; it is shared by Cronet data sources and prewarming.
                if (executor == null) executor = Executors.newFixedThreadPool(4)
            }
        }
        return executor!!
    }

    fun prewarmCronet(context: Context) {
        if (cronetEngine != null) return
        val appContext = context.applicationContext
        // Creates the engine on the executor so the calling thread does not wait; a rejected
        // submission is swallowed.
        runCatching { getExecutor().execute { getCronetEngine(appContext) } }
    }

    fun isHostBlocked(url: String?): Boolean {
        val host = hostOf(url)
        if (host.isEmpty()) return false
        val until = blockedHosts[host]
        if (until != null) {
            if (System.currentTimeMillis() < until) return true
            // Expired blocks are removed on read, so blockedHosts shrinks only when hosts are
            // queried.
            blockedHosts.remove(host)
        }
        return false
    }

    fun rotateUserAgent(currentUserAgent: String?, url: String?): String {
        val agents = userAgentList.ifEmpty { userAgents }
        // When no agent is given, the current one comes from the host's cached agent, then from
        // the shared field.
        val current = currentUserAgent?.trim()?.takeIf { it.isNotBlank() } ?: getHostUserAgent(url.orEmpty()) ?: userAgent
        val index = agents.indexOfFirst { it.equals(current, ignoreCase = true) }
        // An unknown current agent gives index -1, so (−1+1).mod(6)=0 picks the first entry; the
        // last of six gives 6.mod(6)=0 and wraps to the start.
        val next = agents[(index + 1).mod(agents.size)]
        userAgent = next
        if (!url.isNullOrBlank()) cacheHostUserAgent(url, next)
        return next
    }

    fun resolveMode(url: String?, requestedMode: NetworkEngine?): NetworkEngine {
        // An explicit mode always wins over cached per-host and default choices.
        requestedMode?.let { return it }
        val host = hostOf(url)
        if (host.isNotEmpty()) {
            val cached = hostModes[host]
            if (cached != null) {
                if (System.currentTimeMillis() < cached.expiry) return cached.value
                // Expired entries are dropped here, and the call falls back to defaultMode.
                hostModes.remove(host)
            }
        }
        return defaultMode
    }

    fun resolveUserAgent(requestedAgent: String?, url: String?): String? = when (dnsMode) {
        // In AUTO the host's cached agent beats the requested one, which beats the shared field;
        // every other profile ignores both inputs and returns its fixed agent.
        HeaderProfile.AUTO -> getHostUserAgent(url.orEmpty()) ?: requestedAgent?.trim()?.takeIf { it.isNotEmpty() } ?: userAgent
        else -> dnsMode.fixedUserAgent
    }

    fun getHostUserAgent(url: String): String? {
        val host = hostOf(url)
        if (host.isEmpty()) return null
        val cached = hostUserAgents[host] ?: return null
        // A blank cached value is treated like an expired one and removed.
        if (System.currentTimeMillis() < cached.expiry && cached.value.isNotBlank()) return cached.value
        hostUserAgents.remove(host)
        return null
    }

    // Cached per-host choices expire after six hours.
    fun cacheHostMode(url: String, mode: NetworkEngine) {
        val host = hostOf(url)
        if (host.isNotEmpty()) {
            hostModes[host] = HostChoice(mode, System.currentTimeMillis() + 21_600_000L)
        }
    }

    fun cacheHostUserAgent(url: String, agent: String?) {
        val host = hostOf(url)
        val normalized = agent?.trim().orEmpty()
        if (host.isNotEmpty() && normalized.isNotEmpty()) {
            hostUserAgents[host] = HostChoice(normalized, System.currentTimeMillis() + 21_600_000L)
        }
    }

    fun wrapWithRelay(target: String): String {
        val base = proxyBaseUrl.trim()
        val trimmed = target.trim()
        // Without an http(s) proxy base, or for a non-http(s) target, the target is returned only
        // trimmed.
        if (base.isEmpty() || !base.startsWith("http://", true) && !base.startsWith("https://", true)) return trimmed
        if (!trimmed.startsWith("http://", true) && !trimmed.startsWith("https://", true)) return trimmed
        val baseHost = hostOf(base)
        val targetHost = hostOf(trimmed)
        // Targets already on the proxy's own host are not wrapped again.
        if (baseHost.isNotEmpty() && baseHost == targetHost) return trimmed

        val encodedTarget = android.net.Uri.encode(trimmed)
        // A base ending in "=" or "?" gets the encoded target appended directly, a base that
        // already has a query gets "&url=", and any other base loses its trailing slashes before
        // "/?url=" is added, so ".../proxy//" becomes ".../proxy/?url=<encoded>".
        return when {
            base.endsWith("=") || base.endsWith("?") -> "$base$encodedTarget"
            base.contains("?") -> "$base&url=$encodedTarget"
            else -> "${base.replace(Regex("/+$"), "")}/?url=$encodedTarget"
        }
    }
}
