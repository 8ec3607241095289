/*
 * Animates the holder's transition back to 0f with the given spec.
 */
package app.player

suspend fun TransitionHolder.resetCoroutine(animationSpec: MediaSourceFactory<Float>?) {
    (this.transition as TransitionState).runAnimation(0f, animationSpec)
}
