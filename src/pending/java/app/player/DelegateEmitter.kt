/*
 * Hands value to target.send unchanged and returns once send returns.
 */
package app.player

private suspend fun DelegateEmitter(
    target: ValueSink,
    value: Any?,
) {
    target.send(value)
}
