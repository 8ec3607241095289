/*
 * Animates a value up to a target volume, runs a callback, then resets the value to zero.
 */
package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private class VolumePulseCoroutine(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val targetVolume: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        animation.animateTo(targetValue = targetVolume, animationSpec = animationSpec)
        onDone()
        // snapTo jumps to 0 without animation, after onDone has run.
        animation.snapTo(0f)
    }
}
