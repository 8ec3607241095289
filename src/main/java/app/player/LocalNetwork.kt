/*
 * This device's place on the local network, for the Wi-Fi remote: its own IPv4 address, the
 * broadcast addresses that discovery sends to, and a direct probe of one host's remote server.
 * (These three stood among the merged statics of DummyDrmAndSubtitleFactory; the remote's callers
 * reach them here.) The system property "yl.lan.broadcast" names the one address to broadcast to
 * instead of the interfaces' own, so a run on one machine can keep discovery on loopback.
 */
package app.player

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocalNetwork {
    // Prefers a private-range IPv4 address of an active, non-loopback interface.
    @JvmStatic
    fun getLocalIpAddress(): String = try {
        // A null interface enumeration is treated as an empty list rather than an error.
        val nonLoopback = (NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList())
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .filterIsInstance<Inet4Address>()
            // Loopback addresses are filtered again per address, not only per interface.
            .filter { !it.isLoopbackAddress }
        // The match is on the text prefix of the address, and the first candidate in
        // enumeration order wins.
        val localAddress = nonLoopback.firstOrNull {
            val address = it.hostAddress ?: ""
            address.startsWith("192.168.") || address.startsWith("10.") ||
                (address.startsWith("172.") && (address.split('.').getOrNull(1)?.toIntOrNull() ?: 0) in 16..31)
        }
        localAddress?.hostAddress ?: nonLoopback.firstOrNull()?.hostAddress ?: "127.0.0.1"
    } catch (th: Throwable) {
        "127.0.0.1"
    }

    @JvmStatic
    fun getBroadcastAddresses(): List<InetAddress> {
        System.getProperty("yl.lan.broadcast")?.takeIf { it.isNotBlank() }?.let {
            return listOf(InetAddress.getByName(it))
        }
        val result = LinkedHashSet<InetAddress>()
        // The failure is wrapped by Results.createFailure and not rethrown, so the interface
        // scan below still runs.
        runCatching { result.add(InetAddress.getByName("255.255.255.255")) }
        runCatching {
            (NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList())
                .filter { it.isUp && !it.isLoopback }
                .forEach { iface ->
                    for (it in iface.interfaceAddresses) {
                        // getBroadcast is null for IPv6 addresses, so only IPv4 broadcast addresses of
                        // interfaces that are up and not loopback are collected.
                        val token = it.broadcast
                        if (token is Inet4Address) result.add(token)
                    }
                }
        }
        return result.toList()
    }

    // Runs a ConnectRequest for the given path on port 8787 on the IO dispatcher. It returns
    // whatever withContext gives back for this continuation.
    suspend fun connectToHost(path: String): DiscoveredDevice? =
        withContext(Dispatchers.IO) { connectRequest(path, 8787) }
}
