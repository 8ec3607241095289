package app.player

/**
 * Moves the animated value straight to the given float without animating.
 */
private suspend fun AnimatedValue<Float>.emitValue(value: Float) {
    snapTo(value)
}
