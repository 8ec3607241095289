/*
 * Runs block with parentFrameClock after registering an Ib0 as running. Under lock b it rethrows
 * d, rejects shut-down states, and claims c for the calling job. It then adds an observer to Pn0.g
 * and links u into the shared Ib0.v chain. The finally block always runs observerHandle.l(),
 * clears c when it still holds this job, and calls Bw.F(u).
 */
package app.player

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import app.player.Bb0
import app.player.Be0
import app.player.Bw
import app.player.Ib0
import app.player.O1
import app.player.On0
import app.player.Pn0
import app.player.XP
import app.player.b40
import app.player.en
import app.player.kX
import app.player.lL0
import app.player.y

/**
 * Marks this recomposer as running under the calling job, registers its apply observer and its
 * running entry, invalidates the known compositions and runs [block] with [parentFrameClock].
 * All of this is undone again when [block] ends or fails.
 */
internal suspend fun Ib0.runRecomposeAndApplyChanges(
    block: suspend CoroutineScope.(kX) -> Unit,
    parentFrameClock: kX
) {
    val callingJob = coroutineContext.job
    synchronized(b) {
        // d is thrown as is, before c is touched.
        d?.let { throw it }
        // Relies on Bb0 ordering: ShuttingDown and every lower state are rejected.
        if ((r.value as Bb0) <= Bb0.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        if (c != null) {
            throw IllegalStateException("Recomposer already running")
        }
        c = callingJob
        t()
    }

    val applyObserver = y(10, this)
    Pn0.f(On0.p)
    // Appending under Pn0.b keeps concurrent registrations from overwriting each other.
    synchronized(Pn0.b) {
        Pn0.g = Pn0.g + applyObserver
    }
    val observerHandle = O1(applyObserver)

    // Appends this recomposer's entry to the shared running set, retrying until the compare-and-set succeeds.
    val runningRecomposers = Ib0.v
    val info = u
    while (true) {
        var current: Any? = runningRecomposers.value
        var updated = current as b40
        val links = updated.p
        // If info is already linked, updated stays identical to current, and the identity check
        // below exits without a write.
        if (!links.containsKey(info)) {
            val endOfChain = Be0.s
            if (updated.isEmpty()) {
                // In an empty chain, info becomes both head and tail, with endOfChain on both
                // sides.
                updated = b40(info, info, links.a(info, XP(endOfChain, endOfChain)))
            } else {
                // Otherwise the old tail's forward link is rewritten to info, and info is appended
                // with a back link to that tail.
                val last = updated.o
                val lastLinks = links[last]!! as XP
                updated = b40(
                    updated.n,
                    info,
                    links.a(last, XP(lastLinks.a, info)).a(info, XP(last, endOfChain))
                )
            }
        }
        if (current === updated) break
        if (current == null) current = lL0.q
        // If g fails, the loop rereads the value and rebuilds the chain.
        if (runningRecomposers.g(current, updated)) break
    }

    try {
        val compositions = synchronized(b) { w() }
        for (i in 0 until compositions.size) {
            (compositions[i] as en).q()
        }
        coroutineScope { block(parentFrameClock) }
    } finally {
        observerHandle.l()
        synchronized(b) {
            // Only this job is cleared, so a value set by another caller is kept.
            if (c === callingJob) c = null
            t()
        }
        Bw.F(u)
    }
}
