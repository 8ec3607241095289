/*
 * Builds a playback event handler and an error-retry handler from the injected player, callbacks
 * and state holders. It then passes both to handlePlaybackEvents in the given scope, with null in
 * the third slot.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer

internal class PlaybackListenerJob(
    private val enabled: Boolean,
    private val player: ExoPlayer,
    private val callbacks: Clock2,
    private val stateHolder: StateHolder4<MediaInfo2?>,
    private val handler: CounterFlow,
    private val errorHandler: Action,
    private val retryState: StateHolder4<Job?>
) {
    suspend operator fun invoke(scope: ScopeHolder2) {
        val eventHandler = PlaybackEventHandler(enabled, scope, player, callbacks, stateHolder, handler)
        val errorRetryHandler = ErrorRetryHandler(enabled, errorHandler, retryState)
        handlePlaybackEvents(scope, eventHandler, null, errorRetryHandler)
    }
}
