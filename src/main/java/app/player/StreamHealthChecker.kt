/*
 * Probes a freshly started stream on three spaced passes and ends in one of three outcomes: decoy
 * guard, decoder rescue restart, or saving the working setup. Each pass stops the whole run if the
 * controller's current source has changed or playback state is no longer 3, and skips the pass
 * when nothing is playing. Only the final pass checks rendered frames. When that pass is healthy,
 * it writes host, route, user-agent and protocol choices into connectionGuard, cacheStore and the
 * resolver, then marks the player ready.
 */
package app.player

import androidx.media3.common.Player as LivePlayer
import androidx.media3.exoplayer.ExoPlayer as PlayerEngine
import kotlinx.coroutines.delay

/**
 * [StreamHealthChecker] — memeriksa kesehatan playback setelah stream mulai diputar.
 *
 * Tiga pemeriksaan berjeda (1,6 d, 2 d, 2,6 d):
 *  (1) Decoy Guard: stream berdurasi pendek / buffer besar dianggap video umpan statis
 *  (2) HEVC/H.265 0-frame rescue → downgrade resolusi & fps (pemeriksaan terakhir)
 *  (3) Normal health → restate lastStreamUrl + commit save (pemeriksaan terakhir)
 */
internal class StreamHealthChecker(
    private val player: StreamController,
    private val source: app.player.MediaInfo2,
) {

    suspend fun run() {
        // The delays are slept one after another, so the passes run about 1.6 s, 3.6 s and 6.2 s
        // after run starts; index 2 is the final pass.
        val checkDelaysMs = longArrayOf(1_600L, 2_000L, 2_600L)
        for (checkIndex in checkDelaysMs.indices) {
            delay(checkDelaysMs[checkIndex])

            // (1^) source berubah selama check atau playback state bukan 3 → abort
            if (player.currentSource != source || (player.player as PlayerEngine).playbackState() != 3) return

            // (2^) not-playing: lanjut ke pemeriksaan berikutnya
            if (!(player.player as PlayerEngine).isPlaying()) continue

            val durationMs = (player.player as PlayerEngine).durationMs()
            val positionMs = (player.player as PlayerEngine).positionMs().coerceAtLeast(0L)
            // bufferedMs is the data ahead of the playhead: totalDurationMs 30 000 with position 5
            // 000 gives 25 000, and a negative difference is floored at 0.
            val bufferedMs = ((player.player as PlayerEngine).totalDurationMs() - positionMs).coerceAtLeast(0L)
            val isBuffering = (player.player as LivePlayer).isBuffering()
            val isLive = (player.player as LivePlayer).isSeekable()

            // Update decoderCounters + baca renderedFrames
            (player.player as PlayerEngine).refreshTrackInfo()
            // Missing decoder counters count as 0 rendered frames, which on the final pass leads
            // to the rescue or decoy branch whenever a video track and format are present.
            val renderedFrames = (player.player as PlayerEngine).decoderCounters?.renderedFrames ?: 0
            val fmt = player.streamFormat
            val isTs = fmt == StreamProtocol.MPEG_TS || fmt == StreamProtocol.AUTO_DETECT

            // Example: a TS stream that is not buffering, with isLive true, duration 60 000 ms and
            // bufferedMs 25 000 meets this rule; a duration of 200 000 ms would not.
            val isDecoyBufRule = isTs && !isBuffering && isLive &&
                    durationMs in 2_000L..180_000L && bufferedMs >= 20_000L
            val decoyBufWouldBuffer = isTs && !isBuffering && bufferedMs >= 38_000L
            val decoyHlsAlikeDur = fmt == StreamProtocol.HLS_M3U8 && !isBuffering &&
                    durationMs in 2_000L..180_000L && bufferedMs >= 24_000L

            // Any matching rule ends the run on whichever pass it fires, so later passes and the
            // save steps never happen.
            if (isDecoyBufRule || decoyBufWouldBuffer || decoyHlsAlikeDur) {
                player.triggerDecoyGuard(
                    source, "Video umpan statis (buffer ${bufferedMs / 1000}d)"
                )
                return
            }

            // (3^) HEVC/H265 0-frame rescue pada final check
            if (checkIndex == 2) {
                (player.player as PlayerEngine).refreshTrackInfo()
                val vFmt = (player.player as PlayerEngine).videoFormat
                val hasVideo = (player.player as LivePlayer).hasVideoTrack()

                // isHevc is also true for any height above 1080 or frame rate above 35, so a 2160p
                // 30 fps stream or a 1080p 60 fps stream takes the rescue path even when its codec
                // is not HEVC.
                val isHevc = vFmt != null && (
                        vFmt.sampleMime.orEmpty().contains("hevc", true) ||
                                (vFmt.codecs?.contains("hev", true) ?: false) ||
                                (vFmt.codecs?.contains("hvc", true) ?: false) ||
                                vFmt.height > 1080 || vFmt.frameRate > 35f)
                // Applies only with a video track, a known format and no rendered frames;
                // audio-only streams and unknown formats go on to the save steps.
                if (hasVideo && vFmt != null && renderedFrames <= 0) {
                    // isRecovering limits the rescue: while it is already set, another zero-frame
                    // result goes to the decoy guard instead of a second restart.
                    if (isHevc && !player.isRecovering) {
                        player.isRecovering = true
                        player.isFallback = true
                        player.applyQualityLimit()
                        player.appendLog("Decoder Rescue (0-frame HEVC/4K): turunkan batas resolusi & FPS")
                        // Playback restarts for the same source after 250 ms with reuse disabled,
                        // under the lowered quality limit.
                        player.restartPlayback(source, delayMs = 250,
                            disableHardwareDecode = true, "Menyesuaikan format video perangkat")
                    } else {
                        player.triggerDecoyGuard(source, "Layar gelap (0 frame video)")
                    }
                    return
                }

                // (4^) * Semua lolos: commit routes, save URL, lastStreamUrl
                if (player.lastStreamUrl.isNotBlank()) {
                    val hostKey = ConnectionGuard.hostKey(player.lastStreamUrl)
                    if (hostKey.isNotEmpty()) {
                        player.connectionGuard.blockedHosts.remove(hostKey)
                    }
                    if (player.isDirectRoute && !player.isRouteChecked)
                        player.connectionGuard.relayBlockedUntil = 0L
                    player.engine?.let { player.connectionGuard.cacheHostMode(player.lastStreamUrl, it) }

                    // Catat UA yang berhasil
                    val sourceName = player.currentSourceName
                    // The user agent is cached only when errorCount is above 0 and a source name
                    // is known, that is, only after at least one earlier failure.
                    if (player.errorCount > 0 && !sourceName.isNullOrBlank()) {
                        player.connectionGuard.cacheHostUserAgent(
                            player.lastStreamUrl, sourceName
                        )
                    }

                    val raw = player.rawUrl
                    if (raw != null && raw.isNotBlank()) {
                        player.cacheStore.saveRoutes(
                            urls = listOf(player.originalUrl, player.rawUrl).filterNotNull(),
                            finalUrl = player.lastStreamUrl,
                            repairMarker = player.retryToken.orEmpty(),
                            fmt = player.streamFormat,
                            r2Mode = player.connectionGuard.resolveMode(
                                player.lastStreamUrl, player.engine
                            ),
                            r3UA = player.connectionGuard.resolveUserAgent(
                                player.currentSourceName, player.lastStreamUrl
                            ),
                        )
                    }
                }
                player.pendingSource = null

                // (5^) * persist / cache protocol
                val resolver = player.resolver
                val src2 = source
                val fmt2 = player.streamFormat
                // Protocol memory applies only to video sources that ended up as HLS or MPEG-TS;
                // AUTO_DETECT and other formats are not stored.
                if (src2.isVideo() && (fmt2 == StreamProtocol.HLS_M3U8 || fmt2 == StreamProtocol.MPEG_TS)) {
                    val isXtream = src2 is XtreamSource
                    // A direct source counts only when rewritePlaylistUrl returns a non-null url
                    // for its url and format.
                    val isUsefulDirect = src2 is DirectSource &&
                            StreamResolver.rewritePlaylistUrl(
                                src2.getUrl(), fmt2
                            ) != null
                    if (isXtream || isUsefulDirect) {
                        val mapKey = StreamResolver.buildSourceKey(src2)
                        resolver.configuredProtocols[mapKey] = fmt2
                        resolver.protocolOverrides.remove(mapKey)
                        if (isXtream && resolver.strategy == StreamFormat.AUTO) {
                            val baseUrl = (src2 as XtreamSource).getBaseUrl()
                            val host = StreamResolver.extractHost(baseUrl).orEmpty()
                            if (host.isNotBlank()) {
                                // The per-host entry is split by network type: host h is stored
                                // under h_wifi on Wi-Fi and under h_cell otherwise, and this
                                // happens only with the AUTO strategy.
                                val nt = if (resolver.networkMonitor.isWifi()) "wifi" else "cell"
                                resolver.dataStore.put("${host}_$nt", fmt2)
                            }
                        }
                    }
                }

                // The ready flag guards the watchdog, so it runs only on the first healthy final
                // pass.
                if (!player.isPlayerReady) {
                    player.isPlayerReady = true
                    player.watchdog?.run()
                }
            }
        }
    }
}
