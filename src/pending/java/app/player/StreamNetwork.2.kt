/*
 * A part of StreamNetwork that stays out of the build: nothing calls monitorPlayback, and the
 * samplePlayer and pollPlayer functions it calls exist nowhere in the tree.
 */
package app.player

class StreamNetwork {
    suspend fun monitorPlayback(player: ExoPlayer, timeoutMs: Long, isOnline: Boolean) {
        // Samples the player on the main dispatcher, as ExoPlayer requires its own thread, then
        // polls on IO; the delay is skipped when timeoutMs is zero or negative.
        withContext(ContextHolder.dispatcher.main) { samplePlayer(player) }
        withContext(DispatcherSet.io) { pollPlayer(this@StreamNetwork, isOnline) }
        if (timeoutMs > 0) delay(timeoutMs)
    }
}
