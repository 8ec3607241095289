/*
 * Finds other devices on the local network that answer this player's discovery request, and
 * returns them in the order they were first seen. A host typed in by the user is tried first
 * through connectToHost. Then a UDP request is broadcast to every broadcast address, and replies
 * are collected for about a second. Both paths write into one map keyed by host address, so a
 * broadcast reply from the same address replaces the manual entry but keeps its position. This
 * device's own IP is never added.
 */
package app.player

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import org.json.JSONObject

class DeviceDiscovery(private val query: String) {
    suspend operator fun invoke(): List<DiscoveredDevice> {
        val found = linkedMapOf<String, DiscoveredDevice>()
        val localIp = LocalNetwork.getLocalIpAddress()
        val safeQuery = query.trim()

        // 1) Direct/manual host, tried first.
        if (safeQuery.isNotEmpty() && safeQuery != localIp) {
            LocalNetwork.connectToHost(safeQuery)?.let { found[it.host] = it }
        }

        // 2) Discovery by UDP broadcast.
        runCatching {
            // If the socket cannot be opened, the error is swallowed and only the manual result,
            // if any, is returned.
            DatagramSocket().use { socket ->
                socket.broadcast = true
                // Each receive waits at most 380 ms, so the loop can keep checking its deadline;
                // listening can run past the 1.1 s deadline by up to one timeout.
                socket.soTimeout = 380
                val request = "YLOW_DISCOVER_V2".toByteArray(Charsets.UTF_8)
                LocalNetwork.getBroadcastAddresses().forEach { addr: InetAddress ->
                    runCatching {
                        socket.send(DatagramPacket(request, request.size, addr, 8788))
                    }
                }

                val buffer = ByteArray(1024)
                val deadline = System.currentTimeMillis() + 1_100L
                while (System.currentTimeMillis() < deadline) {
                    val packet = DatagramPacket(buffer, buffer.size)
                    // Timeouts and receive errors just start the next wait, and replies longer
                    // than the 1024-byte buffer come out truncated, so they fail to parse and are
                    // skipped.
                    val ok = runCatching { socket.receive(packet) }.isSuccess
                    if (!ok) continue
                    val text = String(packet.data, 0, packet.length, Charsets.UTF_8).trim()
                    val obj = runCatching { JSONObject(text) }.getOrNull() ?: continue
                    if (obj.optString("app") != "EldatecTV") continue
                    // The packet's source address takes priority over the ip field in the payload.
                    val ip = packet.address?.hostAddress?.takeIf { it.isNotBlank() } ?: obj.optString("ip", "")
                    if (ip.isNotBlank() && ip != localIp) {
                        found[ip] = DiscoveredDevice(
                            name = obj.optString("device", "Android TV").ifBlank { "Android TV" },
                            host = ip,
                            port = obj.optInt("port", 8787),
                            url = obj.optString("playing", ""),
                            isPlaying = obj.optBoolean("isPlaying", false),
                        )
                    }
                }
            }
        }

        return found.values.toList()
    }
}
