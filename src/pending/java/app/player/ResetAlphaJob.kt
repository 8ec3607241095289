/*
 * Jumps the transition state straight to 0 when run.
 */
package app.player

internal class ResetAlphaJob(val transition: TransitionState) {
  suspend fun run() {
    transition.snapTo(0f)
  }
}
