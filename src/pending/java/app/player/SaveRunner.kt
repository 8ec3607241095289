/*
 * Suspend block that has the store collect into the given channel.
 */
package app.player

class SaveRunner(
    private val store: Store
) : suspend (OutputChannel) -> Unit {
    override suspend fun invoke(channel: OutputChannel) {
        store.collectTo(channel)
    }
}
