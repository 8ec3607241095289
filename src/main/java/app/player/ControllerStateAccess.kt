/*
 * StreamController's state as the controller's watchdogs and retry step (StallWatchdogJob,
 * FreezeWatchdog, HlsStallWatchdog, StreamHealthChecker, ScheduleResumeJob) read and set it:
 * failover switches, stall timeout, ghost-mirror sensitivity, the current protocol, the ladder
 * flags (live-edge jump done, protocol switch done), mirror mode, the log, the failover handler,
 * and restartPlayback, which reopens a source after a pause as the controller's main job.
 * FreezeWatchdog and HlsStallWatchdog read the player's state, its video decoder counters and
 * format, the live-edge seek, the resync flag (isStreamReady, the live-edge jump) and failSource,
 * which is the decoy guard (a source that plays but shows nothing new is a dummy).
 */
package app.player

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Size
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val StreamController.hasFailover: Boolean get() = fastFailoverEnabled
val StreamController.failoverEnabled: Boolean get() = switchingEnabled
/** A stream opened from its own URL (M3U, typed link), not built from an Xtream or portal account. */
val StreamController.isDirectRoute: Boolean get() = currentSource is DirectSource
val StreamController.timeoutMs: Long get() = stallTimeoutMs
val StreamController.playbackMode: GhostMirrorSensitivity get() = ghostSensitivity
val StreamController.streamFormat: StreamProtocol get() = protocol
val StreamController.healthChecker: ResolveFailureHandler? get() = failoverHandler
var StreamController.isPrepared: Boolean
    get() = liveEdgeJumped
    set(value) { liveEdgeJumped = value }
var StreamController.isProbing: Boolean
    get() = stallHandled
    set(value) { stallHandled = value }
var StreamController.isStreamReady: Boolean
    get() = liveEdgeJumped
    set(value) { liveEdgeJumped = value }
var StreamController.isFallback: Boolean
    get() = onMirror
    set(value) { onMirror = value }

fun StreamController.appendLog(message: String) = log(message)

typealias StreamError = PlaybackException

/** Publishes the error status for a source that cannot be played. */
fun StreamController.reportError(source: MediaInfo2, error: StreamError) {
    mutableStatus.value = ErrorStatus(StreamController.describeError(this, error))
}
fun StreamResolver.resolveFallback(source: MediaInfo2, failed: StreamProtocol) = fallbackProtocol(source, failed)
fun StreamResolver.nextProtocol(source: MediaInfo2, failed: StreamProtocol) = fallbackProtocol(source, failed)
val StreamController.Companion.fullSlotCodes: Set<Int> get() = StreamController.SLOT_FULL_CODES
fun StreamController.failSource(source: MediaInfo2, reason: String) = StreamController.triggerDecoyGuard(this, source, reason)
val StreamProtocol.label: String get() = displayName
val DirectSource.hostUrl: String get() = StreamNetwork.hostOf(rawUrl)
fun Player.playbackState(): Int = playbackState
fun Player.playWhenReady(): Boolean = playWhenReady
fun Player.state(): Int = playbackState
/** A video track is playing. */
fun Player.hasMedia(): Boolean = currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)
/** The item is a live stream (the watchdog judges frames only there). */
fun Player.isLiveEdge(): Boolean = isCurrentMediaItemLive
/** The surface the video goes to: null while none is attached. */
val Player.videoOutput: Size? get() = surfaceSize.takeIf { it != Size.ZERO }
val ExoPlayer.decoderCounters: DecoderCounters? get() = videoDecoderCounters
/** Every output buffer the video decoder produced: rendered, skipped or dropped. */
val DecoderCounters.decodedFrames: Int
    get() {
        ensureUpdated()
        return renderedOutputBufferCount + skippedOutputBufferCount + droppedBufferCount
    }
fun Player.seekToLiveEdge() = seekToDefaultPosition()

/** Seeks a live stream to its default position, the live edge. */
fun jumpToLiveEdge(controller: StreamController) = controller.player.seekToDefaultPosition()

/**
 * Reopens source after delayMs as the main job, logging reason. With disableHardwareDecode the
 * player is reset first, which releases its decoders and connections before the new open.
 */
fun StreamController.restartPlayback(source: MediaInfo2, delayMs: Long, disableHardwareDecode: Boolean, reason: String) {
    mainJob?.cancel()
    mainJob = scope.launch {
        log(reason)
        delay(delayMs)
        if (disableHardwareDecode) {
            withContext(Dispatchers.Main.immediate) { connectionGuard.resetPlayer(player, 0L, true) }
        }
        openResolved(source, currentUserAgent)
    }
}

// StreamHealthChecker: per-source flags (cleared by openSource and stop), the
// stream's memory, and the player under their member names.
/** Set when the 0-frame decoder rescue lowered the quality cap: a second finding goes to the decoy guard. */
var StreamController.isRecovering: Boolean
    get() = lowQualityApplied
    set(value) { lowQualityApplied = value }
/** Set on the first healthy final pass, when the route has been saved. */
var StreamController.isPlayerReady: Boolean
    get() = routeConfirmed
    set(value) { routeConfirmed = value }
var StreamController.pendingSource: MediaInfo2?
    get() = mainSource
    set(value) { mainSource = value }
val StreamController.isRouteChecked: Boolean get() = protectedRetryDone
val StreamController.lastStreamUrl: String get() = activeStreamUrl
val StreamController.currentSourceName: String? get() = currentUserAgent
val StreamController.errorCount: Int get() = retryCount
val StreamController.rawUrl: String? get() = channelUrl
val StreamController.originalUrl: String? get() = originalChannelUrl
val StreamController.cacheStore: WinningRouteCache get() = routeCache
val StreamController.retryToken: String? get() = channelTitle
fun StreamController.applyQualityLimit() = StreamController.applyQualityCap(this)
fun StreamController.triggerDecoyGuard(source: MediaInfo2, reason: String) = StreamController.triggerDecoyGuard(this, source, reason)
/** The per-host protocol memory (PrefsWriter kind 0: host_proto_<host>_<wifi|cell>). */
val StreamResolver.dataStore: PrefsWriter get() = prefsWriter
fun PrefsWriter.put(key: String, value: Any) = invoke(key, value)
typealias ConnectionGuard = StreamNetwork
fun StreamNetwork.Companion.hostKey(url: String): String = hostOf(url)
fun WinningRouteCache.saveRoutes(
    urls: List<String>, finalUrl: String, repairMarker: String, fmt: StreamProtocol, r2Mode: NetworkEngine, r3UA: String?,
) = saveRoutes(urls, finalUrl, repairMarker, fmt, r2Mode, r3UA.orEmpty())

fun Player.isBuffering(): Boolean = playbackState == Player.STATE_BUFFERING
/** A live item (its window is live); FreezeWatchdog reads it as "at the live edge". */
fun Player.isSeekable(): Boolean = isCurrentMediaItemLive
fun Player.hasVideoTrack(): Boolean = currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)
fun Player.durationMs(): Long = duration
fun Player.positionMs(): Long = currentPosition
/** Read as "buffered up to" (bufferedMs = this - position). */
fun Player.totalDurationMs(): Long = bufferedPosition
/** ExoPlayerImpl's thread check before its formats are read; the public getters make it themselves. */
fun Player.refreshTrackInfo() {}
val DecoderCounters.renderedFrames: Int get() = renderedOutputBufferCount
val Format.sampleMime: String? get() = sampleMimeType

fun DirectSource.getUrl(): String = rawUrl

/**
 * The player screen's ways into the controller (StreamSelector, PlaybackStartJob): a stream by its
 * URL, or an Xtream live stream by its parts (server, user, password, stream id), with the user
 * agent the channel's playlist gives it (the screen's "token") and the channel's title; the URL is
 * also the channel key of the route memory. A failover's play (StreamSelector: a mirror or an alternative,
 * with its label) opens the URL as a mirror of the channel that was opened, so the route that wins is
 * remembered under that channel's key. A preview opens the stream paused. The extras (the channel's
 * container extension) are the screen's and are kept, not read.
 */
@Suppress("UNUSED_PARAMETER")
fun StreamController.playStream(
    url: String, isLive: Boolean, userAgent: String?, title: String?, resumeMs: Long = 0L, label: String? = null,
    isPreviewMode: Boolean = false, extras: String? = null,
) = if (label != null && !originalChannelUrl.isNullOrBlank()) {
    StreamController.openUrl(this, url, isLive, userAgent, originalChannelUrl, resumeMs, url, !isPreviewMode, title)
} else {
    StreamController.openUrl(this, url, isLive, userAgent, url, resumeMs, autoplay = !isPreviewMode, channelTitle = title)
}

@Suppress("UNUSED_PARAMETER")
fun StreamController.playXtream(
    stream: XtreamSource, userAgent: String?, title: String?, resumeMs: Long = 0L, delayMs: Long = 0L, label: String? = null,
    isPreviewMode: Boolean = false, extras: String? = null,
) = StreamController.openSource(
    this, stream, userAgent, stream.serverUrl() + "/live/" + stream.username + "/" + stream.password + "/" + stream.streamId,
    delayMs.takeIf { it > 0L }, resumeMs, autoplay = !isPreviewMode, channelTitle = title,
)

fun StreamController.playLiveStream(
    stream: XtreamSource, userAgent: String?, title: String?, isPreviewMode: Boolean = false, extras: String? = null,
) = playXtream(stream, userAgent, title, isPreviewMode = isPreviewMode, extras = extras)

/** A neighbour of the playing channel, prepared ahead (its host's engine and agent, or its DNS): onStreamUrlResolved. */
fun StreamController.preload(url: String, currentUrl: String) = onStreamUrlResolved(url, currentUrl)
