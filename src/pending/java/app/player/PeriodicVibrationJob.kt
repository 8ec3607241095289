/*
 * Suspends for the whole intro animation: the transition state is reset, tweened with a curved
 * easing, and the callback runs only after the animation call returns.
 */
package app.player

/**
 * Runs the intro animation of [vibrator] and calls [onFinish] once it has ended.
 */
class PeriodicVibrationJob(
    private val vibrator: TransitionState,
    private val onFinish: () -> Unit,
) {

    /** Snaps to 0, animates to 2.4 over 2400 ms, then calls [onFinish]. */
    suspend fun run() {
        vibrator.snapTo(0f)
        val spec = NalUtil.tween(
            durationMillis = 2400,
            easing = Easings.curve,
        )
        vibrator.runAnimation(targetValue = 2.4f, animationSpec = spec)
        onFinish()
    }
}
