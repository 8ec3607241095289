/*
 * Runs the inner function on the input and emits its result to the sink.
 */
package app.player

suspend fun <T, R> SuspendingCollector(
    sink: Sink,
    input: T,
    inner: suspend (T) -> R,
) {
    sink.emit(inner(input))
}
