/*
 * The player listener StreamController attaches on its first open (JobBody) and removes in
 * release. Buffering starts the stall watchdog (StallWatchdogJob, in stallJob) and any other state
 * stops it. Each time the current source reaches READY, the watchdogs of a playing stream start
 * unless they run already: StreamHealthChecker (healthJob: decoy guard, 0-frame rescue, and on a
 * healthy final pass the route memory, so the next openSource of the channel goes straight to
 * it), the frozen-video watchdog (FreezeWatchdog, in progressJob) and, for HLS, the ghost-loop
 * watchdog (HlsStallWatchdog, in decoyJob); each ends by itself when the source or the READY state
 * goes. A player error on the current source goes to scheduleErrorReport, whose job retries it or
 * moves to the next mirror.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.launch

class PlaybackEventHandler(private val controller: StreamController) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val wn = controller
        if (playbackState == Player.STATE_BUFFERING) {
            val buffering = wn.currentSource ?: return
            if (wn.stallJob?.isActive != true) {
                wn.stallJob = wn.scope.launch { StallWatchdogJob(wn, buffering)() }
            }
            return
        }
        wn.stallJob?.cancel()
        if (playbackState != Player.STATE_READY) return
        wn.playbackStarted = true
        startWatchdogs(wn)
    }

    private fun startWatchdogs(wn: StreamController) {
        val source = wn.currentSource ?: return
        if (wn.healthJob?.isActive != true) {
            wn.healthJob = wn.scope.launch { StreamHealthChecker(wn, source).run() }
        }
        if (wn.progressJob?.isActive != true) {
            wn.progressJob = wn.scope.launch { FreezeWatchdog(wn, source)() }
        }
        if (wn.streamFormat == StreamProtocol.HLS_M3U8 && wn.decoyJob?.isActive != true) {
            wn.decoyJob = wn.scope.launch { HlsStallWatchdog(wn, source).run(this) }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val source = controller.currentSource ?: return
        controller.log("Gagal: " + StreamController.describeError(controller, error))
        StreamController.scheduleErrorReport(controller, source, error)
    }
}
