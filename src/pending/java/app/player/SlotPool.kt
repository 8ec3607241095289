/*
 * Keeps a growable array of subscriber slots guarded by the pool's own lock. acquireSlot scans
 * round-robin for a slot that allocateLocked accepts, creating slots lazily and doubling the array
 * when all are taken. releaseSlot frees a slot through freeLocked and resumes the continuations it
 * returns. getSubscriptionCount lazily creates a counter seeded from allocatedCount, which both
 * other methods then adjust by one outside the lock.
 */
package app.player

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class SlotPool<S : AbstractSharedFlowSlot<*>> {
    /**
     * Null until the first acquire; entries stay null until a scan reaches them.
     */
    var slots: Array<S?>? = null
    var allocatedCount: Int = 0
    /**
     * Where the next scan begins, just past the last slot handed out.
     */
    var nextSlotIndex: Int = 0
    var subscriptionCounter: SharedIntState? = null

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    // Hands out a free slot, growing the slot array when every slot is in use
    public fun acquireSlot(): S {
        val slot: S
        val counter: SharedIntState?
        synchronized(this) {
            var slotArray = slots
            if (slotArray == null) {
                slotArray = createSlotArray()
                slots = slotArray
            } else if (allocatedCount >= slotArray.size) {
                val grown = slotArray.copyOf(slotArray.size * 2)
                slots = grown
                slotArray = grown
            }
            var index = nextSlotIndex
            var current: S
            do {
                var candidate = slotArray[index]
                if (candidate == null) {
                    candidate = createSlot()
                    slotArray[index] = candidate
                }
                current = candidate
                index++
                if (index >= slotArray.size) {
                    index = 0
                }
            } while (!(current as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            slot = current
            nextSlotIndex = index
            allocatedCount++
            counter = subscriptionCounter
        }
        counter?.increment(1)
        return slot
    }

    // Frees the slot and resumes the continuations it was holding
    public fun releaseSlot(slot: S) {
        val counter: SharedIntState?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            // With no slots left in use, scanning restarts at index 0.
            val remaining = --allocatedCount
            counter = subscriptionCounter
            if (remaining == 0) {
                nextSlotIndex = 0
            }
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations are resumed only after the lock is released, so resumed code never runs
        // while holding it.
        for (continuation in resumes) {
            continuation?.resume(Unit)
        }
        counter?.increment(-1)
    }

    public fun getSubscriptionCount(): SharedIntState {
        val result: SharedIntState
        synchronized(this) {
            var counter = subscriptionCounter
            if (counter == null) {
                val count = allocatedCount
                counter = SharedIntState(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                counter.setCount(count)
                subscriptionCounter = counter
            }
            result = counter
        }
        return result
    }
}
