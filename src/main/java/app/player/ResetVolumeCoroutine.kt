/*
 * Animates the value back to 0 with the default spec and suspends until it finishes or is
 * cancelled.
 */
package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private class ResetVolumeCoroutine(
    private val animation: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        animation.animateTo(targetValue = 0f)
    }
}
