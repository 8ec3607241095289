/*
 * The main-thread part of StreamController.openResolved: attaches the controller's player
 * listener once (release removes it), hands the built media source to the player, at the resume
 * position for on-demand sources, prepares it and starts playback when autoplay is set.
 */
package app.player

import androidx.media3.exoplayer.source.MediaSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class JobBody(
    private val startDelayMs: Long,
    private val resolved: ResolvedStream,
    private val controller: StreamController,
    private val mediaSource: MediaSource,
    private val autoplay: Boolean,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wn = controller
        val player = wn.player
        if (!wn.listenerAttached) {
            player.addListener(wn.playerListener)
            wn.listenerAttached = true
        }
        val resumeMs = wn.resumePositionMs
        if (resumeMs > 0L) player.setMediaSource(mediaSource, resumeMs) else player.setMediaSource(mediaSource, true)
        player.prepare()
        player.playWhenReady = autoplay
        wn.log("Putar ${resolved.protocol.displayName} dari ${StreamNetwork.hostOf(resolved.url)} (+$startDelayMs ms)")
    }
}
