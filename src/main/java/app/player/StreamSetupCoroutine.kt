/*
 * LivePlaybackHandler's job (LivePlaybackJob, the handler's holders in the order it hands them on): a live
 * channel found to be a dummy stream ends as the failover's last step does (showStreamOffline,
 * which LiveTvUseCases.setupStream calls with the same 29 arguments), with the message "Dummy stream".
 */
package app.player

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope

/**
 * Ends a live channel found to be a dummy stream the same way the failover's last step does, by
 * handing every holder straight to showStreamOffline with a language-dependent message. The
 * receiver scope is not used; the coroutine work goes through the explicit scope argument.
 */
suspend fun CoroutineScope.StreamSetupCoroutine(
    scope: CoroutineScope,
    deviceState: MutableState<AppSettings>,
    activeUrls: MutableSet<String>,
    durations: LongArray,
    urls: Array<String?>,
    titles: Array<String?>,
    indexes: IntArray,
    offsets: LongArray,
    labels: Array<String?>,
    appContext: Context,
    trackState: StateHolder4<Any?>,
    selectedTracks: MutableSet<Long>,
    player: ExoPlayer,
    playbackState: MutableState<ChannelItem?>,
    onReady: CounterFlow,
    repository: PinRepository,
    errorState: StateHolder4<Any?>,
    dispatcher: IptvRepository,
    onError: CounterFlow,
    subtitleState: StateHolder4<Any?>,
    audioState: StateHolder4<Any?>,
    videoState: MutableState<List<PlaylistProfile>>,
    bufferState: StateHolder4<Any?>,
    qualityState: StateHolder4<Any?>,
    playbackQuality: StateHolder4<Any?>,
    mediaSource: StreamController,
    listener: StreamNetwork,
    streamConfig: ChannelItem
) {
    // Only the ID language picks the "Stream dummy" text; every other language value gets "Dummy
    // stream".
    val isId = (deviceState.value as AppSettings).language == ConnectionType.ID
    val headerTag = if (isId) "Stream dummy" else "Dummy stream"
    // Passes the holders in showStreamOffline's own order, which differs from this function's:
    // deviceState and scope move to after trackState, and headerTag is added as the 29th and last
    // argument.
    showStreamOffline(
        activeUrls,
        durations,
        urls,
        titles,
        indexes,
        offsets,
        labels,
        appContext,
        trackState,
        deviceState,
        scope,
        selectedTracks,
        player,
        playbackState,
        onReady,
        repository,
        errorState,
        dispatcher,
        onError,
        subtitleState,
        audioState,
        videoState,
        bufferState,
        qualityState,
        playbackQuality,
        mediaSource,
        listener,
        streamConfig,
        headerTag
    )
}

/**
 * Wraps one dummy-stream setup as a suspend block that a launch can run, capturing all the holders
 * at construction so that invoke needs only the receiver scope.
 */
class LivePlaybackJob(
    val channel: ChannelItem, val settings: MutableState<AppSettings>, val seen: MutableSet<String>, val startedAt: LongArray,
    val lastError: Array<String?>, val audioFormat: Array<String?>, val errorCount: IntArray, val errorAt: LongArray,
    val videoFormat: Array<String?>, val context: Context, val errorState: StateHolder4<Any?>, val scope: CoroutineScope,
    val lastIds: MutableSet<Long>, val player: ExoPlayer, val current: MutableState<ChannelItem?>, val retries: CounterFlow,
    val prefs: PinRepository, val buffer: StateHolder4<Any?>, val repository: IptvRepository, val positions: CounterFlow,
    val quality: StateHolder4<Any?>, val audio: StateHolder4<Any?>, val profiles: MutableState<List<PlaylistProfile>>,
    val subtitle: StateHolder4<Any?>, val controls: StateHolder4<Any?>, val lock: StateHolder4<Any?>,
    val controller: StreamController, val network: StreamNetwork, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments are matched by position, not by name, so each field lands in the parameter at its
     * slot. For example, lastError is passed as urls, errorState as trackState, buffer as
     * errorState, and the stored scope rather than the receiver becomes scope.
     */
    override suspend fun invoke(receiver: CoroutineScope) = receiver.StreamSetupCoroutine(scope, settings, seen, startedAt,
        lastError, audioFormat, errorCount, errorAt, videoFormat, context, errorState, lastIds, player, current, retries, prefs,
        buffer, repository, positions, quality, audio, profiles, subtitle, controls, lock, controller, network, channel)
}
