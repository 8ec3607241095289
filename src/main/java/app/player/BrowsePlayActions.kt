/*
 * BrowseScreen's actions that play (built in BrowseScreen.renderTab): a channel picked with its list goes to
 * MainScreenKt.playChannel with the screen's holders the action captured; a guide programme plays
 * as its catch-up stream; the settings tab's account action ends the session's playback.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A channel picked on home, settings or search (kinds 0-3): full screen at once on a TV set to go straight to it. */
class ChannelOpenAction(
    val isTv: Boolean, val settingsState: MutableState<AppSettings>, val scope: CoroutineScope, val lockedState: MutableState<Boolean>,
    val context: Context, val loadingState: MutableState<Any?>, val playlistState: MutableState<PlaylistProfile?>,
    val resolver: StreamResolver, val strings: AppSettings2, val selectedIds: MutableSet<*>, val ids: LongArray,
    val titles: Array<String?>, val positions: IntArray, val times: LongArray, val urls: Array<String?>, val labels: Array<String?>,
    val player: ExoPlayer, val channelState: MutableState<ChannelItem?>, val retryCount: MutableIntState, val prefs: PinRepository,
    val streamUrlState: MutableState<Any?>, val repository: IptvRepository, val selectedIndex: MutableIntState,
    val errorState: MutableState<Any?>, val bufferingState: MutableState<Any?>, val progressState: MutableState<Any?>,
    val epgState: MutableState<Any?>, val subtitleState: MutableState<Any?>, val streamController: StreamController,
    val modeState: MutableState<PlayerMode>, val flagState: MutableState<Any?>, val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(channel: Any?, channels: Any?) {
        playChannel(scope, lockedState, settingsState, context, loadingState, playlistState, resolver, strings, selectedIds, ids,
            titles, positions, times, urls, labels, player, channelState, retryCount, prefs, streamUrlState, repository,
            selectedIndex, errorState, bufferingState, progressState, epgState, subtitleState, streamController, modeState,
            flagState, channel as ChannelItem, channels as List<*>, isTv && settingsState.value.tvDirectFullscreen, false)
    }
}

/** A movie or series card played from its tab (kinds 0, 1): in the player's current view. */
class ContentOpenAction(
    val scope: CoroutineScope, val lockedState: MutableState<Boolean>, val settingsState: MutableState<AppSettings>,
    val context: Context, val loadingState: MutableState<Any?>, val playlistState: MutableState<PlaylistProfile?>,
    val resolver: StreamResolver, val strings: AppSettings2, val selectedIds: MutableSet<*>, val ids: LongArray,
    val titles: Array<String?>, val positions: IntArray, val times: LongArray, val urls: Array<String?>, val labels: Array<String?>,
    val player: ExoPlayer, val channelState: MutableState<ChannelItem?>, val retryCount: MutableIntState, val prefs: PinRepository,
    val streamUrlState: MutableState<Any?>, val repository: IptvRepository, val selectedIndex: MutableIntState,
    val errorState: MutableState<Any?>, val bufferingState: MutableState<Any?>, val progressState: MutableState<Any?>,
    val epgState: MutableState<Any?>, val subtitleState: MutableState<Any?>, val streamController: StreamController,
    val modeState: MutableState<PlayerMode>, val flagState: MutableState<Any?>, val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(channel: Any?, channels: Any?) {
        playChannel(scope, lockedState, settingsState, context, loadingState, playlistState, resolver, strings, selectedIds, ids,
            titles, positions, times, urls, labels, player, channelState, retryCount, prefs, streamUrlState, repository,
            selectedIndex, errorState, bufferingState, progressState, epgState, subtitleState, streamController, modeState,
            flagState, channel as ChannelItem, channels as List<*>, false, false)
    }
}

/** A row of the live list tapped: the player view opens (small when it was closed) and the channel plays with its list as queue. */
class LiveChannelOpenAction(
    val modeState: MutableState<PlayerMode>, val scope: CoroutineScope, val selectedIds: MutableSet<*>, val ids: LongArray,
    val titles: Array<String?>, val positions: IntArray, val times: LongArray, val urls: Array<String?>, val labels: Array<String?>,
    val player: ExoPlayer, val channelState: MutableState<ChannelItem?>, val retryCount: MutableIntState, val prefs: PinRepository,
    val streamUrlState: MutableState<Any?>, val repository: IptvRepository, val selectedIndex: MutableIntState,
    val errorState: MutableState<Any?>, val bufferingState: MutableState<Any?>, val progressState: MutableState<Any?>,
    val loadingState: MutableState<Any?>, val playlistState: MutableState<PlaylistProfile?>, val epgState: MutableState<Any?>,
    val subtitleState: MutableState<Any?>, val context: Context, val streamController: StreamController,
    val settingsState: MutableState<AppSettings>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(channel: Any?, channels: Any?) {
        if (modeState.value == PlayerMode.NONE) modeState.value = PlayerMode.FLOATING
        playChannel(scope, selectedIds, ids, titles, positions, times, urls, labels, player, channelState, retryCount, prefs,
            streamUrlState, repository, selectedIndex, errorState, bufferingState, progressState, loadingState, playlistState,
            epgState, subtitleState, context, streamController, settingsState, channel as ChannelItem, channels as List<*>)
    }
}

/**
 * A match card tapped on home (HomeScreen's onSportsEventClick): the open playlist's live channels outside its locked
 * categories are matched to the event (TitleMatcher, as for the events list) and shown in the event's channel sheet
 * ([eventSheet], drawn by MainScreen as MatchScreenUtils.ChannelPickerSheet); a pick plays with the matched channels as
 * its queue (full screen at once on a TV set to go straight to it).
 */
class SearchResultAction(
    val scope: CoroutineScope, val settingsState: MutableState<AppSettings>, val resultsState: MutableState<Any?>, val isTv: Boolean,
    val repository: IptvRepository, val lockedState: MutableState<Boolean>, val context: Context, val loadingState: MutableState<Any?>,
    val playlistState: MutableState<PlaylistProfile?>, val resolver: StreamResolver, val strings: AppSettings2,
    val selectedIds: MutableSet<*>, val ids: LongArray, val titles: Array<String?>, val positions: IntArray, val times: LongArray,
    val urls: Array<String?>, val labels: Array<String?>, val player: ExoPlayer, val channelState: MutableState<ChannelItem?>,
    val retryCount: MutableIntState, val prefs: PinRepository, val streamUrlState: MutableState<Any?>,
    val selectedIndex: MutableIntState, val errorState: MutableState<Any?>, val bufferingState: MutableState<Any?>,
    val progressState: MutableState<Any?>, val epgState: MutableState<Any?>, val subtitleState: MutableState<Any?>,
    val streamController: StreamController, val modeState: MutableState<PlayerMode>, val flagState: MutableState<Any?>,
    val audioState: MutableState<Any?>, val categoryMap: Map<*, *>, val playlist: PlaylistProfile?,
    val favoriteIdsState: MutableState<Any?>, val tabState: MutableState<Any?>, val scrollIndex: MutableIntState,
) : Function1<Any?, Unit> {
    override fun invoke(hit: Any?) {
        val event = hit as SportsEventItem
        val profile = playlist ?: return
        val locked = (categoryMap[profile.id] as? Collection<*>).orEmpty().filterIsInstance<String>().toSet()
        scope.launch {
            val matched = withContext(Dispatchers.IO) {
                val channels = runCatching { repository.database.getVisibleChannelIds(profile.id, locked) }.getOrDefault(emptyList<Any>())
                TitleMatcher.filter(listOf(event), ArrayList(channels), profile.id)[event.id].orEmpty()
            }
            eventSheet.value = EventSheet(event, matched, this@SearchResultAction)
        }
    }

    /** A pick in the event's channel sheet: the sheet closes and [channel] plays with [queue]. */
    fun play(channel: ChannelItem, queue: List<*>) {
        eventSheet.value = null
        playChannel(scope, lockedState, settingsState, context, loadingState, playlistState, resolver, strings, selectedIds, ids,
            titles, positions, times, urls, labels, player, channelState, retryCount, prefs, streamUrlState, repository,
            selectedIndex, errorState, bufferingState, progressState, epgState, subtitleState, streamController, modeState,
            flagState, channel, queue, isTv && settingsState.value.tvDirectFullscreen, false)
    }
}

/** The channel sheet a home match card opened: the event, its matched channels (best first) and the action a pick plays through. */
class EventSheet(val event: SportsEventItem, val matched: List<MatchedChannel>, val action: SearchResultAction)

/** The open event sheet of home's match cards (SearchResultAction), null while none is open. */
val eventSheet = mutableStateOf<EventSheet?>(null)
