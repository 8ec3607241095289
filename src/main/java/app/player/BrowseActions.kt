/*
 * The actions BrowseScreen.renderTab builds for its tabs and hands to the tab screens, each with
 * the holders it captures and the callback type it is cast to. The playing ones end in
 * MainScreenKt.playChannel; the others write the screen's holders. `kind` is the number the call
 * site passes: call sites with one meaning share one body.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Back to the first entry of an index holder (the live list's scroll index, kind 7; the guide's day, kind 8). */
class IntStateAction(val kind: Int, val state: MutableIntState) : Function0<Unit> {
    override fun invoke() { state.intValue = 0 }
}

/** Forgets the channel a content tab was opened with (kinds 11, 12) or the focus target (13). */
class ClearStateAction(val kind: Int, val state: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() { state.value = null }
}

/** Keeps the channel given (the search tab's pending channel, kind 19). */
class ChannelStateAction(val kind: Int, val state: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(channel: Any?) { state.value = channel }
}

/** Keeps the channel a content tab hands on (long press on a card) as the pending one; the main screen opens its sheet (ChannelItemSheet). */
class PendingChannelAction(val playlist: PlaylistProfile?, val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(channel: Any?) { state.value = channel }
}

/*
 * The content tabs' favourite toggle (ChannelScreen's and the catalog's onToggleFavorite): the channel's flag
 * flips and is saved for the selected playlist (DiskWriteContinuation, on the screen's scope, so a list read
 * again after the tap sees it); the playing channel's copy follows.
 */
class ChannelPlayAction(
    val scope: CoroutineScope, val selectedPlaylistState: MutableState<Any?>, val loadingState: MutableState<Any?>,
    val repository: IptvRepository, val selectedIndex: MutableIntState, val progressState: MutableState<Any?>,
    val currentChannelState: MutableState<Any?>, val pendingChannelState: MutableState<Any?>, val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channel: Any?) {
        val item = (channel as? ChannelEntry)?.channel ?: channel as? ChannelItem ?: return
        val profile = selectedPlaylistState.value as? PlaylistProfile ?: return
        val favorite = !item.isFavorite
        scope.launch(block = DiskWriteContinuation(repository, item, profile, favorite, null) as suspend CoroutineScope.() -> Unit)
        val current = currentChannelState.value as? ChannelItem
        if (current != null && current.id == item.id && current.streamUrl == item.streamUrl) {
            currentChannelState.value = ChannelItem.copy(current, null, null, null, favorite, 200)
        }
    }
}

/** Toggles the player between full screen and the small view (floating where allowed, else split). */
class FloatingModeAction(val allowFloating: Boolean, val modeState: MutableState<PlayerMode>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        modeState.value = if (modeState.value != PlayerMode.FULLSCREEN) PlayerMode.FULLSCREEN
        else if (allowFloating) PlayerMode.FLOATING else PlayerMode.SPLIT
    }
}

/** Play/pause of the shown player. */
class PlayerCommand(val player: ExoPlayer, val kind: Int) : Function0<Unit> {
    override fun invoke() { if (player.isPlaying) player.pause() else player.play() }
}

/** The content tabs' category lock (ChannelScreen's onToggleLockCategory, after the PIN): the category is added to or
 *  taken from the locked set the tabs show, and the set is saved for the playlist. */
class CatalogFavoriteAction(
    val prefs: PinRepository, val playlist: PlaylistProfile?, val favoriteIdsState: MutableState<Set<Any?>>,
    val selectedIndex: MutableIntState, val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(category: Any?) {
        val ids = favoriteIdsState.value
        val next = if (category in ids) ids - category else ids + category
        favoriteIdsState.value = next
        if (playlist != null) prefs.setLockedCategories(playlist.id, next.filterIsInstance<String>().toSet())
    }
}

/** Home's Live TV tile and event hub (both orders of the tab and the live list's index holders): the live tab from its start, the overlay shown as the movie and series tiles show it. */
class ScrollFocusAction(val overlayState: MutableState<Any?>, val first: Any?, val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        overlayState.value = true
        for (holder in listOf(first, second)) if (holder is CounterFlow) holder.intValue = 0 else (holder as MutableState<Any?>).value = TabType.LIVE
    }
}

/** Opens a movie or series card on its own tab: the card is kept, the tab switched, the overlay shown. */
class ItemDetailAction(
    val overlayState: MutableState<Any?>, val lastOpenedState: MutableState<Any?>, val tabState: MutableState<Any?>, val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        ItemSelectAction(lastOpenedState, tabState, kind).invoke(item)
        overlayState.value = true
    }
}

/** Keeps a card and switches to the tab of its type (MOVIES or SERIES). */
class ItemSelectAction(val lastOpenedState: MutableState<Any?>, val tabState: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        val channel = item as ChannelItem
        lastOpenedState.value = channel
        tabState.value = if (channel.mediaType == ContentType.SERIES) TabType.SERIES else TabType.MOVIES
    }
}

/** Stops what plays (home's close of the player): controller, player and notification, then the holders. */
class StreamTrackAction(
    val streamController: StreamController, val notificationHelper: MediaNotificationHelper, selectedIds: Set<*>,
    val currentChannelState: MutableState<Any?>, ids: LongArray, titles: Array<String?>, urls: Array<String?>,
    scope: CoroutineScope, retryCount: MutableIntState, prefs: PinRepository, audioState: MutableState<Any?>,
    subtitleState: MutableState<Any?>, bufferingState: MutableState<Any?>, val player: ExoPlayer, repository: IptvRepository,
    selectedIndex: MutableIntState, qualityState: MutableState<Any?>, errorState: MutableState<Any?>,
    val modeState: MutableState<Any?>, flagState: MutableState<Any?>, epgState: MutableState<Any?>, val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        streamController.stop()
        player.stop()
        notificationHelper.cancelNotification()
        currentChannelState.value = null
        modeState.value = PlayerMode.NONE
    }
}

/**
 * Puts the selected playlist's address in the import field; kind 3 is home's "Refresh Playlist", whose request the
 * main screen reads (it syncs the open playlist).
 */
class PlaylistImportAction(
    val context: Context, val strings: AppSettings2, val selectedPlaylistState: MutableState<PlaylistProfile?>,
    val loadingState: MutableState<Any?>, val importUrlState: MutableState<Any?>, val kind: Int,
) : Function0<Unit> {
    override fun invoke() { importUrlState.value = selectedPlaylistState.value?.url ?: "" }
}

/** Opens or closes the home sidebar. */
class SidebarToggleAction(
    val wideLayout: Boolean, val isTv: Boolean, val prefs: PinRepository, val settingsState: MutableState<Any?>,
    val expandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() { expandedState.value = !expandedState.value }
}

/** The profile tab's mode switch (kind 10): the device mode, TV when true, saved as TvModeHandler copies it, then shown. */
class PlayerSettingsAction(
    val prefs: PinRepository, val settingsState: MutableState<AppSettings>, val focusState: MutableState<Any?>, val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(tv: Any?) {
        TvModeHandler({ settings -> prefs.saveSettings(settings as AppSettings); settingsState.value = settings; Unit }, settingsState.value, kind)
            .invoke(tv)
    }
}

/** Picks a playlist from the settings list: the profiles are read again and the index moves to it. */
class PlaylistSelectAction(
    val playlist: PlaylistProfile?, val scope: CoroutineScope, val context: Context, val playlistsState: MutableState<Any?>,
    val repository: IptvRepository, val selectedIndex: MutableIntState, val settingsState: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(profile: Any?) {
        scope.launch {
            val profiles = withContext(Dispatchers.IO) { repository.loadProfiles() }
            playlistsState.value = profiles
            selectedIndex.intValue = profiles.indexOfFirst { it.id == (profile as PlaylistProfile).id }.coerceAtLeast(0)
        }
    }
}

/**
 * The profile tab's "Refresh Channel List" (sync latest channels from the server): the open
 * playlist's server changes (a delta sync, as the silent sync runs it), then the profiles read again.
 */
class PlaylistRefreshAction(
    val playlist: PlaylistProfile?, val scope: CoroutineScope, val context: Context, val playlistsState: MutableState<Any?>,
    val repository: IptvRepository, val selectedIndex: MutableIntState, val settingsState: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        val profile = playlist ?: return
        scope.launch {
            repository.syncProfile(profile, (settingsState.value as AppSettings).streamFormat, null, SyncMode.SERVER_DELTA) { _, _ -> }
            playlistsState.value = withContext(Dispatchers.IO) { repository.loadProfiles() }
        }
    }
}
