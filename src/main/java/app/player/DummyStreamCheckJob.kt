/*
 * Handles a stream judged dummy or dark for the selected MediaInfo2 (triggerDecoyGuard launches
 * it as the main job). It returns early if the selection changed, or if the failover handler or
 * the watchdog already handled the URL. For direct live HLS or MPEG-TS it tries one alternative
 * protocol; otherwise it publishes the dummy-stream error.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DummyStreamCheckJob(
    private val reason: String,
    completion: Continuation<Unit>?,
    private val controller: StreamController,
    private val info: MediaInfo2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.checkDummyStream(info, controller.activeStreamUrl, reason)
}

/**
 * Memeriksa stream dummy/gelap dan mencoba protokol alternatif bila tersedia.
 */
internal suspend fun StreamController.checkDummyStream(info: MediaInfo2, currentUrl: String?, reason: String) {
    if (currentSource != info) return
    if (failoverHandler?.handleFailure(reason) == true) return
    if ((watchdog?.inspect(currentUrl) == true)) {
        return
    }

    if (info is DirectSource && info.isLive) {
        if (!fallbackScheduled && (protocol == StreamProtocol.HLS_M3U8 || protocol == StreamProtocol.MPEG_TS)) {
            val alt = resolver.fallbackProtocol(info, protocol)
            if (alt != null) {
                // Setting fallbackScheduled keeps later checks from switching again.
                fallbackScheduled = true
                startFallback(info, "Dummy terdeteksi -> coba ${alt.displayName}")
                return
            }
        }
    }
    mutableStatus.value = ErrorStatus("Stream dummy/gelap (tidak ada mirror aktif)")
}
