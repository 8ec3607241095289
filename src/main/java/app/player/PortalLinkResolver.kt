/*
 * Resolves a playable stream URL for a portal command. It does a handshake, calls the portal's
 * create_link endpoint and extracts a URL from the "js.cmd" field of the JSON reply. It makes at
 * most two attempts, and the second forces a fresh handshake. When neither attempt yields a URL,
 * it returns the plain http(s) URL found in the command, or null.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun PortalLinkResolver(
    service: PortalApi,
    stalkerUrl: String,
    command: String,
    portalUrl: String,
    storageKey: String,
): String? {
    val mac = PortalApi.normalizeMac(stalkerUrl)

    // Direct URL taken from the command itself, returned when create_link yields nothing usable
    val fallbackUrl = PortalApi.extractUrl(command)?.takeIf {
        (it.startsWith("http://") || it.startsWith("https://")) && !it.contains("localhost")
    }

    repeat(2) { attempt ->
        val handshake = withContext(Dispatchers.IO) {
            // Only the second attempt forces a refresh. A null handshake ends the whole resolve
            // with the fallback and skips any remaining attempt.
            service.handshake(mac, portalUrl, attempt > 0, storageKey)
        } ?: return fallbackUrl
        val linkEndpoint = "${handshake.first}?type=itv&action=create_link&cmd=${Uri.encode(command)}&series=&forced_storage=undefined&disable_ad=0&download=0&JsHttpRequest=1-xml"
        val token = handshake.second
        // Network, HTTP and JSON errors all become null, which counts as a failed attempt.
        val streamUrl = withContext(Dispatchers.IO) { runCatching {
            service.httpClient
                .newCall(service.buildRequest(linkEndpoint, mac, token, storageKey))
                .execute()
                .use { response ->
                    if (!response.isSuccessful) return@use null
                    val body = response.body?.string().orEmpty()
                    val cmd = JSONObject(body).optJSONObject("js")?.optString("cmd", "")?.trim().orEmpty()
                    PortalApi.extractUrl(cmd)
                }
        }.getOrNull() }
        if (!streamUrl.isNullOrBlank()) return streamUrl
        // Removes this portal and MAC's cache entry after a failed attempt, before the retry or
        // the fallback.
        service.linkCache.remove(PortalApi.cacheKey(portalUrl, mac))
    }
    return fallbackUrl
}
