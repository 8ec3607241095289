/*
 * Handles a bring-into-view request. The requested bounds are computed, and if the responder's
 * viewport does not already show them, the caller suspends inside a Request. That Request is
 * queued at the responder, ordered by whether the new bounds fall inside existing ones, and the
 * responder's animation is started if idle. The continuation is resumed or cancelled by code
 * outside this method, and a cancellation handler tied to the queue is registered.
 */
package app.player

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Queues a bring-into-view request at the responder of [owner] and suspends until it is
 * resumed or cancelled.
 */
class BringIntoViewJob(private val owner: ScrollRequesterNode, private val center: Center, private val block: () -> Any?) {
    suspend fun run() {

        val responder = owner.responder
        val boundsProvider = RequestBounds(owner, center, block)
        val bounds = boundsProvider()
        // Null bounds mean there is nothing to show, so the call returns at once.
        if (bounds == null || responder.isVisible(bounds, responder.viewport)) {
            // Only kick off a new request if the scrolling container does not already make visible
            // the area given (for the content at the time the request was made).
            return
        }
        return suspendCancellableCoroutine { continuation ->
            val request = Request(
                boundsProvider, continuation
            )
            val queue = responder.requests
            // Bounds are read again inside the suspending block. If they are now null, the caller
            // resumes immediately without being queued.
            val requestBounds = boundsProvider()
            if (requestBounds == null) {
                continuation.resume(Unit)
            } else {
                // The cancellation handler is registered before the request enters the queue.
                continuation.invokeOnCancellation(CancellationCallback(queue, 13, request))
                val vector = queue.entries
                var inserted = false
                // The queue is scanned from its end toward the front. The new request goes right
                // after the first request whose bounds contain it. For example, existing
                // (0,0,100,100) and new (10,10,20,20) intersect to the new bounds, so the new
                // request is inserted at i + 1.
                var i = vector.size - 1
                while (i >= 0) {
                    val existing = (vector.content[i] as Request).currentBounds()
                    if (existing != null) {
                        val intersection = requestBounds.intersect(existing)
                        if (intersection == requestBounds) {
                            // Newly added requests are inserted at (0..index+1] in the vector, so
                            // to insert a new element after `i` we use index `i+1`.
                            vector.add(i + 1, request)
                            inserted = true
                            break
                        } else if (intersection != existing) {
                            val cancellationException = CancellationException(
                                "bringIntoView call interrupted by a newer, non-overlapping call"
                            )
                            var j = vector.size - 1
                            if (j >= i) {
                                while (true) {
                                    (vector.content[j] as Request).continuation.cancel(cancellationException)
                                    if (j == i) {
                                        break
                                    }
                                    j--
                                }
                            }
                        }
                    }
                    i--
                }
                // When no queued request contains the new bounds, it goes to index 0.
                if (!inserted) {
                    // Add new request to the beginning of the vector:
                    vector.add(0, request)
                }
                // Starting the animation only when none runs avoids launching a second one.
                if (!responder.isAnimating) {
                    responder.launchAnimation()
                }
            }
        }
    }
}
