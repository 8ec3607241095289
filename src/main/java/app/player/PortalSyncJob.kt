/*
 * Switches playback to another network session of the same source (schedulePortalSync launches
 * it as the main job after delayMs). For non-video media it first reads the playback position on
 * the main thread. It then shows the SwitchingNetwork state and, while holding switchMutex, resets
 * the player, drops idle connections, pauses, and checks the Xtream account (force asks the server
 * again) or clears the portal token. Finally it reopens the source at the saved position.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PortalSyncJob(
    private val force: Boolean,
    private val tracker: StreamController,
    private val delayMs: Long,
    private val macValue: String,
    private val exoPlayer: MediaInfo2,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var clockMs = 0L
        delay(delayMs)

        // For video media, clockMs stays 0, and 0 is the value the reopen receives.
        if (!exoPlayer.isVideo()) {
            clockMs = withContext(Dispatchers.Main.immediate) { tracker.player.currentPosition }
        }
        tracker.mutableStatus.value = SwitchingNetwork(macValue)
        // switchMutex serializes switches, so a second reset cannot interleave with this one.
        tracker.switchMutex.withLock {
            withContext(Dispatchers.Main.immediate) { tracker.connectionGuard.resetPlayer(tracker.player, 0L, true) }
            withContext(Dispatchers.IO) { tracker.connectionGuard.dataSourcePool.evictAll() }
            delay(800L)
            if (exoPlayer is XtreamSource) {
                val info = tracker.sessionMonitor.fetchAccountInfo(
                    exoPlayer.serverUrl(), exoPlayer.username, exoPlayer.password, force
                )
                // Wait a little longer when the account has no free connection left.
                if (info != null && info.maxConnections > 0 && info.activeConnections >= info.maxConnections) {
                    // With maxConnections 2 and activeConnections 2, the total pause grows from
                    // 800 ms to 1900 ms. A null info, or a maxConnections of 0, skips the extra
                    // wait.
                    delay(1100L)
                }
            } else if (exoPlayer is PortalSource) {
                val cache = tracker.resolver.portalClient
                if (cache != null) {
                    // Removes the cached portal token keyed by this url and MAC address pair.
                    val key = PortalClient.sessionKey(exoPlayer.portalUrl(), exoPlayer.macAddress)
                    cache.tokenCache.remove(key)
                }
            }
            // This still runs inside the lock, after the player reset.
            tracker.resumePositionMs = clockMs
            tracker.openResolved(exoPlayer, tracker.currentUserAgent)
        }
    }
}
