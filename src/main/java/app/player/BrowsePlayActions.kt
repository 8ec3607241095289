/*
 * BrowseScreen's actions that play (built in BrowseScreen.renderTab): a channel picked with its list goes to
 * MainScreenKt.playChannel with the screen's holders the action captured; a guide programme plays
 * as its catch-up stream; the settings tab's account action ends the session's playback.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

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

/** A search hit on the home screen plays alone (full screen at once on a TV set to go straight to it). */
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
        val channel = if (hit is ChannelEntry) hit.channel else hit as ChannelItem
        playChannel(scope, lockedState, settingsState, context, loadingState, playlistState, resolver, strings, selectedIds, ids,
            titles, positions, times, urls, labels, player, channelState, retryCount, prefs, streamUrlState, repository,
            selectedIndex, errorState, bufferingState, progressState, epgState, subtitleState, streamController, modeState,
            flagState, channel, listOf(channel), isTv && settingsState.value.tvDirectFullscreen, false)
    }
}
