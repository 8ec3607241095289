/*
 * The player listener StreamController attaches on its first open (JobBody) and removes in
 * release. Buffering starts the stall watchdog (StallWatchdogJob, in stallJob) and any other state
 * stops it. Reaching READY marks playback started and, for a live channel, remembers the route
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

    override fun onPlayerError(error: PlaybackException) {
        val source = controller.currentSource ?: return
        controller.log("Gagal: " + StreamController.describeError(controller, error))
        StreamController.scheduleErrorReport(controller, source, error)
    }
}
