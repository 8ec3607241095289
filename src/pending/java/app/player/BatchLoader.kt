/*
 * Refreshes every playlist concurrently on the IO dispatcher and clears the loading flag only
 * after all refreshes have finished.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

private class BatchLoader(
    private val items: List<PlaylistProfile>,
    private val repository: IptvRepository,
    private val progress: MutableState<Boolean>,
    private val channel: MutableIntState,
    private val loadingFlag: MutableState<Boolean>
) {
    suspend fun CoroutineScope.run() {
        // Shared by all per-playlist tasks started below.
        val semaphore = Semaphore(4)
        val mutex = Mutex()
        val deferredList = items.map { playlist ->
            async(Dispatchers.IO) {
                PlaylistRefreshTask(semaphore, mutex, repository, playlist, progress, channel).run()
            }
        }
        // awaitAll rethrows the first task failure, so the flag below stays true in that case. An
        // empty item list completes at once and clears the flag.
        deferredList.awaitAll()
        loadingFlag.value = false
    }
}
