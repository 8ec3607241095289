/*
 * Runs one transition toward a target and reports how it ended. It sets the transition's velocity,
 * target value and running flag, then drives a frame loop over a new AnimationState built from the
 * transition's current animation, with openCallback handling each frame. The transition is reset
 * whether the loop finishes or is cancelled.
 */
package app.player

import java.util.concurrent.CancellationException

private suspend fun playerOpenJob(
    transition: TransitionState<*>,
    input: Any?,
    timeoutValue: TimeoutValue,
    timeoutMillis: Long,
    sink: ActionCallback<AnimationVector>,
): OpenResult<AnimationVector> {
    try {
        transition.animation.velocity = transition.converter.convert(input) as AnimationVector
        val value = timeoutValue.value
        transition.value.value = value
        transition.isRunning.value = true
        // The new state starts from the animation's current value and takes its velocity through
        // CoroutineUtils.copyVector, not the transition's own vector object.
        val animation =
            AnimationState(
                typeConverter = transition.animation.typeConverter,
                initialValue = transition.animation.valueState.value,
                initialVelocity = CoroutineUtils.copyVector(transition.animation.velocity),
                lastFrameTimeNanos = transition.animation.finished,
                finishedTimeNanos = Long.MIN_VALUE,
                isRunning = transition.animation.isRunning,
            )
        val holder = BooleanHolder()
        runAnimationLoop(
            animationState = animation,
            timeoutValue = timeoutValue,
            startFrameTimeNanos = timeoutMillis,
            onFrame = openCallback(transition, animation, sink, holder, 0),
        )
        // The holder goes to openCallback, and its value after the loop picks the result: true
        // gives endReason 1, false gives 2.
        val endReason = if (holder.value) 1 else 2
        transition.reset()
        return OpenResult(
            endReason = endReason,
            animationState = animation,
        )
    } catch (e: CancellationException) {
        // Reset on cancellation too, then rethrow, so the caller still sees the coroutine as
        // cancelled.
        transition.reset()
        throw e
    }
}
