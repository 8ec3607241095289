/*
 * Runs the delegate on the stored input, then cancels the collector scope with a CollectorSink
 * instance as the cause.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ForwardCollector(
    private val delegate: suspend (Any?) -> Any?,
    private val input: Any?,
    private val collector: CoroutineScope,
) {
    suspend operator fun invoke() {
        delegate(input)
        collector.cancel(CollectorSink())
    }
}
