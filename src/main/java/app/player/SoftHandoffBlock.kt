/*
 * The soft handoff NetworkSwitchJob launches after a network change while the player still has
 * enough buffered: the player keeps playing from its buffer while the route is resolved again on
 * the new network (the network's host caches for the old URL are dropped first), and the source is
 * then reopened on that route. Kept in the controller's decoyJob, so the next switch cancels it.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SoftHandoffBlock(
    private val networkLabel: String,
    completion: Continuation<Unit>?,
    private val controller: StreamController,
    private val source: MediaInfo2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wn = controller
        if (wn.activeStreamUrl.isNotBlank()) wn.connectionGuard.invalidateCaches(wn.activeStreamUrl)
        wn.routeConfirmed = false
        wn.openResolved(source, wn.currentUserAgent)
        wn.log("Rute baru ($networkLabel) siap")
    }
}
