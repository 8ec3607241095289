/*
 * Runs a fixed load sequence against the repository and writes each result into shared Compose
 * state and the stream objects. Settings load first, and the playlist is fetched only while the
 * counter is zero. Info follows, overwriting settingsState and configuring streamController and
 * streamResolver, and then the list, items and tracks. Selection is launched last on the given
 * scope so this coroutine returns without waiting for it.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine untuk memuat data sinkronisasi lalu memperbarui state.
 * Semua kegagalan ditangkap dan diabaikan.
 */

class SubtitleSyncCoroutine(
    private val controller: IptvRepository,
    private val streamController: StreamController,
    private val streamResolver: StreamResolver,
    private val counter: CounterFlow,
    private val settingsState: MutableState<Any?>,
    private val network: StreamNetwork,
    private val playerState: MutableState<*>,
    private val subtitleFlow: MutableState<Any?>,
    private val selectionFlow: MutableState<*>
) : suspend CoroutineScope.() -> Unit {
    /**
     * Because every step sits in one runCatching, a failure stops all later steps but leaves
     * earlier assignments in place; cancellation is rethrown rather than ignored.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // 1. Muat setting jika counter awal
            if (counter.value() == 0) {
                controller.repository().fetchPlaylist().also {
                    // On a first run settingsState holds the playlist only until the info result
                    // below replaces it.
                    settingsState.value = it
                    withContext(Dispatchers.IO) { network.restore(it) }
                }
            }

            // 2. Muat info terbaru
            val info = controller.repository().loadInfo()
            settingsState.value = info
            withContext(Dispatchers.IO) { network.update(info) }
            // The interval chosen next depends on the cast of playerState.value; a failed cast is
            // swallowed by runCatching like any other error.
            streamController.streamConfig = info.streamConfig
            // Tanpa interval sinkronisasi sendiri dipakai 3200 ms
            streamResolver.intervalMs =
                if ((playerState.value as PlayerSettings).syncIntervalEnabled) info.intervalMs else 3200L

            // 3. Muat daftar
            streamResolver.items = controller.repository().loadList()

            // 4. Muat item kategori
            subtitleFlow.value = controller.repository().loadItems()

            // 5. Muat tracks
            controller.repository().loadTracks()

            // 6. Lanjutkan pemilihan di latar belakang
            scope.launch(Dispatchers.IO) { controller.showSelection(counter, selectionFlow) }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
