/*
 * What SourceProbe reports for one playlist source: its status, the latency of the check, the
 * channel counts already stored, and for Xtream accounts the expiry and the connection slots.
 * IptvRepository.fetchSourceResponse and PortalApi.probe are the checks of direct streams and
 * Stalker portals.
 */
package app.player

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

class SourceFetch(@JvmField val code: Int, @JvmField val status: StreamStatus, @JvmField val latencyMs: Long, @JvmField val message: String)

/**
 * The status check of one stream URL: UrlStatusChecker's HEAD (a ranged GET where HEAD is refused), ACTIVE within
 * 1800 ms, DELAY when slower, DEAD (here DOWN) on an error status, a failure or a static dummy video.
 */
fun IptvRepository.fetchSourceResponse(url: String, userAgent: String): SourceFetch {
    val result = UrlStatusChecker(url, userAgent, this, null).invoke(null, null) as StatusResult
    val status = when (result.status) {
        LinkStatus.ACTIVE -> StreamStatus.ACTIVE
        LinkStatus.DELAY -> StreamStatus.DELAY
        else -> StreamStatus.DOWN
    }
    return SourceFetch(result.code, status, result.elapsedMs.coerceAtLeast(1L), result.note)
}
