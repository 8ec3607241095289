/*
 * The phone side of the Wi-Fi remote: plain HTTP GETs to a TV's remote server (LanServer, port
 * 8787). connectRequest reads /status and turns the answer into a DiscoveredDevice;
 * sendDeviceCommand sends one /cmd (key, vol, play) and reports whether the TV accepted it. Both
 * block, so callers run them on the IO dispatcher.
 */
package app.player

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

private fun remoteGet(host: String, port: Int, pathAndQuery: String): JSONObject? = runCatching {
    val connection = URL("http://$host:$port$pathAndQuery").openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 1_500
        connection.readTimeout = 2_500
        if (connection.responseCode !in 200..299) return@runCatching null
        JSONObject(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
    } finally {
        connection.disconnect()
    }
}.getOrNull()

// Probes one host directly; null unless it answers as this app's remote server.
fun connectRequest(host: String, port: Int): DiscoveredDevice? {
    val obj = remoteGet(host, port, "/status") ?: return null
    if (obj.optString("app") != "EldatecTV") return null
    return DiscoveredDevice(
        name = obj.optString("device", "Android TV").ifBlank { "Android TV" },
        host = host,
        port = obj.optInt("port", port),
        url = obj.optString("playing", ""),
        isPlaying = obj.optBoolean("isPlaying", false),
    )
}

// Sends /cmd?action=<action>&<paramKey>=<paramVal>[&url=..&title=..]; true when the TV answers ok.
fun sendDeviceCommand(
    ip: String,
    port: Int,
    action: String,
    paramKey: String,
    paramVal: String,
    streamUrl: String = "",
    name: String = "",
): Boolean {
    fun enc(value: String) = URLEncoder.encode(value, "UTF-8")
    val query = StringBuilder("/cmd?action=").append(enc(action))
    if (paramKey.isNotEmpty()) query.append('&').append(enc(paramKey)).append('=').append(enc(paramVal))
    if (streamUrl.isNotEmpty()) query.append("&url=").append(enc(streamUrl))
    if (name.isNotEmpty()) query.append("&title=").append(enc(name))
    return remoteGet(ip, port, query.toString())?.optBoolean("ok", false) == true
}
