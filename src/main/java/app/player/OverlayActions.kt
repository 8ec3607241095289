/*
 * The bottom bar's channel-card actions (PlayerOverlayContent3 remembers them and hands them to
 * BottomNavKt.BottomNavBar): StatusSession is the card's play/pause, EditAction (two capture orders,
 * one job) opens the card's channel in the full player view, OverlayActions swipes the card away (the
 * player stops, as Stop & Exit does without leaving). Their captures follow MainScreenKt.playChannel's parameters in the
 * same order (scope, locked, settings, context, playlist loading, selected playlist, resolver,
 * strings, selected ids, the six last-play arrays, retry count, prefs, stream URL, repository,
 * selected index, error, buffering, progress, EPG, subtitle, stream controller, player mode, player
 * flag); the card's own values (channel, current channel, the list holders) come first.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/** Play/pause of the card's channel: toggles the player when it is the one loaded, else plays it (index kept). */
class StatusSession(
    @JvmField val player: ExoPlayer, @JvmField val channel: ChannelItem?, @JvmField val currentChannelState: MutableState<ChannelItem?>,
    groupsState: MutableState<Any?>?, categoriesState: MutableState<Any?>?, loadingState: MutableState<Any?>?,
    @JvmField val scope: CoroutineScope, lockedState: MutableState<Any?>?, @JvmField val settingsState: MutableState<AppSettings>,
    @JvmField val context: Context, @JvmField val playlistLoadingState: MutableState<Any?>,
    @JvmField val selectedPlaylistState: MutableState<PlaylistProfile?>, resolver: StreamResolver?, strings: AppSettings2?,
    @JvmField val selectedIds: MutableSet<*>, @JvmField val lastIds: LongArray, @JvmField val lastTitles: Array<String?>,
    @JvmField val lastPositions: IntArray, @JvmField val lastTimes: LongArray, @JvmField val lastUrls: Array<String?>,
    @JvmField val lastLabels: Array<String?>, @JvmField val retryCount: MutableIntState, @JvmField val prefs: PinRepository,
    @JvmField val streamUrlState: MutableState<Any?>, @JvmField val repository: IptvRepository, @JvmField val selectedIndex: MutableIntState,
    @JvmField val errorState: MutableState<Any?>, @JvmField val bufferingState: MutableState<Any?>, @JvmField val progressState: MutableState<Any?>,
    @JvmField val epgState: MutableState<Any?>, @JvmField val subtitleState: MutableState<Any?>, @JvmField val streamController: StreamController,
    playerModeState: MutableState<Any?>?, playerFlagState: MutableState<Any?>?,
) : Action {
    override fun invoke(): Any {
        val item = channel ?: return Unit
        if (currentChannelState.value == item && player.mediaItemCount > 0) {
            if (player.isPlaying) player.pause() else player.play()
        } else {
            playChannel(scope, selectedIds, lastIds, lastTitles, lastPositions, lastTimes, lastUrls, lastLabels, player,
                currentChannelState, retryCount, prefs, streamUrlState, repository, selectedIndex, errorState, bufferingState,
                progressState, playlistLoadingState, selectedPlaylistState, epgState, subtitleState, context, streamController,
                settingsState, item, emptyList<Any>(), keepIndex = true)
        }
        return Unit
    }
}

/** Opens the card's channel in the full player view (played first when another one is loaded); from the settings pane back to the workspace. */
class EditAction(
    @JvmField val channel: ChannelItem?, @JvmField val screenState: MutableState<Any?>, @JvmField val playerModeState: MutableState<Any?>,
    @JvmField val replay: StatusSession,
) : Action {
    /** The card's secondary button (screen after the list holders). */
    constructor(
        channel: ChannelItem?, groupsState: MutableState<Any?>?, categoriesState: MutableState<Any?>?, currentChannelState: MutableState<ChannelItem?>,
        loadingState: MutableState<Any?>?, screenState: MutableState<Any?>, scope: CoroutineScope, lockedState: MutableState<Any?>?,
        settingsState: MutableState<AppSettings>, context: Context, playlistLoadingState: MutableState<Any?>,
        selectedPlaylistState: MutableState<PlaylistProfile?>, resolver: StreamResolver?, strings: AppSettings2?, selectedIds: MutableSet<*>,
        lastIds: LongArray, lastTitles: Array<String?>, lastPositions: IntArray, lastTimes: LongArray, lastUrls: Array<String?>,
        lastLabels: Array<String?>, player: ExoPlayer, retryCount: MutableIntState, prefs: PinRepository, streamUrlState: MutableState<Any?>,
        repository: IptvRepository, selectedIndex: MutableIntState, errorState: MutableState<Any?>, bufferingState: MutableState<Any?>,
        progressState: MutableState<Any?>, epgState: MutableState<Any?>, subtitleState: MutableState<Any?>, streamController: StreamController,
        playerModeState: MutableState<Any?>, playerFlagState: MutableState<Any?>?,
    ) : this(channel, screenState, playerModeState, StatusSession(player, channel, currentChannelState, groupsState, categoriesState,
        loadingState, scope, lockedState, settingsState, context, playlistLoadingState, selectedPlaylistState, resolver, strings,
        selectedIds, lastIds, lastTitles, lastPositions, lastTimes, lastUrls, lastLabels, retryCount, prefs, streamUrlState, repository,
        selectedIndex, errorState, bufferingState, progressState, epgState, subtitleState, streamController, playerModeState, playerFlagState))

    /** The card itself (screen, current channel, player mode and flag first). */
    constructor(
        channel: ChannelItem?, screenState: MutableState<Any?>, currentChannelState: MutableState<ChannelItem?>, playerModeState: MutableState<Any?>,
        playerFlagState: MutableState<Any?>?, groupsState: MutableState<Any?>?, categoriesState: MutableState<Any?>?,
        loadingState: MutableState<Any?>?, scope: CoroutineScope, lockedState: MutableState<Any?>?, settingsState: MutableState<AppSettings>,
        context: Context, playlistLoadingState: MutableState<Any?>, selectedPlaylistState: MutableState<PlaylistProfile?>,
        resolver: StreamResolver?, strings: AppSettings2?, selectedIds: MutableSet<*>, lastIds: LongArray, lastTitles: Array<String?>,
        lastPositions: IntArray, lastTimes: LongArray, lastUrls: Array<String?>, lastLabels: Array<String?>, player: ExoPlayer,
        retryCount: MutableIntState, prefs: PinRepository, streamUrlState: MutableState<Any?>, repository: IptvRepository,
        selectedIndex: MutableIntState, errorState: MutableState<Any?>, bufferingState: MutableState<Any?>, progressState: MutableState<Any?>,
        epgState: MutableState<Any?>, subtitleState: MutableState<Any?>, streamController: StreamController,
    ) : this(channel, screenState, playerModeState, StatusSession(player, channel, currentChannelState, groupsState, categoriesState,
        loadingState, scope, lockedState, settingsState, context, playlistLoadingState, selectedPlaylistState, resolver, strings,
        selectedIds, lastIds, lastTitles, lastPositions, lastTimes, lastUrls, lastLabels, retryCount, prefs, streamUrlState, repository,
        selectedIndex, errorState, bufferingState, progressState, epgState, subtitleState, streamController, playerModeState, playerFlagState))

    override fun invoke(): Any {
        val item = channel ?: return Unit
        if (replay.currentChannelState.value != item) replay.invoke()
        if (screenState.value == MainPane.SETTINGS) screenState.value = MainPane.WORKSPACE
        playerModeState.value = PlayerMode.FULLSCREEN
        return Unit
    }
}

/** Swipes the card away: the player stops and its view closes (stopAndClose, as Stop & Exit without leaving). */
class OverlayActions(
    @JvmField val streamController: StreamController, @JvmField val notificationHelper: MediaNotificationHelper, selectedItems: MutableSet<*>?,
    @JvmField val channelState: MutableState<Any?>, itemIds: LongArray?, sessionTypes: Array<String?>?, sessionLabels: Array<String?>?,
    scope: CoroutineScope?, watchlistItems: MutableIntState?, prefs: PinRepository?, navDrawerState: MutableState<Any?>?,
    sidebarState: MutableState<Any?>?, bottomBarState: MutableState<Any?>?, @JvmField val player: ExoPlayer, repository: IptvRepository?,
    viewCount: MutableIntState?, routeState: MutableState<Any?>?, topBarState: MutableState<Any?>?,
    @JvmField val displayMode: MutableState<Any?>, @JvmField val controlsShown: MutableState<Any?>, @JvmField val dialogState: MutableState<Any?>?,
    kind: Int,
) : Action {
    override fun invoke(): Any {
        stopAndClose(streamController, notificationHelper, channelState, player, displayMode, controlsShown, dialogState)
        return Unit
    }
}
