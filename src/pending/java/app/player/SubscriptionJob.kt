/*
 * Collection lasts until the owner's flow completes; a null flow ends the job right after the
 * frame.
 */
package app.player

import androidx.compose.runtime.withFrameMillis

// Waits for the next frame, then forwards the owner's flow values to the subscriber.
suspend fun SubscriptionJob(
    owner: SubscriptionOwner,
    subscriber: ValueSubscriber,
) {
    // The empty block is there only to suspend until the next frame.
    withFrameMillis { }
    val flow = owner.currentFlow()
    if (flow != null) {
        flow.collect { value -> subscriber.onValue(value) }
    }
}
