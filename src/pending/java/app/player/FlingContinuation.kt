/*
 * Combines the X and Y offsets into one packed value for the gesture call.
 */
package app.player

// Hands the packed offset to the holder's gesture state
suspend fun flingContinuation(holder: FlingHolder, offsetX: Float, offsetY: Float) {
    val offset = CompositeKeys.pack(offsetX, offsetY)
    androidx.compose.foundation.gestures.a.a(holder.gestureState, offset)
}
