/*
 * Turns a press-and-drag into a fraction between 0 and 1 held in runUpMs, which is scaled by
 * durationMs into a millisecond value. The press sets the fraction from x divided by deltaScale,
 * raises the running flag and calls onResumePlayback(true). Each move nudges the fraction by the
 * horizontal delta, and effectivePreviewState receives throttled intermediate values. Releasing
 * clears both flags and passes the final value to onProgressPreview.
 */
package app.player

import kotlin.math.abs

private suspend fun DensityScope.volumeFadeJob(
    chargingMs: Long,
    onResumePlayback: ActionCallback,
    durationMs: Long,
    onProgressPreview: ActionCallback,
    minRunMs: Float,
    holdStart: Clock2,
    deltaScale: StreamClient,
    runUpMs: StreamClient,
    isFadeRunningState: StateHolder4<Boolean>,
    isPreviewActiveState: StateHolder4<Boolean>,
    effectivePreviewState: StateHolder4<ActionCallback?>,
) {
    val start = awaitReadyDefault()
    start.tap()
    val startPosition = start.position
    val startY = OffsetValue.y(startPosition)
    holdStart.reset(chargingMs)

    // With deltaScale 400 and a press at x 100 the fraction starts at 0.25, which is 15000 for a
    // durationMs of 60000.
    runUpMs.value = UiHelpers.clampFloat(OffsetValue.x(startPosition) / deltaScale.value, 0f, 1f)
    isFadeRunningState.value = true
    isPreviewActiveState.value = false
    onResumePlayback(true)

    var lastX = OffsetValue.x(startPosition)
    var lastTriggerAt = 0L

    var moves = switchDispatcher(EventPass.Main)
    while (true) {
        // If an event batch is empty, the loop ends without the release callbacks.
        val event = moves.items.firstOrNull() ?: break
        if (!event.active) {
            event.tap()
            val previewMs = UiHelpers.clampLong((runUpMs.value * durationMs).toLong(), 0L, durationMs)
            isFadeRunningState.value = false
            isPreviewActiveState.value = false
            onResumePlayback(false)
            onProgressPreview(previewMs)
            break
        }
        event.tap()
        val position = event.position

        // Dragging far enough upward switches to fine-grained adjustment.
        val shouldPreview = (startY - OffsetValue.y(position)) >= minRunMs
        isPreviewActiveState.value = shouldPreview

        val previewDelta = OffsetValue.x(position) - lastX
        lastX = OffsetValue.x(position)
        if (abs(previewDelta) > 0.05f) {
            // In fine mode a 40-pixel move with deltaScale 400 shifts the fraction by 0.022
            // instead of 0.1.
            val sensitivity = if (shouldPreview) 0.22f else 1.0f
            runUpMs.value = UiHelpers.clampFloat(
                runUpMs.value + (previewDelta * sensitivity / deltaScale.value),
                0f,
                1f
            )

            // Report progress at most every 240 ms while dragging.
            val now = System.currentTimeMillis()
            // lastTriggerAt starts at 0, so the first qualifying move reports at once.
            if (now - lastTriggerAt >= 240L) {
                val current = UiHelpers.clampLong((runUpMs.value * durationMs).toLong(), 0L, durationMs)
                effectivePreviewState.value?.invoke(current)
                lastTriggerAt = now
            }
        }
        moves = switchDispatcher(EventPass.Main)
    }
}
