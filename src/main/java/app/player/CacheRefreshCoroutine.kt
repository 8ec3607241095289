/*
 * Gathers event channel candidates for the active playlist and returns the result of
 * refreshEvents. The cross-playlist setting decides which query supplies the channels.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Muat channel untuk playlist aktif: getUnlockedLiveIds kalau cross-playlist ON, selain itu
 * getVisibleChannelIds. Kalau gagal pakai list kosong. Channel yang dikecualikan dibuang,
 * lalu refreshEvents dijalankan di background dispatcher.
 */
internal suspend fun IptvRepository.refreshCache(
    byEventType: Map<String, Any?>,
    activePlaylist: PlaylistProfile,
    appSettings: MutableState<AppSettings>,
    visiblePlaylistChannelIds: MutableState<Set<String>>,
    exclusionStore: MutableState<*>
): Any? {
    // A failure thrown by either query yields an empty list, so refreshEvents still runs, just
    // with no candidates.
    val lockedChannels: List<ChannelItem> = runCatching {
        val cross = appSettings.value.crossPlaylistEvents
        if (cross) {
            ChannelDatabase.getUnlockedLiveIds(
                database,
                byEventType,
                activePlaylist.playlistId
            )
        } else {
            database.getVisibleChannelIds(
                activePlaylist.playlistId,
                visiblePlaylistChannelIds.value
            )
        }
    }.getOrDefault(emptyList<ChannelItem>()) as List<ChannelItem>
    val eventCandidates = lockedChannels.filterNot { channel ->
        ChannelClassifier.isPreferred(channel)
    }
    // Only the refresh runs on the background dispatcher; the queries and filtering above run in
    // the caller's context.
    return withContext(DispatcherHolder.background) {
        refreshEvents(
            eventCandidates,
            activePlaylist,
            exclusionStore
        )
    }
}

/**
 * refreshEvents is CategoryFilterJob's body: the events in [events] (a state holding the event
 * list) matched to [channels] by TitleMatcher.filter, the active playlist's channels first.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.refreshEvents(channels: List<ChannelItem>, playlist: PlaylistProfile, events: MutableState<*>): Any? =
    (CategoryFilterJob(ArrayList(channels), playlist.playlistId, events, null) as suspend CoroutineScope.() -> Any?)(this)
