/*
 * Waits out a buffering period for one source and, if that source is still buffering while set to
 * play, escalates through recovery steps: a live-edge jump for HLS or DASH, a switch between HLS
 * and MPEG-TS, a health check, and then a restart with hardware decoding off. The isPrepared and
 * isProbing flags on the shared controller are set before acting, so each of those steps runs at
 * most once until something clears them.
 */
package app.player

import androidx.media3.common.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class StallWatchdogJob(
    private val session: StreamController,
    private val source: MediaInfo2,
) {
    suspend operator fun invoke() {
        val s = session

        // How long buffering may last before the stall ladder starts
        var delayValue = when {
            s.hasFailover && s.isDirectRoute -> s.timeoutMs.coerceAtLeast(8500L)
            s.hasFailover -> s.timeoutMs
            s.isDirectRoute -> s.timeoutMs.coerceAtLeast(6800L).coerceAtMost(7200L)
            else -> s.timeoutMs.coerceAtMost(5000L)
        }

        if (!s.isDirectRoute && s.playbackMode == GhostMirrorSensitivity.FAST) {
            delayValue = delayValue.coerceAtMost(4200L)
        }

        // This final clamp overrides the branches above. For example, a timeoutMs of 3000 with no
        // failover and no direct route stays at 3000 after the 5000 cap, then rises to 3800.
        delayValue = delayValue.coerceIn(3800L, 14000L)

        delay(delayValue)

        // Stops if playback moved to another source during the wait, so this watchdog does not act
        // on the new one.
        if (s.currentSource != source) return
        if (s.player.playbackState() != Player.STATE_BUFFERING || !s.player.playWhenReady()) return

        val format = s.streamFormat
        if (!s.isPrepared && (format == StreamProtocol.HLS_M3U8 || format == StreamProtocol.DASH_MPD)) {
            s.isPrepared = true
            s.appendLog("Ladder #1: Lompat ke Live Edge (${format.label})")
            withContext(Dispatchers.Main.immediate) {
                jumpToLiveEdge(s)
            }
            // Gives the seek 1.6 seconds to take effect; if the player is still not ready, control
            // falls through to the next step.
            delay(1600L)
            if (s.currentSource != source || !s.player.playWhenReady()) return
            if (s.player.playbackState() == Player.STATE_READY) return
        }

        val activeFormat = s.streamFormat
        if (s.failoverEnabled && !s.isProbing && (activeFormat == StreamProtocol.HLS_M3U8 || activeFormat == StreamProtocol.MPEG_TS)) {
            val fallbackFormat = s.resolver.resolveFallback(source, activeFormat)
            if (fallbackFormat != null) {
                s.isProbing = true
                s.isFallback = true
                val reason = if (fallbackFormat == StreamProtocol.MPEG_TS) "Buffer macet -> beralih TS" else "Buffer macet -> beralih HLS"
                s.restartPlayback(source, 180L, disableHardwareDecode = false, reason = reason)
                return
            }
        }

        s.appendLog("Ladder #3: Mencari sumber cadangan / mirror")
        val hostForLog = when(source) {
            is XtreamSource -> source.getBaseUrl()
            is DirectSource -> source.hostUrl
            else -> ""
        }
        s.analytics?.render("stall", hostForLog, s.streamFormat.label, "Buffer watchdog triggered")

        // A true result from the health checker ends the job before the refresh restart.
        if (s.healthChecker?.invoke("Buffer terlalu lama") == true) return

        // retryCount caps refresh restarts at the number of configured retry delays; once the cap
        // is reached, the job ends without a restart.
        if (s.retryCount < s.retryDelaysMs.size) {
            s.retryCount++
            s.isFallback = true
            s.restartPlayback(source, 800L, disableHardwareDecode = true, reason = "Menyegarkan aliran macet")
        }
    }
}
