/*
 * Emits a single action request into the interaction source, suspending until emit returns.
 */
package app.player

internal class InvokeJob(val interaction: InteractionSource, val action: ActionRequest) {
  suspend fun run() {
    interaction.emit(action)
  }
}
