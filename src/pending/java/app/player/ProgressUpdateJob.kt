/*
 * Animates the controller's animation to 1 over 225 ms with standard easing.
 */
package app.player

class ProgressUpdateJob(
    private val controller: ProgressController
) {
    suspend fun run() {
        val d = AnimationSpecs.durationSpec(225, easing = Easings.standard)
        controller.animation.runAnimation(1f, d)
    }
}
