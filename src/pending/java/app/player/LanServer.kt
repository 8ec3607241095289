/*
 * Runs a pair of local network serving jobs. start first calls stop, derives a display name from
 * the device, launches TCP and UDP jobs on the IO dispatcher and returns an address built from the
 * local IP. stop cancels both jobs and closes any held sockets on a separate thread.
 */
package app.player

import android.os.Build
import java.net.DatagramSocket
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LanServer(
    private val settings: AppSettings,
    private val prefs: PrefsStore,
) {
    private var tcpServer: ServerSocket? = null
    private var udpSocket: DatagramSocket? = null
    private var tcpJob: Job? = null
    private var udpJob: Job? = null

    fun start(scope: CoroutineScope): String {
        stop()
        val ip = DummyDrmAndSubtitleFactory.getLocalIpAddress()
        val model = Build.MODEL.orEmpty().trim()
        val brand = Build.BRAND.orEmpty().trim().replaceFirstChar { it.uppercase() }
        // Brand "acme" and model "X1" give "Acme X1"; a model equal to the brand, ignoring case,
        // stands alone; a blank model falls back to the fixed name; the result is cut to 32
        // characters.
        val serverName = when {
            model.isBlank() -> "EldatecTV"
            brand.isBlank() || model.equals(brand, ignoreCase = true) -> model
            else -> "$brand $model"
        }.take(32)
        tcpJob = scope.launch(Dispatchers.IO) { serveTcp(serverName) }
        udpJob = scope.launch(Dispatchers.IO) { serveUdp(serverName) }
        return "http://$ip:8787"
    }

    fun stop() {
        tcpJob?.cancel()
        tcpJob = null
        udpJob?.cancel()
        udpJob = null
        // The fields are cleared before closing, so a following start never sees the old sockets.
        // Each close has its own try, so one failure still lets the other close run.
        val currentTcp = tcpServer
        tcpServer = null
        val currentUdp = udpSocket
        udpSocket = null
        if (currentTcp != null || currentUdp != null) {
            // Closing sockets can block, so it runs off the caller's thread.
            thread(isDaemon = false, name = "yl-lan-close") {
                try {
                    currentTcp?.close()
                } catch (_: Throwable) {
                }
                try {
                    currentUdp?.close()
                } catch (_: Throwable) {
                }
            }
        }
    }

    private suspend fun serveTcp(serverName: String) {}
    private suspend fun serveUdp(serverName: String) {}
}
