package app.player

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StreamSetupCoroutine(
    scope: CoroutineScope,
    deviceState: StateHolder4<Any?>,
    activeUrls: Set<Any?>,
    durations: LongArray,
    urls: Array<String>,
    titles: Array<String>,
    indexes: IntArray,
    offsets: LongArray,
    labels: Array<String>,
    appContext: Context,
    trackState: StateHolder4<Any?>,
    selectedTracks: Set<Any?>,
    player: ExoPlayer,
    playbackState: StateHolder4<Any?>,
    onReady: CounterFlow,
    repository: PinRepository,
    errorState: StateHolder4<Any?>,
    dispatcher: IptvRepository,
    onError: CounterFlow,
    subtitleState: StateHolder4<Any?>,
    audioState: StateHolder4<Any?>,
    videoState: StateHolder4<Any?>,
    bufferState: StateHolder4<Any?>,
    qualityState: StateHolder4<Any?>,
    playbackQuality: StateHolder4<Any?>,
    mediaSource: StreamController,
    listener: StreamNetwork,
    streamConfig: ChannelItem
) {
    LiveTvUseCases.console
    val isId = (deviceState.value as AppSettings).language == ConnectionType.ID
    val headerTag = if (isId) "Stream dummy" else "Dummy stream"
    LiveTvUseCases.setupStream(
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
