/*
 * Loads playlists off the main thread and then checks that indexCounter still equals the index
 * captured at construction. If it does, the new broadcasts and favorites are saved and published,
 * and a starting item is picked. The chosen item goes to bind and then to start, in that order.
 * With nothing to play, the UI state falls back to the playlist list.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refresh playlist.
 */

class PlaylistRefreshCoroutine2(
    private val initialIndex: Int,
    private val settings: PinRepository,
    private val controller: IptvRepository,
    private val playlistItems: ArrayList<*>,
    private val keys: Set<Any>,
    private val indexCounter: CounterFlow,
    private val pendingFlow: MutableState<Any?>,
    private val queueHolder: MutableState<Any?>,
    private val orderCounter: CounterFlow,
    private val repeatEnabled: MutableState<Any?>,
    private val streamController: StreamController,
    private val scope: CoroutineScope,
    private val trackFlow: MutableState<*>,
    private val titleFlow: MutableState<*>,
    private val artistFlow: MutableState<*>,
    private val stateFlow: MutableState<Any?>,
    private val sleepFlag: Boolean,
    private val bufferFlow: MutableState<*>,
    private val progressFlow: MutableState<*>,
    private val queueIndex: CounterFlow,
    private val service: LiveTvUseCases,
    private val analytics: MutableState<*>,
    private val positionFlow: MutableState<*>,
    private val secondaryCounter: CounterFlow,
    private val durationFlow: MutableState<*>,
    private val volumeFlow: MutableState<*>,
    private val sleepTimerFlow: MutableState<*>,
    private val lyricsFlow: MutableState<*>,
    private val errorFlow: MutableState<*>,
    private val loadingFlow: MutableState<*>,
    private val dialogFlow: MutableState<*>,
    private val context: Context
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The triple from loadPlaylists is destructured by position, so its order must stay
        // broadcasts, categories, favorites.
        val (broadcasts, categories, updatedFavorites) = withContext(Dispatchers.IO) {
            controller.loadPlaylists(playlistItems, keys)
        }

        // Pengaman: Cek apakah indeks berubah selama coroutine berjalan
        val current = indexCounter.value()
        // Example: captured index 2 while the counter now reads 3; the result is stale and is
        // dropped before settings or any flow is written.
        if (initialIndex != current) return

        settings.saveSettings(broadcasts)
        pendingFlow.value = broadcasts
        queueHolder.value = updatedFavorites
        // advance receives the current value plus one, e.g. 5 becomes 6.
        orderCounter.advance(orderCounter.value() + 1)
        repeatEnabled.value = null

        // Fallback order: the first favorite firstPlayable accepts, else the first category with a
        // non-empty name, else the first favorite unchecked. Null occurs only when no category is
        // named and favorites are empty.
        val target = firstPlayable(settings, updatedFavorites)
            ?: categories.firstOrNull { it.name.isNotEmpty() }
            ?: updatedFavorites.firstOrNull()

        if (target != null) {
            bind(
                streamController, settings, scope, trackFlow, titleFlow, artistFlow, stateFlow, orderCounter,
                sleepFlag, controller, bufferFlow, progressFlow, queueIndex, target
            )
            start(
                controller, service, scope, analytics, positionFlow, progressFlow, secondaryCounter, durationFlow,
                volumeFlow, sleepTimerFlow, lyricsFlow, errorFlow, loadingFlow, indexCounter, settings, pendingFlow,
                dialogFlow, queueHolder, trackFlow, bufferFlow, orderCounter, context, streamController, titleFlow,
                artistFlow, stateFlow, sleepFlag, queueIndex, target, null, false, true, null, true, 0, 1
            )
        } else {
            // Reached only without a target; bind and start are skipped, while the data published
            // above stays in place.
            stateFlow.value = PlaylistState.PLAYLISTS
        }
    }
}
