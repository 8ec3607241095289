/*
 * The body of StreamController.startFallback, which has already put the controller in mirror
 * mode: it remembers the URL that failed in seenMirrors, counts the mirror step and reopens the
 * source, which now resolves to the other route (the protocol that fallbackProtocol stored, or the
 * mirror the source stands for).
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartFallbackJob(
    private val reason: String?,
    completion: Continuation<Unit>?,
    private val controller: StreamController,
    private val source: MediaInfo2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wn = controller
        wn.log("Mirror #${wn.mirrorIndex + 1}: ${reason ?: "cadangan"}")
        if (wn.activeStreamUrl.isNotBlank()) wn.seenMirrors.add(wn.activeStreamUrl)
        wn.mirrorIndex++
        wn.currentSource = source
        wn.routeConfirmed = false
        wn.openResolved(source, wn.currentUserAgent)
    }
}
