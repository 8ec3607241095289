/*
 * Hands owner and request to runInputSession in one suspending call.
 */
package app.player

class PlaylistFetchJob(
    private val owner: TextInputModifierNode, private val request: InputSessionBlock
) {
    suspend fun run() {
        // runInputSession never returns normally
        runInputSession(owner, request)
    }
}
