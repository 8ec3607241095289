/*
 * Builds an AttachmentHandle for the host view and passes it to the optional callback. It exposes
 * the handle on the controller while host.attach runs, then resets that field to null afterwards,
 * even when attach throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class ViewAttachJob(
    private val host: ViewHost,
    private val callback: AttachCallback?,
    private val controller: AttachController,
    private val gestures: TextInputModifierNode
) {
    suspend fun run(scope: CoroutineScope) {
        val view = host.view
        val tracker = ViewTracker(view)
        val handle = AttachmentHandle(host.view, GestureHandler(gestures), tracker)
        
        if (DebugFlags.enabled) {
            CoroutineBuilders.launch(scope, null, null, SubscriptionJob(controller, tracker, null), 3)
        }
        
        callback?.accept(handle)
        controller.attached = handle
        try {
            host.attach(handle)
        } finally {
            controller.attached = null
        }
    }
}
