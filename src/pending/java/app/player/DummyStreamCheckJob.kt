/*
 * Handles a stream judged dummy or dark for the selected MediaInfo2. It returns early if the
 * selection changed, or if recovery or the watchdog already handled the URL. For direct live HLS
 * or MPEG-TS it tries one alternative protocol; otherwise it reports a DummyStreamError.
 */
package app.player

/**
 * Memeriksa stream dummy/gelap dan mencoba protokol alternatif bila tersedia.
 */
internal suspend fun StreamController.checkDummyStream(info: MediaInfo2, currentUrl: String?) {
    if (selectedStream != info) return
    if (attemptRecovery(currentUrl)) return
    if ((watchdog?.inspect(currentUrl) == true)) {
        return
    }

    if (isDirectLive) {
        if (!switchedDummy && (streamProtocol == StreamProtocol.HLS_M3U8 || streamProtocol == StreamProtocol.MPEG_TS)) {
            val alt = mediaRepository.findAlternative(info, streamProtocol)
            if (alt != null) {
                // Setting switchedDummy keeps later checks from switching again.
                switchedDummy = true
                switchedMirror = true
                if (autoRecoverLiveEnds) {
                    if (reconnectAttempts < 3) {
                        reconnectAttempts++
                        reconnectBackoff = backoffPolicy.next(reconnectBackoff, backoffStep)
                    }
                }
                tryPlaySelectedStream(info, 180L, false, "Dummy terdeteksi -> coba ${alt.displayName}")
                return
            }
        }
    }
    recoveryState.fail(null, DummyStreamError("Stream dummy/gelap (tidak ada mirror aktif)"))
}
