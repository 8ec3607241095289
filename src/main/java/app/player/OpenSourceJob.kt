/*
 * The opening job StreamController.openSource launches as its main job, after it has reset the
 * session. For Xtream and portal sources in aggressive mode it first starts a warm-up of the
 * network engine after warmupDelayMs (in warmupJob, so the next openSource cancels it); then it
 * waits startDelayMs, which lets a quick channel change cancel the open before any request is
 * made, and resolves and opens the source through openResolved.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenSourceJob(
    private val startDelayMs: Long,
    private val controller: StreamController,
    private val channelUrl: String?,
    private val warmupDelayMs: Long,
    private val warmup: Boolean,
    private val target: MediaInfo2,
    private val userAgent: String?,
    resumeMs: Long,
    private val autoplay: Boolean,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wn = controller
        if (warmup) {
            wn.warmupJob = scope.launch(Dispatchers.IO) {
                delay(warmupDelayMs)
                wn.connectionGuard.prewarmCronet(wn.context)
            }
        }
        delay(startDelayMs)
        wn.log("Membuka " + (wn.channelTitle ?: channelUrl ?: "stream"))
        wn.openResolved(target, userAgent, startDelayMs, autoplay)
    }
}
