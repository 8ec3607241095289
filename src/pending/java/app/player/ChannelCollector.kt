/*
 * Passes every interaction from the source to the sink together with one list created per collect
 * call, returning only when the stream ends.
 */
package app.player

internal class ChannelCollector(
    private val source: InteractionSource,
    private val sink: StateHolder4<Any?>,
) {
    suspend fun collect() {
        val active = ArrayList<MutableInteraction>()
        source.interactions.collect { interaction ->
            sink.track(active, interaction)
        }
    }
}
