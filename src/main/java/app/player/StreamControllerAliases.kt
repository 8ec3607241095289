/*
 * The names the controller's watchdogs and retry step (StallWatchdogJob, ScheduleResumeJob) use
 * for StreamController's state:
 * failover switches, stall timeout, ghost-mirror sensitivity, the current protocol, the ladder
 * flags (live-edge jump done, protocol switch done), mirror mode, the log, the failover handler,
 * and restartPlayback, which reopens a source after a pause as the controller's main job.
 * FreezeWatchdog and HlsStallWatchdog name the player's state, its video decoder counters and
 * format, the live-edge seek, the resync flag (isStreamReady, the live-edge jump) and failSource,
 * which is the decoy guard (a source that plays but shows nothing new is a dummy).
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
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
/** The video format being decoded (null without a video renderer at work). */
val ExoPlayer.videoOutput: Format? get() = videoFormat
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
