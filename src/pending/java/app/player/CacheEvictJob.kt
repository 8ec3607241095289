/*
 * Gives the key to keySelector only when checker reports video; if that is refused, the session
 * closes before uiState changes.
 */
package app.player

class CacheEvictJob(
    private val key: String,
    private val state: StreamController,
    private val checker: PlaybackCheck
) {
    suspend fun run() {
        if (checker.isVideo()) {
            val selector = state.keySelector
            if (selector != null && selector.invoke(key)) return
        }
        // Not handled by the selector: close the current session and publish the key
        state.session?.close()
        state.uiState.value = RequestedKey(key)
    }
}
