/*
 * Run on the IO dispatcher by StreamController.onStreamUrlResolved for a newly resolved stream
 * URL. A URL on the host that is already playing inherits the engine and user agent that work
 * there; a URL on another host has its name resolved ahead, so the switch does not wait for DNS.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KnownHostJob(
    private val controller: StreamController,
    private val rawUrl: String,
    private val sameHost: Boolean,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val network = controller.connectionGuard
        if (sameHost) {
            controller.engine?.let { network.cacheHostMode(rawUrl, it) }
            network.cacheHostUserAgent(rawUrl, controller.currentUserAgent)
        } else {
            val host = StreamNetwork.hostOf(rawUrl)
            if (host.isNotEmpty()) runCatching { network.getDohResolver().lookup(host) }
        }
    }
}
