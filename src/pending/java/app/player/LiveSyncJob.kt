/*
 * Records a playback history entry for the playlist, then increments a shared counter on the main
 * thread.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveSyncJob(
    private val repository: IptvRepository,
    private val timestampMs: Long,
    private val playlist: ChannelItem,
    private val mode: MutableIntState
) {
    suspend fun run() {
        try {
            repository.history.record(timestampMs, playlist.name)
        } catch (t: Throwable) {
            // Failures while recording are ignored.
        }
        withContext(Dispatchers.Main) {
            // The counter is incremented even when record threw, because the catch swallows every
            // Throwable.
            mode.intValue = mode.intValue + 1
        }
    }
}
