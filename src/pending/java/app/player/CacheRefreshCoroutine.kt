/*
 * Gathers event channel candidates for the active playlist and returns the result of
 * refreshEvents. The cross-playlist setting decides which query supplies the channels.
 */
package app.player

import androidx.compose.runtime.MutableState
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
    visiblePlaylistChannelIds: MutableState<Set<*>>,
    exclusionStore: SportsEventItem
): Any? {
    // A failure thrown by either query yields an empty list, so refreshEvents still runs, just
    // with no candidates.
    val lockedChannels: List<ChannelItem> = runCatching {
        val cross = appSettings.value.crossPlaylistEvents
        if (cross) {
            db.getUnlockedLiveIds(
                byEventType,
                activePlaylist.playlistId
            )
        } else {
            db.getVisibleChannelIds(
                activePlaylist.playlistId,
                visiblePlaylistChannelIds.value
            )
        }
    }.getOrDefault(emptyList())
    val eventCandidates = lockedChannels.filterNot { channel ->
        getSharedClient().isExcluded(channel)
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
