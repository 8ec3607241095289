/*
 * What StreamController does after a player error on a source (scheduleErrorReport launches it as
 * the main job). A live source first leaves a remembered route that broke (restoreMainRoute). On a
 * status that calls for another server, a dropped connection, or once the retries are used up, it
 * moves to the next mirror: the other of HLS and MPEG-TS once (startFallback), then whatever the
 * failover handler offers. Otherwise the same source is retried after the next backoff step
 * (ScheduleResumeJob), and when nothing is left the error is published.
 */
package app.player

import androidx.media3.common.PlaybackException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportErrorJob(
    private val source: MediaInfo2,
    private val controller: StreamController,
    private val error: PlaybackException,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wn = controller
        val reason = StreamController.describeError(wn, error)
        val code = StreamController.httpStatus(error)
        if (source.isLive()) {
            if (StreamController.restoreMainRoute(wn, reason)) return
            val switchMirror = code in StreamController.MIRROR_SWITCH_CODES ||
                StreamController.isConnectionDropped(error) || wn.retryCount >= wn.retryDelaysMs.size
            if (wn.switchingEnabled && switchMirror) {
                StreamController.forgetSource(wn, source)
                wn.forgetRoutes(wn.channelUrl, wn.activeStreamUrl)
                val alternative = if (wn.mirrorProbed) null else wn.resolver.fallbackProtocol(source, wn.protocol)
                if (alternative != null) {
                    wn.mirrorProbed = true
                    wn.startFallback(source, "$reason -> coba ${alternative.displayName}")
                    return
                }
                if (wn.failoverHandler?.handleFailure(reason) == true) return
            }
        }
        if (code !in StreamController.NON_RETRYABLE_CODES) {
            ScheduleResumeJob(wn, reason, source, error)
            return
        }
        wn.reportError(source, error)
    }
}
