/*
 * Turns the source into a flow and collects it with a LinkCollector that gets a fresh state, this
 * scope and the block.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.FlowCollectJob(
    source: () -> T,
    block: suspend (T) -> Unit,
) {
    val state = CollectorState(0)
    observeAsFlow(source).collect(LinkCollector(state, this, block))
}
