/*
 * Opens a sports event's channels. It finds matching channels on a background dispatcher. If there
 * are none, it shows a toast and falls back to the LIVE tab. Otherwise it stores the list under
 * the event id in the grouped map and passes all player and UI state to BrowseScreen.loadItems.
 * groupedState is always given a new map object, never changed in place, so anyone watching it
 * sees the change.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections
import java.util.LinkedHashMap

private suspend fun SportsEventItem.channelSwitchJob(
    context: Context,
    useIndonesian: Boolean,
    scope: IptvRepository,
    cache: Map<String, List<ChannelItem>>,
    fetcher: PlaylistProfile,
    selectedState: MutableState<ChannelItem?>,
    listState: MutableState<List<ChannelItem>>,
    groupedState: MutableState<Map<String, List<ChannelItem>>>,
    owner: CoroutineScope,
    forceReload: Boolean,
    statusState: MutableState<String>,
    errorState: MutableState<String?>,
    progressState: MutableState<LoadProgress>,
    playerConfig: StreamResolver,
    settings: AppSettings,
    seenKeys: Set<String>,
    timestamps: LongArray,
    names: Array<String>,
    indices: IntArray,
    durations: LongArray,
    urls: Array<String>,
    titles: Array<String>,
    player: ExoPlayer,
    indexState: MutableState<Int>,
    counter: CounterFlow,
    playlistSource: PinRepository,
    retryState: MutableState<String>,
    pendingCursor: CounterFlow,
    favoriteState: MutableState<String>,
    historyState: MutableState<String>,
    subtitleState: MutableState<String>,
    audioState: MutableState<String>,
    resumeState: MutableState<String?>,
    dataStore: StreamController,
    trackState: MutableState<List<TrackOption>>,
    titleState: MutableState<TrackOption?>,
    qualityState: MutableState<TrackOption?>,
    sourceTypeState: MutableState<TabType>,
    fallbackCursor: CounterFlow,
) {
    // cacheRefreshCoroutine runs under DispatcherSet.INSTANCE, and this function resumes with its
    // result. The event receiving this call is passed in as entry.
    val matchingChannels = CoroutineBuilders.withContext(DispatcherSet.INSTANCE) {
        app.player.cacheRefreshCoroutine(
            scope,
            cache,
            fetcher,
            selectedState,
            listState,
            entry = this@channelSwitchJob,
        )
    }
    // With no channels, the toast text follows useIndonesian, the tab switches to LIVE and
    // fallbackCursor advances. The function then returns without touching groupedState or calling
    // the loader.
    if (matchingChannels.isEmpty()) {
        val message =
            if (useIndonesian) {
                "Saluran siaran belum tersedia, membuka jadwal Pertandingan..."
            } else {
                "No channel available yet, opening Match schedule..."
            }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        sourceTypeState.value = TabType.LIVE
        // The cursor is read before it is updated. If it holds 3, then 3 is recorded and the
        // cursor becomes 4.
        val index = fallbackCursor.intValue()
        StreamingLabActions.updateCursor(1 + index, fallbackCursor)
        CursorTracker.record(index)
        return
    }
    // An empty map is replaced by a single-entry map. Otherwise the entries are copied into a
    // LinkedHashMap, which keeps their order. If this id already exists, its value is overwritten
    // in its old position; if not, it is added at the end.
    groupedState.value = if (groupedState.value.isEmpty()) {
        Collections.singletonMap(id, matchingChannels)
    } else {
        LinkedHashMap(groupedState.value).apply { put(id, matchingChannels) }
    }
    // The loader gets groupedState as selectedLanguage and the channels just found as
    // initialMatchingChannels.
    BrowseScreen.loadItems(
        owner = owner,
        forceReload = forceReload,
        entry = this,
        scope = scope,
        selectedState = selectedState,
        statusState = statusState,
        context = context,
        errorState = errorState,
        progressState = progressState,
        playerConfig = playerConfig,
        settings = settings,
        seenKeys = seenKeys,
        timestamps = timestamps,
        names = names,
        indices = indices,
        durations = durations,
        urls = urls,
        titles = titles,
        player = player,
        indexState = indexState,
        counter = counter,
        playlistSource = playlistSource,
        retryState = retryState,
        pendingCursor = pendingCursor,
        favoriteState = favoriteState,
        historyState = historyState,
        subtitleState = subtitleState,
        audioState = audioState,
        resumeState = resumeState,
        dataStore = dataStore,
        trackState = trackState,
        titleState = titleState,
        qualityState = qualityState,
        selectedLanguage = groupedState,
        initialMatchingChannels = matchingChannels,
    )
}
