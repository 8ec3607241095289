package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Moves the animated value straight to the given float without animating.
 */
private suspend fun Animatable<Float, AnimationVector1D>.emitValue(value: Float) {
    snapTo(value)
}
