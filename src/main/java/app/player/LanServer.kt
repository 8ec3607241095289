/*
 * Runs a pair of local network serving jobs. start first calls stop, derives a display name from
 * the device, launches TCP and UDP jobs on the IO dispatcher and returns an address built from the
 * local IP. stop cancels both jobs and closes any held sockets on a separate thread.
 */
package app.player

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import com.eldatec.tv.MainActivity
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class LanServer(
    // The current status for /status and discovery replies.
    @JvmField val settings: () -> RemoteStatus,
    // Receives each /cmd as (action, url, title, code or dir or type).
    @JvmField val prefs: (String, String, String, String) -> Unit,
) {
    private var tcpServer: ServerSocket? = null
    private var udpSocket: DatagramSocket? = null
    private var tcpJob: Job? = null
    private var udpJob: Job? = null

    fun start(scope: CoroutineScope): String {
        stop()
        val ip = LocalNetwork.getLocalIpAddress()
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

    @Synchronized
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

    // Accepts connections on 8787 until stop closes the socket; each one is answered by its own
    // RemoteRequestHandler.
    private suspend fun serveTcp(serverName: String) = coroutineScope {
        // A port already taken, like a closed socket, just ends the job.
        runCatching {
            val server = ServerSocket().apply {
                reuseAddress = true
                runCatching { bind(InetSocketAddress(8787)) }.onFailure { close() }.getOrThrow()
            }
            val kept = synchronized(this@LanServer) { isActive.also { if (it) tcpServer = server } }
            if (!kept) server.close()
            while (isActive) {
                val socket = server.accept()
                @Suppress("UNCHECKED_CAST")
                launch(block = RemoteRequestHandler(socket, this@LanServer, serverName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

    // Answers each YLOW_DISCOVER_V2 datagram on 8788 with the same JSON as /status.
    private suspend fun serveUdp(serverName: String) = coroutineScope {
        runCatching {
            val socket = DatagramSocket(null).apply {
                reuseAddress = true
                broadcast = true
                runCatching { bind(InetSocketAddress(8788)) }.onFailure { close() }.getOrThrow()
            }
            val kept = synchronized(this@LanServer) { isActive.also { if (it) udpSocket = socket } }
            if (!kept) socket.close()
            val buffer = ByteArray(1024)
            while (isActive) {
                val packet = DatagramPacket(buffer, buffer.size)
                socket.receive(packet)
                val text = String(packet.data, 0, packet.length, Charsets.UTF_8).trim()
                if (text != "YLOW_DISCOVER_V2") continue
                val status = runCatching { settings() }.getOrDefault(RemoteStatus())
                val reply = JSONObject()
                    .put("app", "EldatecTV")
                    .put("device", serverName)
                    .put("ip", LocalNetwork.getLocalIpAddress())
                    .put("port", 8787)
                    .put("playing", status.playing)
                    .put("isPlaying", status.isPlaying)
                    .put("tvMode", status.tvMode)
                    .toString().toByteArray(Charsets.UTF_8)
                runCatching { socket.send(DatagramPacket(reply, reply.size, packet.socketAddress)) }
            }
        }
    }
}

/*
 * The TV side of the Wi-Fi remote as the main screen runs it: while [enabled], the server is made, kept in [servers] with [started]
 * set (PlayerStateHandler, the main screen's lifecycle handler, starts it, its address in [address],
 * when the app comes to the front and stops it when the app goes to the background) and started at
 * once when the handler has already seen the app come to the front ([foreground]); MultiFunction
 * kind 8 stops it when it leaves. Each
 * /cmd goes to VolumeKeyTask on the UI thread (vol: mode 0, up/down/mute as
 * +1/-1/0; key: the Android key code pressed on the activity, as a D-pad or channel key would be)
 * and play hands the cast stream, as a channel of its type, to [play].
 */
@Composable
fun LanRemote(activity: MainActivity, enabled: Boolean, foreground: AtomicBoolean, servers: Array<LanServer?>, started: BooleanArray,
              address: MutableState<Any?>,
              status: () -> RemoteStatus, play: (ChannelItem) -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(activity, enabled) {
        if (!enabled) return@DisposableEffect onDispose {}
        val server = LanServer(status) { action, url, title, extra ->
            activity.runOnUiThread {
                when (action) {
                    "key" -> remoteKeyCode(extra).takeIf { it != 0 }?.let { VolumeKeyTask(activity, it, 1).run() }
                    "vol" -> VolumeKeyTask(activity, if (extra == "up") 1 else if (extra == "down") -1 else 0, 0).run()
                    "play" -> if (url.isNotBlank()) {
                        val type = ContentType.values().firstOrNull { it.name == extra } ?: ContentType.LIVE
                        play(ChannelItem(0L, 0L, "", title.ifBlank { url }, "", "", url, type, "", "", false, 0L))
                    }
                }
            }
        }
        servers[0] = server
        started[0] = true
        if (foreground.get()) address.value = server.start(scope)
        val stop = MultiFunction(8, server).invoke(this) as DisposableEffectResult
        onDispose {
            started[0] = false
            servers[0] = null
            stop.dispose()
        }
    }
}

// The remote page's and the phone's key names as Android key codes ("00", the recall key, is the
// last-channel key); 0 for a name no key has.
fun remoteKeyCode(code: String): Int = when (code) {
    "UP" -> 19
    "DOWN" -> 20
    "LEFT" -> 21
    "RIGHT" -> 22
    "OK" -> 23
    "BACK" -> 4
    "HOME" -> 3
    "MENU" -> 82
    "PLAY_PAUSE" -> 85
    "CH_UP" -> 166
    "CH_DOWN" -> 167
    "00" -> 229
    else -> if (code.length == 1 && code[0] in '0'..'9') 7 + (code[0] - '0') else 0
}
