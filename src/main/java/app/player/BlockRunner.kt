/*
 * Calls the stored suspend block with the stored receiver.
 */
package app.player

internal class BlockRunner(
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) {
    suspend fun run(): Any? = receiver.block()
}
