/*
 * Types and members StreamController and its jobs use: the route memory (WinningRouteCache and its
 * WinningRoute entries), the account cache that knows how many connections a line has open
 * (AccountRepository), the source kinds (DirectSource, LocalSource, StalkerSource), the portal
 * API, and members of StreamResolver, StreamNetwork and ResolvedStream. Below them, the small types
 * only the controller declares: its playback status, the failover and decoy hooks, and the device
 * tier behind the quality cap.
 */
package app.player

import android.app.ActivityManager
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

typealias CacheStore = WinningRouteCache
typealias RouteEntry = WinningRoute
typealias StreamMonitorSession = AccountRepository
typealias UrlSource = DirectSource
typealias M3uSource = DirectSource
typealias LocalFileSource = LocalSource
typealias PortalSource = StalkerSource
typealias PortalClient = PortalApi
typealias LatencyPreset = DetectionMode
typealias ProtocolMode = StreamFormat
/** URLs already tried in this session (mirrors, failures). */
typealias ThrottleHelper = CopyOnWriteArraySet<String>

@Suppress("UNCHECKED_CAST")
val WinningRouteCache.entries: ConcurrentHashMap<String, WinningRoute>
    get() = routes as ConcurrentHashMap<String, WinningRoute>
val WinningRouteCache.ioExecutor: Executor get() = executor
val WinningRoute.url: String get() = streamUrl
val WinningRoute.label: String get() = playlist

/** The cached account answer of an Xtream line, keyed as AccountRepository.fetchAccountInfo keys it. */
fun AccountRepository.findSession(host: String, username: String): AccountInfo? =
    cache[host.trim().trimEnd('/') + "|" + username]?.info

val DirectSource.url: String get() = rawUrl
fun XtreamSource.serverUrl(): String = getBaseUrl()
fun StalkerSource.portalUrl(): String = getBaseUrl()
fun MediaInfo2.isLive(): Boolean = isVideo
@Suppress("UNCHECKED_CAST")
fun MediaInfo2.hint(): SourceHint = SourceHint(metadata() as Map<String, String>)
fun PortalApi.Companion.sessionKey(portal: String, mac: String): String = cacheKey(portal, mac)

val ResolvedStream.url: String get() = canonicalUrl
val ResolvedStream.drmType: String get() = drmScheme
val ResolvedStream.isLive: Boolean get() = verbose

suspend fun StreamResolver.resolve(source: MediaInfo2, userAgent: String?, useRelay: Boolean, allowRelayFallback: Boolean) =
    resolveStream(source, userAgent, useRelay, allowRelayFallback)
fun StreamResolver.forceProtocol(source: MediaInfo2, protocol: StreamProtocol) = setProtocolOverride(source, protocol)
fun StreamResolver.reset(source: MediaInfo2) = clearProtocolOverride(source)

/** Live offset of the fixed presets: SAFE keeps further from the live edge, ULTRA_LOW closest. AUTO is measured instead. */
val DetectionMode.targetMs: Long
    get() = when (this) {
        DetectionMode.SAFE -> 4000L
        DetectionMode.ULTRA_LOW -> 1000L
        DetectionMode.AUTO -> 2200L
    }

val StreamProtocol.displayName: String
    get() = when (this) {
        StreamProtocol.HLS_M3U8 -> "HLS"
        StreamProtocol.MPEG_TS -> "MPEG-TS"
        StreamProtocol.DASH_MPD -> "DASH"
        StreamProtocol.RTSP_LIVE -> "RTSP"
        StreamProtocol.PROGRESSIVE_VOD -> "VOD"
        StreamProtocol.AUTO_DETECT -> "Auto"
    }

fun StreamNetwork.createDataSourceFactory(
    context: Context,
    userAgent: String?,
    headers: Map<String, String>,
    engine: NetworkEngine?,
    url: String
) = buildDataSourceFactory(context, userAgent, headers, engine, url = url)

val StreamNetwork.preferredEngine: NetworkEngine get() = defaultMode
fun StreamNetwork.forget(url: String) = invalidateCaches(url)
/** A retry through the relay is possible only while a relay is set and not blocked. */
fun StreamNetwork.canRetry(): Boolean = isRelayUsable()

/** Stops the player before a source is reopened; clearItems drops the old source, else it seeks to positionMs. */
fun StreamNetwork.resetPlayer(player: ExoPlayer, positionMs: Long, clearItems: Boolean) {
    player.stop()
    if (clearItems) player.clearMediaItems() else player.seekTo(positionMs)
}

private val TOKEN_PARAMS = Regex("[?&](token|wmsauthsign|hdnts|hdntl|auth|signature|expires)=", RegexOption.IGNORE_CASE)

/** A channel whose URL carries a signed token: such servers drop a second or hurried connection. */
fun StreamNetwork.Companion.isProtectedChannel(title: String?, url: String?): Boolean =
    url != null && TOKEN_PARAMS.containsMatchIn(url)

/** What a source built from a bare URL takes from the source it stands for: its request headers. */
class SourceHint(@JvmField val headers: Map<String, String>) {
    companion object {
        @JvmField
        val DEFAULT = SourceHint(emptyMap())
    }
}

/** Status StreamController publishes: idle, or an error with its message. */
abstract class PlaybackStatus

object IdleStatus : PlaybackStatus()

class ErrorStatus(@JvmField val message: String) : PlaybackStatus()

/**
 * Takes over a failed live source (the next mirror); true when it did. The program's is the player
 * screen's StreamSelector (StreamControllerSetup's ControllerSetupHandler), which suspends while it
 * looks up alternatives.
 */
typealias ResolveFailureHandler = suspend (String) -> Boolean

suspend fun ResolveFailureHandler.handleFailure(reason: String): Boolean = this(reason)

/** Told when the decoy guard finds a dummy stream (the reason); the program's is the player screen's LivePlaybackHandler. */
typealias DecoyListener = ActionCallback

fun ActionCallback.onDecoyDetected(reason: String) {
    invoke(reason)
}

/** Hooks the controller holds for the player screen; the stall watchdog reports to Analytics. */
interface StatusReporter
interface SessionLog
interface EventSink
interface Analytics {
    fun render(event: String, host: String, format: String, message: String)
}

/**
 * Looks at a suspect URL before the dummy-stream check acts (true when it took care of it); run is
 * called once when StreamHealthChecker finds a started stream healthy.
 */
interface Watchdog {
    fun inspect(url: String?): Boolean

    fun run()
}

object DeviceClassifier {
    /** Low-RAM devices are LITE. */
    fun classify(context: Context): QualityLevel {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return if (am != null && am.isLowRamDevice) QualityLevel.LITE else QualityLevel.BALANCED
    }
}
