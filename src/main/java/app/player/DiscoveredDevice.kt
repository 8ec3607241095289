/*
 * A TV found on the local network by DeviceDiscovery or by a direct probe: its shown name, the
 * address and port of its remote server, and what it is playing.
 */
package app.player

data class DiscoveredDevice(
    val name: String,
    val host: String,
    val port: Int = 8787,
    val url: String = "",
    val isPlaying: Boolean = false,
)
