package app.player

/**
 * Runs tap detection on the gesture scope and sends presses and taps to this holder's handlers.
 */
private suspend fun ScopeHolder2.retryCollect(
    collection: GestureScope,
) {
    collection.detectTaps(
        onPress = { this@retryCollect.handlePress(it) },
        onTap = { this@retryCollect.handleTap(it) }
    )
}
