/*
 * Hands value to target.send unchanged and returns once send returns.
 */
package app.player

import kotlinx.coroutines.channels.SendChannel as ValueSink

private suspend fun DelegateEmitter(
    target: ValueSink<Any?>,
    value: Any?,
) {
    target.send(value)
}
