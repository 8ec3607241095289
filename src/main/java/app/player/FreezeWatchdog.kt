/*
 * Watches one playing source for video that stops producing new decoded frames, and escalates
 * recovery when it does. After a 4 s grace period and a further 3.5 s wait, it samples the
 * decoder's frame counter every 3.5 s. It keeps doing so only while the controller still holds the
 * same source and player state is 3; any other source or state ends the watch quietly. Two
 * unchanged samples in a row count as a freeze. A first freeze gets a live-edge resync for HLS or
 * DASH, while a repeat freeze or a failed resync leads to a protocol switch, the health checker,
 * or a restart of the same source.
 */
package app.player

import kotlinx.coroutines.delay

class FreezeWatchdog(
    private val owner: StreamController,
    private val expectedSource: MediaInfo2,
) {
    suspend operator fun invoke() {
        var lastDecoded = -1
        var frozenChecks = 0
        delay(4_000L)
        if (owner.currentSource != expectedSource || owner.player.state() != 3) return
        delay(3_500L)
        while (true) {
            if (owner.currentSource != expectedSource || owner.player.state() != 3) return
            val hasVideo = owner.player.hasMedia() && owner.player.isLiveEdge()
            val hasRenderer = hasVideo && owner.player.videoOutput != null
            val decoded = if (hasRenderer) {
                owner.player.decoderCounters?.decodedFrames ?: -1
            } else {
                -1
            }
            // Without media at the live edge there is nothing to judge, so both counters reset.
            if (!hasVideo) {
                frozenChecks = 0
                lastDecoded = -1
            } else if (decoded < 0) {
                frozenChecks = 0
            } else {
                // Example: samples of 120, 120 and 120 move frozenChecks through 0, 1 and 2, so
                // action comes after about 7 s without a new frame.
                if (lastDecoded >= 0 && decoded == lastDecoded) {
                    frozenChecks++
                } else {
                    lastDecoded = decoded
                    frozenChecks = 0
                }
                if (frozenChecks >= 2) {
                    // Once isStreamReady is set, a repeat freeze skips the resync and goes to the
                    // health checker or a 600 ms restart.
                    if (owner.isStreamReady) {
                        owner.appendLog("Freeze Watchdog: beku berulang -> lompat mirror sehat")
                        val failover = owner.healthChecker
                        if (failover != null) {
                            if (failover("Video beku berulang")) return
                            owner.isFallback = true
                            owner.restartPlayback(expectedSource, 600L, true, "Menyegarkan video beku")
                        } else {
                            owner.isFallback = true
                            owner.restartPlayback(expectedSource, 600L, true, "Menyegarkan video beku")
                        }
                        return
                    }
                    // First freeze: only HLS/DASH get a soft resync, others go straight to failover.
                    owner.isStreamReady = true
                    if (owner.streamFormat != StreamProtocol.HLS_M3U8 && owner.streamFormat != StreamProtocol.DASH_MPD) break
                    owner.appendLog("Freeze Watchdog: frame beku >6d -> soft resync ke live edge")
                    runCatching { owner.player.seekToLiveEdge() }
                    delay(2_400L)
                    frozenChecks = 0
                    lastDecoded = owner.player.decoderCounters?.decodedFrames ?: -1
                    // The resync counts as working only if frames moved past the frozen sample;
                    // otherwise the escalation after the loop runs.
                    if (owner.currentSource != expectedSource) return
                    if (lastDecoded <= decoded) break
                }
            }
            if (owner.currentSource != expectedSource || owner.player.state() != 3) return
            delay(3_500L)
        }
        val failoverMask = StreamController.fullSlotCodes
        owner.appendLog("Freeze Watchdog: masih beku -> tukar protokol / cari mirror sehat")
        // A protocol switch is tried only for HLS or MPEG-TS and only when no probe is under way,
        // and setting isProbing blocks a second switch.
        if (owner.failoverEnabled && !owner.isProbing && (owner.streamFormat == StreamProtocol.HLS_M3U8 || owner.streamFormat == StreamProtocol.MPEG_TS)) {
            val nextProtocol = owner.resolver.nextProtocol(expectedSource, owner.streamFormat)
            if (nextProtocol != null) {
                owner.isProbing = true
                owner.isFallback = true
                owner.restartPlayback(expectedSource, 180L, false, "Video beku -> beralih ${nextProtocol.displayName}")
                return
            }
        }
        val failover = owner.healthChecker
        if (failover != null) {
            // A true result means the health checker handled the freeze; false falls back to
            // restarting the same source after 500 ms.
            if (failover("Video beku >6 detik")) return
            owner.isFallback = true
            owner.restartPlayback(expectedSource, 500L, true, "Menyegarkan video beku")
        } else {
            owner.isFallback = true
            owner.restartPlayback(expectedSource, 500L, true, "Menyegarkan video beku")
        }
    }
}
