/*
 * Switches playback to another network source. For non-video media it first reads the playback
 * position on the main thread. It then shows the SwitchingNetwork state and, while holding
 * switchLock, resets the engine, runs IO work, pauses, and clears account-related or
 * portal-related state. Finally it hands the saved position back to restoreClockMs.
 */
package app.player

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class PortalSyncJob(
    private val macValue: String,
    private val tracker: StreamController,
    private val exoPlayer: MediaInfo2,
) {
    suspend fun CoroutineScope.run() {
        var clockMs = 0L

        // For video media, clockMs stays 0, and 0 is the value restoreClockMs receives.
        if (!exoPlayer.isVideo()) {
            clockMs = withContext(Dispatchers.Main.immediate, PlaybackPositionBlock(tracker))
        }
        tracker.uiState.value = SwitchingNetwork(macValue)
        // switchLock serializes switches, so a second reset cannot interleave with this one.
        tracker.switchLock.withLock {
            tracker.engine.reset(tracker.player, 0L, true)
            withContext(Dispatchers.IO, EngineIoBlock(tracker.engine))
            delay(800L)
            if (exoPlayer is AccountSource) {
                val info = tracker.accountService.fetchAccountInfo(
                    exoPlayer.url, exoPlayer.username, exoPlayer.password, true
                )
                // Wait a little longer when the account has no free connection left.
                if (info != null && info.maxConnections > 0 && info.activeConnections >= info.maxConnections) {
                    // With maxConnections 2 and activeConnections 2, the total pause grows from
                    // 800 ms to 1900 ms. A null info, or a maxConnections of 0, skips the extra
                    // wait.
                    delay(1100L)
                }
            } else if (exoPlayer is PortalSource) {
                val cache = tracker.portalCacheHolder.cache
                if (cache != null) {
                    // Removes the cached portal entry keyed by this url and MAC address pair.
                    val key = PortalCache.keyFor(exoPlayer.url, exoPlayer.macAddress)
                    (cache.entries as ConcurrentHashMap<String, Any?>).remove(key)
                }
            }
            // This still runs inside the lock, after the engine reset.
            tracker.restoreClockMs(exoPlayer, tracker.activeUrl, clockMs)
        }
    }
}
