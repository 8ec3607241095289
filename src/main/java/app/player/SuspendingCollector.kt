/*
 * Runs the inner function on the input and emits its result to the sink.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector as Sink

suspend fun <T, R> SuspendingCollector(
    sink: Sink<R>,
    input: T,
    inner: suspend (T) -> R,
) {
    sink.emit(inner(input))
}
