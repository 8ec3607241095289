/*
 * Does nothing unless the state reads true and hiding is enabled.
 */
package app.player

// After a short delay, runs the hide action when visible and enabled; its failures are ignored
suspend fun autoHideController(
    enabled: Boolean,
    visibilityState: StateHolder4<Any?>,
    hideAction: ClearAction
) {
    if ((visibilityState.getValue() as Boolean) && enabled) {
        CoroutineBuilders.delay(80L)
        // Any exception from the hide action is dropped, so the caller continues.
        runCatching { hideAction.run() }
    }
}
