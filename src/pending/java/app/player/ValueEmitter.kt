/*
 * Snaps the transition state to the stored integer, converted to a float.
 */
package app.player

internal class ValueEmitter(
    private val emitter: TransitionState,
    private val value: Int,
) {
    suspend operator fun invoke() {
        emitter.snapTo(value.toFloat())
    }
}
