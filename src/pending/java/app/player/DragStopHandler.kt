/*
 * Waits on the owner's event channel while the scope is active. For each LinkActive event, it
 * notifies the owner, runs a resolver that shares the same LinkState, and reports pending or
 * failure from the value left in that state.
 */
package app.player

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DragStopHandler(private val owner: LinkConfig) {
    suspend fun run(scope: CoroutineScope) {
        while (CoroutineUtils2.isActive(scope)) {
            val eventRef = LinkState(0)
            eventRef.value = owner.eventChannel?.await() as LinkResult?
            val started = eventRef.value
            if (started is LinkActive) {
                owner.handleActive(started)
                try {
                    owner.runResolver(LinkResolver(eventRef, owner, null))
                    // Read again because eventRef is handed to the resolver; a value that is
                    // neither LinkPending nor LinkFailure produces no report.
                    val ended = eventRef.value
                    if (ended is LinkPending) {
                        owner.handlePending(ended)
                    } else if (ended is LinkFailure) {
                        owner.handleFailure()
                    }
                } catch (e: CancellationException) {
                    owner.handleFailure()
                }
            }
        }
    }
}
