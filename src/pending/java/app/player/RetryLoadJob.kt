/*
 * Animates the transition to an OffsetValue of the given milliseconds, using the default player
 * animation spec.
 */
package app.player

private suspend fun TransitionState<*>.retryLoadJob(delayMillis: Long) {
    val delayBeforeRetry = OffsetValue(delayMillis)
    runAnimation(
        currentState = delayBeforeRetry,
        animationSpec = PlayerAnimations.defaultSpec,
    )
}
