/*
 * The player listener StreamController attaches on its first open (JobBody) and removes in
 * release. Buffering starts the stall watchdog (StallWatchdogJob, in stallJob) and any other state
 * stops it. READY starts the frozen-video watchdog (FreezeWatchdog, in monitorJob) and, for HLS, the
 * ghost-loop watchdog (HlsStallWatchdog, in decoyJob); each ends by itself when the source or the
 * state changes. Reaching READY marks playback started and, for a live channel, remembers the route
 * that works in the route memory (the next openSource of that channel goes straight to it). A
 * player error on the current source goes to scheduleErrorReport, whose job retries it or moves
 * to the next mirror.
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
        if (playbackState == Player.STATE_READY) startWatchdogs(wn)
        if (playbackState != Player.STATE_READY || wn.playbackStarted) return
        wn.playbackStarted = true
        val source = wn.currentSource ?: return
        if (source.isLive() && !wn.routeConfirmed && wn.activeStreamUrl.isNotBlank()) {
            wn.routeConfirmed = true
            val network = wn.connectionGuard
            wn.routeCache.saveRoutes(
                listOfNotNull(wn.originalChannelUrl, wn.channelUrl),
                wn.activeStreamUrl,
                wn.channelTitle.orEmpty(),
                wn.protocol,
                network.resolveMode(wn.activeStreamUrl, wn.engine),
                network.resolveUserAgent(wn.currentUserAgent, wn.activeStreamUrl).orEmpty()
            )
        }
    }

    private fun startWatchdogs(wn: StreamController) {
        val source = wn.currentSource ?: return
        if (wn.monitorJob?.isActive != true) {
            wn.monitorJob = wn.scope.launch { FreezeWatchdog(wn, source)() }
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
