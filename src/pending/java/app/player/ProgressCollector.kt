/*
 * Reads channel at interval as a flow, passes it through distinctValues, and gives each value to
 * collector.
 */
package app.player

class ProgressCollector(
    private val channel: Pager,
    private val interval: Float,
    private val collector: FlowState
) {
    suspend fun run() {
        valueFlow { channel.valueAt(interval) }
            .distinctValues()
            .collect { collector.invoke(it) }
    }
}
