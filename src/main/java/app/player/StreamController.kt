/*
 * Drives an ExoPlayer through opening, failing over and stopping live and on-demand sources, and
 * publishes a playback status and a short rolling log as state flows. First, openSource resets
 * per-session state and may swap the requested source for a route remembered in routeCache. It
 * then launches the opening job. Later, openResolved asks the resolver for a concrete URL, builds
 * the matching media source with live-offset and DRM settings, and hands it to the player on the
 * main dispatcher. Background work lives in eight Job fields, and each entry point cancels the
 * relevant jobs before launching its replacement. The companion helpers sort HTTP statuses and
 * socket failures into code sets and short user-facing messages.
 */
package app.player

import android.content.Context
import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource.Factory as DashMediaSourceFactory
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import androidx.media3.exoplayer.rtsp.RtspMediaSource.Factory as RtspMediaSourceFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory

import java.io.EOFException
import java.net.ProtocolException
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StreamController(
    val context: Context,
    val player: ExoPlayer,
    val scope: CoroutineScope,
    val resolver: StreamResolver,
    val connectionGuard: StreamNetwork,
    val sessionMonitor: StreamMonitorSession
) {
    /**
     * Backoff steps in milliseconds, ordered from shortest to longest.
     */
    val retryDelaysMs: LongArray = longArrayOf(800L, 2000L, 5000L, 10000L)
    /**
     * Serializes player switches: restoreMainRoute holds it across resetPlayer and openResolved,
     * so no other holder can interleave a second open.
     */
    val switchMutex: Mutex = Mutex()
    /**
     * Starts as Idle. release() returns it to Idle, and openResolved publishes an error status
     * when a source cannot be opened. Writers use this field; observers get the read-only view
     * below.
     */
    val mutableStatus: MutableStateFlow<PlaybackStatus> = MutableStateFlow<PlaybackStatus>(IdleStatus)
    val status: StateFlow<PlaybackStatus> = mutableStatus.asStateFlow()

    /**
     * Volatile so that a toggle made on another thread is seen by coroutines that are already
     * running; the setter below only assigns it.
     */
    @Volatile
    @JvmField
    var switchingEnabled: Boolean = true

    @Volatile
    @JvmField
    var fastFailoverEnabled: Boolean = true

    @Volatile
    @JvmField
    var bufferTuningEnabled: Boolean = true

    /**
     * Together with fastFailoverEnabled, decides the aggressive mode in openSource and the
     * same-host check in onStreamUrlResolved. No setter is declared for it, so callers assign the
     * field directly.
     */
    @Volatile
    @JvmField
    var parallelProbeEnabled: Boolean = true

    @Volatile
    var ghostSensitivity: GhostMirrorSensitivity = GhostMirrorSensitivity.NORMAL

    /**
     * Reset to zero on every openSource.
     */
    var retryCount = 0
    /**
     * Cleared by openSource, stop and restoreMainRoute, each time before a new route is opened.
     */
    var routeConfirmed = false
    var stallReported = false
    /**
     * Network engine for the current session. openSource sets it from the remembered route, or to
     * OKHTTP for protected channels, and openResolved passes it to the data source factory.
     */
    var engine: NetworkEngine? = null
    /**
     * URL last returned by the resolver; it is empty between sessions. forgetRoutes falls back to
     * it when neither an active URL nor a champion URL is given.
     */
    var activeStreamUrl = ""

    /**
     * Set only for non-live targets and clamped to zero or more; live opens always store 0.
     */
    @Volatile
    var resumePositionMs = 0L
    /**
     * Route memory keyed by CacheStore.toSlug of a channel URL. openSource reads it and drops
     * expired entries in memory, and forgetRoutes prunes it and saves on the cache's own executor.
     */
    val routeCache = CacheStore(context)

    var channelUrl: String? = null
    var channelTitle: String? = null
    /**
     * True for live, non-local sources that StreamNetwork.isProtectedChannel flags. It adds a
     * startup penalty, pins the OKHTTP engine and gates the extra resolve flags in openResolved.
     */
    var protectedChannel = false
    var protectedRetryDone = false
    /**
     * Channel URL of the first, non-mirror open. Mirror opens change channelUrl but leave this
     * one, so forgetRoutes can still reach the key the route was saved under.
     */
    var originalChannelUrl: String? = null

    // Main source that was bypassed in favour of the remembered best route
    var mainSource: MediaInfo2? = null
    /**
     * User agent that went with mainSource; it is cleared together with it and reused by
     * restoreMainRoute.
     */
    var mainUserAgent: String? = null
    /**
     * URL of the remembered route that was opened in place of mainSource. restoreMainRoute prefers
     * it over activeStreamUrl as the stale URL to forget.
     */
    var championUrl: String? = null
    var playbackStarted = false
    /**
     * Track parameters captured by the first applyQualityCap call, so the cap can be undone; later
     * calls never overwrite it.
     */
    var originalTrackParams: DefaultTrackSelector.Parameters? = null
    val failureThrottle = ThrottleHelper()
    var failoverHandler: ResolveFailureHandler? = null
    var statusReporter: StatusReporter? = null
    var sessionLog: SessionLog? = null
    var watchdog: Watchdog? = null
    var decoyListener: DecoyListener? = null
    var eventSink: EventSink? = null
    var analytics: Analytics? = null

    @Volatile
    var stallTimeoutMs = 6200L
    var bufferingReported = false
    /**
     * Newest line first, capped at 14 by log(); observeLogs exposes the read-only view.
     */
    val mutableLogLines: MutableStateFlow<List<String>> = MutableStateFlow<List<String>>(emptyList())
    val logLines: StateFlow<List<String>> = mutableLogLines.asStateFlow()
    /**
     * Source actually being played, which may be a remembered route rather than what the caller
     * passed. triggerDecoyGuard compares against it to ignore reports about an older source.
     */
    var currentSource: MediaInfo2? = null
    var currentUserAgent: String? = null
    var protocol: StreamProtocol = StreamProtocol.AUTO_DETECT
    var mirrorUrl: String? = null
    var mirrorIndex = 0
    /**
     * True when the source was opened with a mirror URL. startFallback and restoreMainRoute also
     * set it before they reopen.
     */
    var onMirror = false
    var mirrorProbed = false
    var stallHandled = false
    var lowQualityApplied = false
    var fallbackScheduled = false
    var liveEdgeJumped = false
    /**
     * Cleared on every openSource and stop.
     */
    val seenMirrors = ThrottleHelper()

    /**
     * One field per background job. Each is cancelled before it is replaced, and stop, release and
     * openSource cancel all eight.
     */
    var mainJob: Job? = null
    var monitorJob: Job? = null
    var stallJob: Job? = null
    var progressJob: Job? = null
    var bitrateJob: Job? = null
    var healthJob: Job? = null
    var warmupJob: Job? = null
    var decoyJob: Job? = null

    /**
     * Latch that lets the decoy guard fire once per opened source; openSource and stop clear it.
     */
    var decoyTriggered = false
    var failoverTriggered = false
    /**
     * Tracks whether playerListener is registered, so release removes it only once.
     */
    var listenerAttached = false

    fun setSwitchingEnabled(flag: Boolean) { switchingEnabled = flag }
    fun setFastFailoverEnabled(flag: Boolean) { fastFailoverEnabled = flag }
    fun setBufferTuningEnabled(flag: Boolean) { bufferTuningEnabled = flag }

    fun currentProtocol(): StreamProtocol = protocol

    fun observeLogs(): StateFlow<List<String>> = logLines

    /**
     * Removes remembered routes for the given channel URLs and every entry that points to the active URL.
     */
    fun forgetRoutes(url: String?, activeUrl: String?) {
        // Keys to check are the first-open URL, the current channel URL and the caller's URL, with
        // nulls dropped. A duplicate key simply finds nothing the second time.
        val candidates = listOfNotNull(originalChannelUrl, channelUrl, url)
        // Routes are matched against the caller's URL, else the champion route, else the live URL.
        // If all are blank, targetUrl is empty and every candidate entry is removed whatever its
        // URL.
        val targetUrl = (activeUrl ?: championUrl ?: activeStreamUrl).trim()
        var pruned = false

        val cache = routeCache
        val map = cache.entries
        candidates.forEach { key ->
            val stableKey = CacheStore.toSlug(key)
            if (stableKey.isEmpty()) return@forEach

            val entry = map[stableKey] ?: return@forEach
            if (targetUrl.isNotEmpty() && !entry.url.equals(targetUrl, ignoreCase = true)) return@forEach

            map.remove(stableKey)
            pruned = true
        }

        // This second pass removes routes saved under any other channel key that lead to the same
        // URL.
        if (targetUrl.isNotEmpty()) {
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.url.equals(targetUrl, ignoreCase = true)) {
                    iterator.remove()
                    pruned = true
                }
            }
        }

        // Saving happens only after an actual removal. runCatching swallows a rejected submission,
        // which leaves the in-memory map pruned but unsaved.
        if (pruned) {
            runCatching { cache.ioExecutor.execute { cache.save() } }
        }
    }

    fun log(message: String) {
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe and a
        // shared one would need locking.
        val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())
        val list = listOf("[$time] $message")
        val logs = mutableLogLines
        // Newest line first, at most 14 lines kept
        val result = (list + logs.value).take(14)
        logs.value = result
    }

    /**
     * Cancels the main and monitor jobs and sets mirror mode before the fallback job starts, so
     * the job already sees onMirror as true.
     */
    fun startFallback(source: MediaInfo2, reason: String?) {
        mainJob?.cancel()
        monitorJob?.cancel()
        onMirror = true
        mainJob = scope.launch(block = StartFallbackJob(reason, null, this, source))
    }

    /**
     * On success, protocol and activeStreamUrl are updated before the media source is built, and
     * the source is handed over on the main dispatcher along with startDelayMs. On failure, a live
     * source is first offered to failoverHandler. An error status is published only if the handler
     * declines or the source is not live.
     */
    suspend fun openResolved(
        source: MediaInfo2,
        userAgent: String?,
        startDelayMs: Long = 0L,
        autoplay: Boolean = true
    ) {
        // The third flag asks for the protected-channel retry only while it is unused and the
        // guard allows a retry. The fourth flag stays on for protected channels until a mirror
        // probe has run.
        val resolved = resolver.resolve(
            source,
            userAgent,
            protectedChannel && !protectedRetryDone && connectionGuard.canRetry(),
            protectedChannel && !mirrorProbed
        )
        if (resolved != null) {
            protocol = resolved.protocol
            activeStreamUrl = resolved.url

            // The resolver's headers and the session engine apply to every HTTP load of this
            // source, except the RTSP branch, which ignores this factory.
            val dataSourceFactory =
                connectionGuard.createDataSourceFactory(context, userAgent, resolved.headers, engine, resolved.url)

            val uri = Uri.parse(resolved.url)

            // Worked example: preset AUTO on a non-regional host with 1200 ms measured latency
            // raises the base to 1600. Without low latency, adding 900 gives 2500, and a penalty
            // of 0 + 3000 gives a target of 5500, a minimum of 2750 and a maximum of 16500.
            val liveConfiguration: MediaItem.LiveConfiguration? = if (resolved.isLive) {
                // Uri.host can be null for opaque or malformed URIs. Any failure yields an empty
                // host, which counts as non-regional.
                val host = try {
                    (uri.host ?: "").lowercase(Locale.ROOT)
                } catch (e: Throwable) {
                    ""
                }

                // A fixed list of host suffixes and substrings marks hosts that get a fixed 1400
                // ms base under the AUTO preset, instead of the clamped measured latency.
                val regionalHost = host.endsWith(".id") || host.endsWith(".sg") ||
                    host.contains("vidio") || host.contains("mnc") ||
                    host.contains("rcti") || host.contains("vision") ||
                    host.contains("trans")

                val baseOffsetMs = when (resolver.latencyPreset) {
                    LatencyPreset.AUTO -> if (regionalHost) 1400L else resolver.measuredLatencyMs.coerceIn(
                        1600L,
                        2800L
                    )

                    else -> resolver.latencyPreset.targetMs
                }

                // Network penalty plus protected-channel startup time, clamped to 0..5500 ms
                // before it is added; the sum is then clamped again to 800..8500.
                val penaltyMs = (resolver.networkPenaltyMs + resolver.extraStartupMs).coerceIn(0L, 5500L)
                val offsetMs = if (!resolver.lowLatency) baseOffsetMs + 900L else baseOffsetMs

                val targetOffsetMs = (offsetMs + penaltyMs).coerceIn(800L, 8500L)

                val builder = MediaItem.LiveConfiguration.Builder()
                builder.setTargetOffsetMs(targetOffsetMs)
                // The minimum is half the target but at least 450 ms, and the maximum is three
                // times the target but at least 4500 ms. For example, a target of 800 gives 450
                // and 4500.
                builder.setMinOffsetMs(
                    (targetOffsetMs / 2L).coerceAtLeast(450L)
                )
                builder.setMaxOffsetMs(
                    (targetOffsetMs * 3L).coerceAtLeast(4500L)
                )

                // With speed adjustment, the player may drift between 0.97x and 1.05x to hold the
                // offset. Without it, speed is pinned at 1.0.
                if (resolver.speedAdjust) {
                    builder.setMinPlaybackSpeed(0.97f)
                    builder.setMaxPlaybackSpeed(1.05f)
                } else {
                    builder.setMinPlaybackSpeed(1.0f)
                    builder.setMaxPlaybackSpeed(1.0f)
                }

                builder.build()
            } else {
                null
            }

            // The protocol's declaration order selects the kind of media source
            val mediaSource: MediaSource = when (resolved.protocol.ordinal) {
                // Branch 0 forces the HLS mime type. Inserting or reordering StreamProtocol
                // entries changes which branch a protocol reaches.
                0 -> {
                    val itemBuilder = MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL")
                    if (liveConfiguration != null) {
                        itemBuilder.setLiveConfiguration(liveConfiguration)
                    }

                    val factory = HlsMediaSourceFactory(dataSourceFactory)
                    factory.setExtractorFactory(DefaultHlsExtractorFactory(9, true))
                    // Chunkless preparation lets the player prepare from the playlist without
                    // first loading media segments.
                    factory.setAllowChunklessPreparation(true)
                    factory.setTimestampAdjusterInitializationTimeoutMs(10000L)

                    factory.createMediaSource(itemBuilder.build())
                }

                // Branch 1 plays the URL as a single progressive MPEG-TS stream, with no live
                // configuration.
                1 -> {
                    val extractorsFactory = DefaultExtractorsFactory()
                    extractorsFactory.setTsExtractorFlags(9)

                    val item = MediaItem.Builder().setUri(uri).setMimeType("video/mp2t").build()

                    ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(item)
                }

                // Branch 2 builds a DASH source, optionally with ClearKey or Widevine protection.
                // A blank licence or any other drmType leaves the item unprotected.
                2 -> {
                    val itemBuilder = MediaItem.Builder().setUri(uri).setMimeType("application/dash+xml")
                    if (liveConfiguration != null) {
                        itemBuilder.setLiveConfiguration(liveConfiguration)
                    }

                    val factory = DashMediaSourceFactory(dataSourceFactory)
                    if (resolved.drmType.equals("clearkey", ignoreCase = true) && !resolved.drmLicense.isBlank()) {
                        // A ClearKey licence is either a JSON key set or comma separated kid:key pairs
                        val license = resolved.drmLicense.trim()
                        var keyResponse: ByteArray? = null
                        if (license.isNotEmpty()) {
                            if (license.startsWith("{")) {
                                keyResponse = license.toByteArray(Charsets.UTF_8)
                            } else {
                                // Example: "k1:v1, k2:v2" yields two JWK objects inside one "keys"
                                // array. A pair without exactly one colon, or with a side that
                                // KeyCodec.normalize returns null for, is skipped silently.
                                val keys = ArrayList<String>()
                                for (pair in license.split(",")) {
                                    val parts = pair.trim().split(":")
                                    var json: String? = null
                                    if (parts.size == 2) {
                                        val kid = KeyCodec.normalize(parts[0].trim())
                                        if (kid != null) {
                                            val key = KeyCodec.normalize(parts[1].trim())
                                            if (key != null) {
                                                json = "{\"kty\":\"oct\",\"k\":\"" + key + "\",\"kid\":\"" + kid + "\"}"
                                            }
                                        }
                                    }
                                    if (json != null) {
                                        keys.add(json)
                                    }
                                }
                                if (keys.isNotEmpty()) {
                                    keyResponse = ("{\"keys\":[" + keys.joinToString(",") + "],\"type\":\"temporary\"}")
                                        .toByteArray(Charsets.UTF_8)
                                }
                            }
                        }
                        // If no pair survived, keyResponse stays null and the DASH source is built
                        // without a DRM session manager. The local callback answers key requests
                        // from the in-memory response, and clear samples may play before keys are
                        // loaded.
                        if (keyResponse != null) {
                            val drmSessionManager = DefaultDrmSessionManager.Builder()
                                .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                                .setPlayClearSamplesWithoutKeys(true)
                                .build(LocalMediaDrmCallback(keyResponse))
                            // The provider hands the same manager to every item this factory
                            // creates.
                            factory.setDrmSessionManagerProvider { drmSessionManager }
                        }
                    } else if (resolved.drmType.equals("widevine", ignoreCase = true) && !resolved.drmLicense.isBlank()) {
                        // Widevine licence requests go to the resolved licence URL with the same
                        // headers as the media requests.
                        val drmBuilder = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        drmBuilder.setLicenseUri(resolved.drmLicense)
                        drmBuilder.setLicenseRequestHeaders(resolved.headers)
                        itemBuilder.setDrmConfiguration(drmBuilder.build())
                    }

                    factory.createMediaSource(itemBuilder.build())
                }

                // Branch 3 is RTSP. It ignores the data source factory and live configuration, and
                // forces RTP over TCP.
                3 -> {
                    val item = MediaItem.Builder().setUri(uri).build()

                    val factory = RtspMediaSourceFactory()
                    factory.setForceUseRtpTcp(true)
                    factory.createMediaSource(item)
                }

                // Branch 4 is plain progressive playback with default extractors and no live
                // configuration.
                4 -> {
                    val item = MediaItem.Builder().setUri(uri).build()

                    val extractorsFactory = DefaultExtractorsFactory()

                    ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(item)
                }

                // Branches 5 to 7 let DefaultMediaSourceFactory infer the format from the URI, and
                // they keep the live configuration.
                5, 6, 7 -> {
                    val extractorsFactory = DefaultExtractorsFactory()
                    extractorsFactory.setTsExtractorFlags(9)

                    val itemBuilder = MediaItem.Builder().setUri(uri)
                    if (liveConfiguration != null) {
                        itemBuilder.setLiveConfiguration(liveConfiguration)
                    }

                    DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory).createMediaSource(itemBuilder.build())
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // The player is handled on the main dispatcher, the thread it is used from; immediate
            // skips a re-dispatch when the caller is already there.
            withContext(
                Dispatchers.Main.immediate,
                JobBody(startDelayMs, resolved, this, mediaSource, autoplay, null)
            )
            return
        }

        // Only live sources get a failover attempt. A true result from handleFailure means the
        // handler took over, so no error status is set.
        if (source.isLive()) {
            val handler = failoverHandler
            if (handler != null && handler.handleFailure("Resolusi aliran gagal")) return
        }
        val error = ErrorStatus("Tidak dapat membuka alamat stream")
        mutableStatus.value = error
    }

    /**
     * Cancels every job, detaches the listener and publishes Idle, but leaves session fields such
     * as currentSource untouched; stop() is what clears those.
     */
    fun release() {
        mainJob?.cancel()
        monitorJob?.cancel()
        stallJob?.cancel()
        progressJob?.cancel()
        bitrateJob?.cancel()
        healthJob?.cancel()
        warmupJob?.cancel()
        decoyJob?.cancel()
        if (listenerAttached) {
            player.removeListener(playerListener)
            listenerAttached = false
        }

        val idle = IdleStatus
        mutableStatus.value = idle
    }

    /**
     * Kotlin runs property initializers in declaration order, so every property above is already
     * set when this handler is constructed with this.
     */
    val playerListener = PlaybackEventHandler(this)

    fun onStreamUrlResolved(rawUrl: String, activeStreamUrl: String) {
        if (!rawUrl.isBlank()) {
            val mediaInfo = currentSource
            var connections = 1

            if (mediaInfo is XtreamSource) {
                // The connection count comes from the monitored session for this Xtream server and
                // user; an unknown session counts as 1.
                connections = sessionMonitor.findSession(mediaInfo.serverUrl(), mediaInfo.username)?.activeConnections ?: 1
            }

            val targetHost = try {
                val host = Uri.parse(rawUrl.trim()).host
                (host ?: "").lowercase(Locale.US)
            } catch (_: Throwable) {
                ""
            }

            var activeHost = ""
            if (!activeStreamUrl.isBlank()) {
                activeHost = try {
                    val host = Uri.parse(activeStreamUrl.trim()).host
                    (host ?: "").lowercase(Locale.US)
                } catch (_: Throwable) {
                    ""
                }
            } else if (mediaInfo is XtreamSource) {
                activeHost = try {
                    val host = Uri.parse(mediaInfo.serverUrl()).host
                    (host ?: "").lowercase(Locale.US)
                } catch (_: Throwable) {
                    ""
                }
            }

            // True only if both hosts are known and equal, at most one connection is open, and
            // parallel probing or fast failover is on.
            val sameHost =
                targetHost.isNotEmpty() && targetHost == activeHost && connections <= 1 &&
                    (parallelProbeEnabled || fastFailoverEnabled)

            scope.launch(
                Dispatchers.IO,
                block = HostLookupAction(this, rawUrl, sameHost, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Cancels the jobs and clears per-session state, then launches ResetJob as the new mainJob, so
     * a later cancel of mainJob also stops the reset. The listener stays attached and status is
     * not changed here.
     */
    fun stop() {
        mainJob?.cancel()
        monitorJob?.cancel()
        stallJob?.cancel()
        progressJob?.cancel()
        bitrateJob?.cancel()
        healthJob?.cancel()
        warmupJob?.cancel()
        decoyJob?.cancel()

        mainSource = null
        championUrl = null
        decoyTriggered = false
        failoverTriggered = false
        liveEdgeJumped = false
        stallReported = false

        // resolver.reset needs the old source, so it runs before currentSource is cleared.
        currentSource?.also { resolver.reset(it) }

        currentSource = null
        channelTitle = null
        protectedChannel = false
        protectedRetryDone = false
        resolver.extraStartupMs = 0L
        mirrorUrl = null
        mirrorIndex = 0
        onMirror = false
        mirrorProbed = false
        stallHandled = false
        lowQualityApplied = false
        fallbackScheduled = false

        seenMirrors.clear()
        routeConfirmed = false
        engine = null
        activeStreamUrl = ""

        mainJob = scope.launch(block = ResetJob(this, null))
    }

    companion object {
        /**
         * These sets overlap. Every BLOCKED code is also in MIRROR_SWITCH and NON_RETRYABLE, and
         * the 5xx codes in MIRROR_SWITCH are ORIGIN_ERROR minus 500, 540 and 599.
         */
        @JvmField
        val SLOT_FULL_CODES: Set<Int> = setOf(429, 458, 499, 509)

        @JvmField
        val RESTRICTED_CODES: Set<Int> = setOf(402, 423, 462, 463)

        @JvmField
        val AUTH_EXPIRED_CODES: Set<Int> = setOf(401, 410, 440)

        @JvmField
        val BLOCKED_CODES: Set<Int> =
            setOf(403, 406, 407, 412, 451, 452, 453, 454, 455, 456, 457, 459, 460, 461, 464)

        @JvmField
        val ORIGIN_ERROR_CODES: Set<Int> =
            setOf(500, 502, 503, 504, 511, 520, 521, 522, 523, 524, 525, 526, 527, 530, 540, 599)

        @JvmField
        val MIRROR_SWITCH_CODES: Set<Int> =
            BLOCKED_CODES + setOf(502, 503, 504, 511, 520, 521, 522, 523, 524, 525, 526, 527, 530)

        @JvmField
        val NON_RETRYABLE_CODES: Set<Int> = setOf(400, 404, 405, 415) + BLOCKED_CODES + ORIGIN_ERROR_CODES

        /**
         * Caps video size to 720p on lighter devices and 1080p elsewhere, at most 30 fps,
         * keeping the first seen parameters for later restore.
         */
        @JvmStatic
        fun applyQualityCap(wn: StreamController) {
            // The cap depends only on the device tier, so repeated calls give the same limits.
            val tier = DeviceClassifier.classify(wn.context)
            val maxWidth = if (tier == QualityLevel.LITE) 1280 else 1920
            val maxHeight = if (tier == QualityLevel.LITE) 720 else 1080
            val player = wn.player
            val current = player.trackSelectionParameters
            // Both casts require the player's parameters to be DefaultTrackSelector.Parameters;
            // any other type throws ClassCastException.
            if (wn.originalTrackParams == null) {
                wn.originalTrackParams = current as DefaultTrackSelector.Parameters
            }
            val builder = (current as DefaultTrackSelector.Parameters).buildUpon()
            builder.setMaxVideoSize(maxWidth, maxHeight)
            builder.setMaxVideoFrameRate(30)
            player.trackSelectionParameters = builder.build()
        }

        /**
         * Drops cached session data that belongs to the given source.
         */
        @JvmStatic
        fun forgetSource(wn: StreamController, source: MediaInfo2) {
            // A portal source clears only the token cached under its portal URL and MAC key, and
            // does nothing when there is no portal client. It never reaches
            // connectionGuard.forget. Other known types forget their server or URL, and any other
            // type is left alone.
            if (source is PortalSource) {
                val portalClient = wn.resolver.portalClient
                if (portalClient != null) {
                    val key = PortalClient.sessionKey(source.portalUrl(), source.macAddress)
                    portalClient.tokenCache.remove(key)
                    return
                }
                return
            }
            val guard = wn.connectionGuard
            if (source is XtreamSource) {
                guard.forget(source.serverUrl())
            } else if (source is UrlSource) {
                guard.forget(source.url)
            } else if (source is M3uSource) {
                guard.forget(source.url)
            }
        }

        /**
         * Short user-facing description of a playback error.
         */
        @JvmStatic
        fun describeError(wn: StreamController, error: PlaybackException): String {
            // An HTTP status wins over a dropped connection, which wins over the player's own
            // error code. Example: 503 gives the origin message, 429 the slot message, and 403
            // plain "HTTP 403", because blocked codes have no message of their own.
            val code = httpStatus(error)
            return if (code > 0) {
                if (SLOT_FULL_CODES.contains(code)) {
                    "Slot penuh (HTTP $code)"
                } else if (RESTRICTED_CODES.contains(code)) {
                    "Akun/tautan dibatasi (HTTP $code)"
                } else if (ORIGIN_ERROR_CODES.contains(code)) {
                    "Server asal gangguan (HTTP $code)"
                } else {
                    "HTTP $code"
                }
            } else if (isConnectionDropped(error)) {
                "Diputus server (444)"
            } else {
                // Three player error codes get fixed messages, and every other code falls back to
                // a generic one.
                when (error.errorCode) {
                    2001 -> "Koneksi terputus"
                    2002 -> "Timeout jaringan"
                    2004 -> "Token ditolak"
                    else -> "Gangguan stream"
                }
            }
        }

        /**
         * Reacts once per source when it turns out to be a dummy stream and starts looking for a working mirror.
         */
        @JvmStatic
        fun triggerDecoyGuard(wn: StreamController, source: MediaInfo2, reason: String) {
            // Ignores repeat triggers and reports about a source that is no longer current,
            // compared with equals.
            if (wn.decoyTriggered || wn.currentSource != source) return

            wn.decoyTriggered = true
            wn.stallJob?.cancel()
            wn.progressJob?.cancel()
            wn.decoyJob?.cancel()

            wn.log("Decoy Guard: $reason -> mencatat dummy & mencari mirror nyala")
            // Forgets remembered routes leading to the active URL before the search starts, so
            // that route is not reopened from route memory.
            wn.forgetRoutes(wn.channelUrl, wn.activeStreamUrl)
            wn.decoyListener?.onDecoyDetected(reason)

            wn.mainJob?.cancel()
            wn.mainJob = wn.scope.launch(block = DummyStreamCheckJob(reason, null, wn, source))
        }

        @JvmStatic
        fun schedulePortalSync(wn: StreamController, source: MediaInfo2, delayMs: Long, force: Boolean, reason: String) {
            // Replaces any pending main work; the sync job receives the delay, force flag and
            // reason.
            wn.mainJob?.cancel()
            wn.mainJob = wn.scope.launch(block = PortalSyncJob(force, wn, delayMs, reason, source, null))
        }

        /**
         * Leaves a stuck remembered route and reopens the main source.
         * Returns false when no main source was bypassed.
         */
        @JvmStatic
        suspend fun restoreMainRoute(wn: StreamController, reason: String): Boolean {
            // mainSource is cleared before the reopen, so a second call returns false until
            // openSource bypasses a source again.
            val source = wn.mainSource ?: return false
            val staleUrl = wn.championUrl ?: wn.activeStreamUrl
            wn.mainSource = null
            wn.championUrl = null
            val userAgent = wn.mainUserAgent
            wn.mainUserAgent = null
            wn.forgetRoutes(wn.channelUrl, staleUrl)
            wn.log("Rute Juara lama macet ($reason) -> balik ke jalur utama & cari mirror baru")
            wn.currentSource = source
            wn.currentUserAgent = userAgent
            wn.engine = null
            wn.routeConfirmed = false
            wn.mirrorProbed = false
            wn.mirrorIndex = 0
            // Mirror bookkeeping starts over for the main source, with index 0 and no probe yet.
            wn.onMirror = true
            wn.resolver.reset(source)
            // The player reset and reopen run under switchMutex, so the lock stays held across the
            // suspending resolve.
            wn.switchMutex.withLock {
                wn.connectionGuard.resetPlayer(wn.player, 0L, true)
                wn.openResolved(source, userAgent)
            }
            return true
        }

        @JvmStatic
        fun scheduleErrorReport(wn: StreamController, source: MediaInfo2, error: PlaybackException) {
            wn.mainJob?.cancel()
            wn.mainJob = wn.scope.launch(block = ReportErrorJob(source, wn, error, null))
        }

        /**
         * HTTP status found in the first five causes of the error, or 0.
         */
        @JvmStatic
        fun httpStatus(error: PlaybackException): Int {
            // Starts from the cause, not from the error itself, and inspects at most five links.
            // Example: an IOException wrapping InvalidResponseCodeException(404) returns 404,
            // while a status deeper than five links returns 0.
            var cause: Throwable? = error.cause
            var depth = 0
            while (cause != null && depth < 5) {
                if (cause is HttpDataSource.InvalidResponseCodeException) return cause.responseCode
                cause = cause.cause
                depth++
            }
            return 0
        }

        /**
         * Whether the error came from a dropped connection or a broken protocol exchange.
         */
        @JvmStatic
        fun isConnectionDropped(error: PlaybackException): Boolean {
            var cause: Throwable? = error.cause
            var depth = 0
            while (cause != null && depth < 5) {
                // EOF and protocol errors count as drops outright. Socket errors count only when
                // their message mentions reset, broken, closed or abort.
                if (cause is EOFException || cause is ProtocolException) return true
                if (cause is SocketException) {
                    val msg = (cause.message ?: "").lowercase(Locale.US)
                    if (
                        msg.contains("reset") ||
                        msg.contains("broken") ||
                        msg.contains("closed") ||
                        msg.contains("abort")
                    ) return true
                }
                // Any cause, socket error or not, also counts when its lower-cased message carries
                // one of these phrases.
                val msg = (cause.message ?: "").lowercase(Locale.US)
                if (
                    msg.contains("unexpected end of stream") ||
                    msg.contains("err_empty_response") ||
                    msg.contains("err_connection_reset") ||
                    msg.contains("err_http2_protocol_error") ||
                    msg.contains("stream was reset")
                ) return true
                cause = cause.cause
                depth++
            }
            return false
        }

        @JvmStatic
        fun openUrl(
            wn: StreamController,
            rawUrl: String,
            isLive: Boolean?,
            userAgent: String? = null,
            channelUrl: String?,
            resumeMs: Long = 0L,
            mirrorUrl: String? = null,
            autoplay: Boolean = true,
            channelTitle: String? = null
        ) {
            // Wraps the raw URL as a source with the default hint. The mirror URL passed here
            // bypasses route memory in openSource.
            val hint = SourceHint.DEFAULT
            openSource(
                wn,
                MediaInfo2.fromUrl(rawUrl, isLive, hint),
                userAgent,
                channelUrl,
                resumeMs = resumeMs,
                mirrorUrl = mirrorUrl,
                autoplay = autoplay,
                channelTitle = channelTitle
            )
        }

        private fun withoutExtension(url: String): String {
            val slash = url.lastIndexOf('/')
            val dot = url.lastIndexOf('.')
            return if (dot > slash) url.substring(0, dot) else url
        }

        /**
         * Resets all playback state and starts opening the source, using the remembered best route when one exists.
         */
        @JvmStatic
        fun openSource(
            wn: StreamController,
            source: MediaInfo2,
            userAgent: String?,
            channelUrl: String?,
            delayMs: Long? = null,
            resumeMs: Long = 0L,
            mirrorUrl: String? = null,
            autoplay: Boolean = true,
            channelTitle: String?
        ) {
            // Captured before the reset, so sameServer can compare the old and new Xtream
            // accounts.
            val previous = wn.currentSource

            wn.mainJob?.cancel()
            wn.monitorJob?.cancel()
            wn.stallJob?.cancel()
            wn.progressJob?.cancel()
            wn.bitrateJob?.cancel()
            wn.healthJob?.cancel()
            wn.warmupJob?.cancel()
            wn.decoyJob?.cancel()

            wn.decoyTriggered = false
            wn.failoverTriggered = false
            wn.liveEdgeJumped = false
            wn.stallReported = false
            wn.playbackStarted = false

            wn.channelUrl = channelUrl

            // Only non-mirror opens update originalChannelUrl.
            if (mirrorUrl == null) {
                wn.originalChannelUrl = channelUrl
            }

            wn.mainSource = null
            wn.mainUserAgent = null
            wn.championUrl = null

            var target: MediaInfo2 = source
            var targetUserAgent: String? = userAgent
            var cachedEngine: NetworkEngine? = null
            var protocolForced = false

            // Route memory applies only to live, non-local sources opened through a non-blank
            // channel URL without a mirror.
            if (source.isLive() && channelUrl != null && !channelUrl.isBlank() && mirrorUrl == null &&
                source !is LocalFileSource
            ) {
                val cache = wn.routeCache
                val key = CacheStore.toSlug(channelUrl)
                var entry: RouteEntry? = null
                if (key.isNotEmpty()) {
                    val entries = cache.entries
                    entry = entries[key]
                    // Remembered routes expire after seven days
                    if (entry != null && (System.currentTimeMillis() - entry.savedAt > 604800000L || entry.url.isBlank())) {
                        // Expired entries are removed only from the in-memory map; this path does
                        // not call save.
                        entries.remove(key)
                        entry = null
                    }
                }
                if (entry != null && !entry.url.isBlank()) {
                    val sourceUrl = if (source is UrlSource) {
                        source.url.trim()
                    } else if (source is XtreamSource) {
                        source.serverUrl() + "/live/" + source.username + "/" + source.password + "/" + source.streamId
                    } else {
                        ""
                    }
                    // Compares the URLs with any extension of the last path segment cut off, so
                    // ".../123.m3u8" and ".../123.ts" count as the same route, and only the
                    // engine, agent and protocol are reused. A differing route replaces the
                    // target, and the original source is kept as mainSource.
                    val differs = sourceUrl.isNotEmpty() &&
                        !withoutExtension(entry.url.trim())
                            .equals(withoutExtension(sourceUrl), ignoreCase = true)
                    // A protocol is forced only in AUTO mode, and only when the remembered
                    // protocol is HLS_M3U8 or MPEG_TS.
                    val forceProtocol = wn.resolver.protocolMode == ProtocolMode.AUTO &&
                        (entry.protocol == StreamProtocol.HLS_M3U8 || entry.protocol == StreamProtocol.MPEG_TS)
                    if (differs) {
                        wn.mainSource = source
                        wn.mainUserAgent = userAgent
                        val bestUrl = entry.url
                        wn.championUrl = bestUrl
                        target = MediaInfo2.fromUrl(bestUrl, true, source.hint())
                        if (!entry.userAgent.isBlank()) {
                            targetUserAgent = entry.userAgent
                        }
                        // A remembered CRONET engine is downgraded to OKHTTP when the guard
                        // prefers OKHTTP; otherwise the remembered engine is kept.
                        cachedEngine = if (wn.connectionGuard.preferredEngine == NetworkEngine.OKHTTP &&
                            entry.engine == NetworkEngine.CRONET
                        ) NetworkEngine.OKHTTP else entry.engine
                        if (forceProtocol) {
                            wn.resolver.forceProtocol(target, entry.protocol)
                            protocolForced = true
                        }
                        val label = entry.label
                        wn.log(
                            "Memori Jalur Juara: langsung buka rute terbaik (" +
                                (if (label.isBlank()) entry.protocol.displayName else label) + ")"
                        )
                    } else {
                        cachedEngine = if (wn.connectionGuard.preferredEngine == NetworkEngine.OKHTTP &&
                            entry.engine == NetworkEngine.CRONET
                        ) NetworkEngine.OKHTTP else entry.engine
                        if (!entry.userAgent.isBlank()) {
                            targetUserAgent = entry.userAgent
                        }
                        if (forceProtocol) {
                            wn.resolver.forceProtocol(target, entry.protocol)
                            protocolForced = true
                        }
                    }
                }
            }

            // reset runs only when no protocol was forced on the target in this call.
            if (!protocolForced) {
                wn.resolver.reset(target)
            }

            wn.channelTitle = channelTitle
            wn.protectedRetryDone = false

            val opened = target
            if (opened is UrlSource) {
                opened.url
            } else if (opened is XtreamSource) {
                opened.serverUrl()
                opened.username
            }

            val isProtected = target.isLive() && target !is LocalFileSource &&
                StreamNetwork.isProtectedChannel(channelTitle, channelUrl)
            wn.protectedChannel = isProtected
            val sessionEngine: NetworkEngine?
            if (isProtected) {
                // These 3000 ms feed the live-offset penalty in openResolved. Protected channels
                // always use OKHTTP, whatever engine was remembered.
                wn.resolver.extraStartupMs = 3000L
                sessionEngine = NetworkEngine.OKHTTP
            } else {
                wn.resolver.extraStartupMs = 0L
                sessionEngine = cachedEngine
            }

            wn.currentSource = target
            wn.currentUserAgent = targetUserAgent
            wn.mirrorUrl = mirrorUrl

            wn.mirrorIndex = 0
            wn.onMirror = mirrorUrl != null
            wn.mirrorProbed = false
            wn.stallHandled = false
            wn.bufferingReported = false
            wn.lowQualityApplied = false
            wn.fallbackScheduled = false

            wn.seenMirrors.clear()

            wn.retryCount = 0
            wn.routeConfirmed = false
            wn.engine = sessionEngine
            wn.activeStreamUrl = ""

            wn.resumePositionMs = if (!target.isLive()) {
                resumeMs.coerceAtLeast(0L)
            } else 0L

            val current = target
            val connections = if (current is XtreamSource) {
                wn.sessionMonitor.findSession(current.serverUrl(), current.username)?.activeConnections ?: 1
            } else {
                1
            }

            // True only when the previous and new sources are both Xtream with the same server and
            // username.
            val sameServer = previous is XtreamSource && current is XtreamSource &&
                previous.serverUrl() == current.serverUrl() && previous.username == current.username

            val aggressive = wn.parallelProbeEnabled || wn.fastFailoverEnabled
            // A quick restart needs a live source on the same server, plus either more than one
            // active connection or aggressive mode turned off.
            val quickRestart = source.isLive() && sameServer && (connections > 1 || !aggressive)

            // An explicit delayMs overrides everything. Otherwise non-live gets 0 ms, a quick
            // restart 45, aggressive mode 110 and the rest 70.
            val startDelayMs = delayMs
                ?: if (!source.isLive()) 0L else if (quickRestart) 45L else if (aggressive) 110L else 70L

            // Example: a live Xtream source on a new server with aggressive mode gets a 110 ms
            // start, warmup on and an 80 ms warmup delay. Non-live sources always get a 45 ms
            // warmup delay.
            val warmup = aggressive && !quickRestart && (source is XtreamSource || source is PortalSource)
            val warmupDelayMs = if (!source.isLive()) 45L else if (quickRestart || !warmup) 0L else 80L

            wn.mainJob = wn.scope.launch(
                block = OpenSourceJob(
                    startDelayMs,
                    wn,
                    channelUrl,
                    warmupDelayMs,
                    warmup,
                    target,
                    targetUserAgent,
                    resumeMs,
                    autoplay,
                    null
                )
            )
        }
    }
}
