/*
 * Ties a stream source's link reset to the coroutine's lifetime. The backend is ended, a pending
 * link wrapping it is stored, and cleanup runs only when the caller is cancelled.
 */
package app.player

import kotlinx.coroutines.suspendCancellableCoroutine

/** Resets the source's link state, then suspends until the calling coroutine is cancelled. */
private suspend fun WeakListenerHolder.streamFrom(source: StreamSource): Nothing =
    suspendCancellableCoroutine { cont ->
        val backend = source.links.backend
        backend.onEnd()
        source.links.pending.set(LinkPending(source.links, backend))
        // Never resumed; the handler runs once the coroutine is cancelled.
        cont.invokeOnCancellation(CancellationHandler(this, 3, source))
    }
