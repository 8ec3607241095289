/*
 * What SourceProbe reports for one playlist source: its status, the latency of the check, the
 * channel counts already stored, and for Xtream accounts the expiry and the connection slots.
 * IptvRepository.fetchSourceResponse and PortalApi.probe are the checks of direct streams and
 * Stalker portals.
 */
package app.player

import okhttp3.Request

enum class SourceStatus { ACTIVE, DELAY, SLOT_FULL, EXPIRED, INACTIVE, DOWN }

enum class StreamStatus { ACTIVE, DELAY, DOWN }

class ProbeResult(
    val status: SourceStatus,
    val latencyMs: Long,
    val liveCount: Int,
    val movieCount: Int,
    val seriesCount: Int,
    expDate: String? = null,
    val message: String = "",
    val activeConns: Int = -1,
    val maxConns: Int = -1,
) {
    /** The expiry date as shown ("dd MMM yyyy"); blank when the source gave none (status dialog, ConnectionContent). */
    val expDate: String = expDate.orEmpty()
}

class SourceFetch(val code: Int, val status: StreamStatus, val latencyMs: Long, val message: String)

/** Opens [url] as a player would (first bytes only) and times the answer; 1800 ms or more is slow. */
fun IptvRepository.fetchSourceResponse(url: String, userAgent: String): SourceFetch {
    val started = System.currentTimeMillis()
    return try {
        val request = Request.Builder().url(url).header("User-Agent", userAgent).header("Range", "bytes=0-1").build()
        sharedClient.newCall(request).execute().use { response ->
            val latency = (System.currentTimeMillis() - started).coerceAtLeast(1L)
            val status = when {
                !response.isSuccessful -> StreamStatus.DOWN
                latency > 1800 -> StreamStatus.DELAY
                else -> StreamStatus.ACTIVE
            }
            SourceFetch(response.code, status, latency, if (response.isSuccessful) "" else "HTTP ${response.code}")
        }
    } catch (error: Exception) {
        SourceFetch(0, StreamStatus.DOWN, (System.currentTimeMillis() - started).coerceAtLeast(1L), error.message?.take(56) ?: "Server tidak dapat dijangkau")
    }
}
