/*
 * Keeps the open playlist's connection status fresh while the app is in front: one check at once
 * (forced when none ran yet), then one every five minutes while no status is shown, until the
 * screen goes back to the splash or the app leaves the foreground (isActive). Each check is a
 * SourceProbe of the playlist (status, latency, connections, expiry).
 */
package app.player

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicBoolean

suspend fun CoroutineScope.ConnectionWatchdog(
    isActive: AtomicBoolean,
    deviceSettings: Clock2,
    scope: CoroutineScope,
    connectionState: StateHolder4<Any?>,
    dispatcher: IptvRepository,
    connectedState: StateHolder4<Any?>,
    screenState: StateHolder4<Any?>
) {
    val hasNoSettings = deviceSettings.millis() == 0L
    refreshConnection(scope, connectionState, deviceSettings, dispatcher, connectedState, hasNoSettings)

    if (screenState.value == MainPane.SPLASH) {
        return
    }
    if (!isActive.get()) {
        return
    }

    CoroutineBuilders.delayMillis(300000L) // 5 minutes

    while (true) {
        if (isActive.get()) {
            if (connectedState.value == null) {
                refreshConnection(scope, connectionState, deviceSettings, dispatcher, connectedState, false)
            }
        }
        
        val isSplash = screenState.value == MainPane.SPLASH
        val canRunLoop = !isSplash && isActive.get()
        if (!canRunLoop) {
            break
        }
        
        CoroutineBuilders.delayMillis(300000L) // 5 minutes
    }
}

/**
 * Probes the playlist in [playlistState] in [scope] and shows the ProbeResult in [statusState];
 * [checkedAt] keeps when the last check started (elapsed realtime). Unless forced, a check less than a minute old is
 * not repeated, so coming back to the app does not probe again at once. A probe that fails leaves
 * null, which the watchdog retries.
 */
fun refreshConnection(
    scope: CoroutineScope, playlistState: MutableState<*>, checkedAt: MutableLongState, repository: IptvRepository,
    statusState: MutableState<Any?>, force: Boolean
) {
    val playlist = playlistState.value as? PlaylistProfile ?: return
    val now = SystemClock.elapsedRealtime()
    if (!force && now - checkedAt.longValue < 60_000L) return
    checkedAt.longValue = now
    scope.launch { statusState.value = runCatching { SourceProbe(repository, playlist).run() }.getOrNull() }
}
