/*
 * Runs one sequence against a ScopeHolder. It launches a ScopeAwaitContinuation, waits for the
 * ready event and consumes it, then launches ApplySource unless the handler is the default. It
 * then waits for the terminal event on the Main pass and either launches HandleNull or consumes
 * the event, launches HandleResult and passes its position to sink.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultPoster(
    private val scope: CoroutineScope,
    private val source: suspend ScopeHolder2.(OffsetValue) -> Unit,
    private val sink: (OffsetValue) -> Unit,
    private val helper: ScopeHolder2
) : suspend (ScopeHolder) -> Unit {
    override suspend operator fun invoke(state: ScopeHolder) {
        scope.launch(block = ScopeAwaitContinuation(helper))
        val ready = Flows.awaitReadyDefault(state)
        ready.consume()
        // This is an identity check, so only the exact Flows.noPressHandler instance skips the
        // source job.
        if (source !== Flows.noPressHandler) {
            scope.launch(block = ApplySource(source, helper, ready))
        }
        val terminal = Flows.awaitFinalState(state, EventPass.Main)
        // A null terminal returns early, so sink is never called for it.
        if (terminal == null) {
            scope.launch(block = HandleNull(helper))
            return
        }
        terminal.consume()
        scope.launch(block = HandleResult(helper))
        sink(OffsetValue(terminal.position))
    }
}
