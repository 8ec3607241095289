/*
 * The settings pane's actions that MainScreenContent remembers: the stop of playback, the sign-out, the category
 * lock and its reset, and the restored backup's hand-over to the screen's holders.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stop playback (kind 5): what StopAndExitAction does, without leaving the app. The holders come
 * in StopAndExitAction's order.
 */
class PlaybackStopAction(
    @JvmField val streamController: StreamController, @JvmField val notificationHelper: MediaNotificationHelper,
    @JvmField val pendingKeys: MutableSet<*>?, @JvmField val channelState: MutableState<Any?>, @JvmField val itemIds: LongArray?,
    @JvmField val labels: Array<String>?, @JvmField val hints: Array<String>?, @JvmField val scope: CoroutineScope?,
    @JvmField val chapters: CounterFlow?, @JvmField val prefs: PinRepository?, @JvmField val notes: MutableState<Any?>?,
    @JvmField val bookmarks: MutableState<Any?>?, @JvmField val tags: MutableState<Any?>?, @JvmField val player: ExoPlayer,
    @JvmField val repository: IptvRepository?, @JvmField val viewCount: CounterFlow?, @JvmField val ratings: MutableState<Any?>?,
    @JvmField val history: MutableState<Any?>?, @JvmField val displayMode: MutableState<Any?>,
    @JvmField val controlsShown: MutableState<Any?>, @JvmField val dialogState: MutableState<Any?>?, @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        // This is the same stopAndClose call, with the same seven holders, that the sign-out and
        // playlist-delete actions make, so all three leave the player screen in one state.
        stopAndClose(streamController, notificationHelper, channelState, player, displayMode, controlsShown, dialogState)
        return Unit
    }
}

/**
 * Sign out (kind 1, the sign-out dialog's confirm): playback stops, the stream caches are
 * emptied, the server login and full admin mode end, the server playlists are deleted (an open one
 * is closed) and the sign-in pane opens.
 */
class PlaylistEditorAction(
    @JvmField val repository: IptvRepository, @JvmField val cache: ConcurrentHashMap<*, *>, @JvmField val selectedIds: MutableSet<*>,
    @JvmField val pendingKeys: MutableSet<*>, @JvmField val network: StreamNetwork, @JvmField val streamController: StreamController,
    @JvmField val prefs: PinRepository, @JvmField val scope: CoroutineScope, @JvmField val context: Context,
    @JvmField val strings: AppSettings2, @JvmField val queue: CounterFlow?, @JvmField val settingsOpen: MutableState<Any?>?,
    @JvmField val jobState: MutableState<Any?>?, @JvmField val bufferState: MutableState<Any?>?,
    @JvmField val loadingState: MutableState<Any?>?, @JvmField val toastState: MutableState<Any?>?,
    @JvmField val loadingName: MutableState<Any?>?, @JvmField val notificationHelper: MediaNotificationHelper,
    @JvmField val channelState: MutableState<Any?>, @JvmField val itemIds: LongArray?, @JvmField val labels: Array<String>?,
    @JvmField val hints: Array<String>?, @JvmField val chapters: CounterFlow?, @JvmField val notes: MutableState<Any?>?,
    @JvmField val bookmarks: MutableState<Any?>?, @JvmField val tags: MutableState<Any?>?, @JvmField val player: ExoPlayer,
    @JvmField val viewCount: CounterFlow?, @JvmField val ratings: MutableState<Any?>?, @JvmField val history: MutableState<Any?>?,
    @JvmField val displayMode: MutableState<Any?>, @JvmField val controlsShown: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>?, @JvmField val playlistState: MutableState<Any?>,
    @JvmField val menuState: MutableState<Any?>?, @JvmField val sheetState: MutableState<Any?>?,
    @JvmField val adminIdsState: MutableState<Any?>, @JvmField val playlistsState: MutableState<Any?>,
    @JvmField val countsState: MutableState<Any?>, @JvmField val selectedKeysState: MutableState<Any?>,
    @JvmField val tabState: MutableState<Any?>, @JvmField val syncCount: CounterFlow?, @JvmField val signedInState: MutableState<Any?>,
    @JvmField val adminState: MutableState<Any?>, @JvmField val pendingPaneState: MutableState<Any?>,
    @JvmField val routeState: MutableState<Any?>, @JvmField val settingsReturn: MutableState<Any?>?,
    @JvmField val errorState: MutableState<Any?>, @JvmField val screenState: MutableState<Any?>, @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        // Playback is stopped first, with the same stopAndClose call as PlaybackStopAction, before
        // caches, selections and the login are cleared.
        stopAndClose(streamController, notificationHelper, channelState, player, displayMode, controlsShown, dialogState)
        // The shared stream cache and the two key sets are emptied in place, so every other holder
        // of these same collections also sees them empty.
        cache.clear()
        selectedIds.clear()
        pendingKeys.clear()
        // The admin ids are read before anything else changes. The coroutine below later saves an
        // empty id set through storeServerPlaylists, so this snapshot is what the open-playlist
        // check compares against.
        val serverIds = prefs.adminPlaylistIds
        // Clearing the stored PIN means a later refreshServerPlaylists, which only logs in with a
        // non-blank PIN, just reads the stored profiles.
        prefs.setAdminLogin("", false)
        prefs.setFullAdminMode(false)
        prefs.setPassedLoginGate(false)
        // These holders are the screen's mirrors of the prefs just changed: not admin, not signed
        // in, and no server playlist ids.
        adminState.value = false
        signedInState.value = false
        adminIdsState.value = emptySet<Long>()
        // Only an open playlist that came from the server is closed, together with its category
        // counts. A user's own playlist stays open, and a null open playlist gives a null id,
        // which is never in the set.
        if ((playlistState.value as PlaylistProfile?)?.id in serverIds) {
            playlistState.value = null
            countsState.value = emptyMap<String, Int>()
        }
        // The screen returns to a fresh start: no selected keys, no pending pane, route or error,
        // the HOME tab and the sign-in pane.
        selectedKeysState.value = emptySet<String>()
        pendingPaneState.value = null
        routeState.value = null
        errorState.value = null
        tabState.value = TabType.HOME
        screenState.value = MainPane.ADMIN_LOGIN
        // The state changes above take effect at once. The row deletion and the reload run on
        // Dispatchers.IO inside the launched coroutine, and the toast shows only after the new
        // list is assigned.
        scope.launch {
            playlistsState.value = withContext(Dispatchers.IO) {
                // Passing an empty list deletes every stored row whose id was among the admin ids
                // and saves an empty id set. For example, with admin ids {4, 7}, rows 4 and 7 are
                // deleted and the read below returns whatever remains.
                storeServerPlaylists(prefs, repository.database, emptyList())
                repository.database.getAllPlaylists()
            }
            Toast.makeText(context, strings.signedOutText, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

/** Locks or unlocks one category of the open playlist (kind 3); the lock count moves on. */
class SelectionAction(
    @JvmField val prefs: PinRepository, @JvmField val playlistState: MutableState<Any?>,
    @JvmField val lockedState: MutableState<Any?>, @JvmField val lockCount: CounterFlow, @JvmField val kind: Int,
) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(category: Any?): Any {
        // With no open playlist the click does nothing, and the lock count is not bumped.
        val playlist = playlistState.value as PlaylistProfile? ?: return Unit
        // The LinkedHashSet is a new copy, so toggling never mutates the set prefs returned, and
        // insertion order is kept.
        val locked = LinkedHashSet(prefs.getLockedCategories(playlist.id))
        // This toggles the category: remove returns false when it was not locked, and then it is
        // added. With {"News"} locked, "Sports" gives {"News", "Sports"} and "News" gives {}.
        if (!locked.remove(category as String)) locked.add(category)
        prefs.setLockedCategories(playlist.id, locked)
        // The holder gets the very set that was just saved, so the view matches prefs.
        lockedState.value = locked
        // The count is bumped by one on every toggle, lock and unlock alike.
        lockCount.intValue += 1
        return Unit
    }
}

/**
 * Resets the category PIN (kind 4): the PIN goes back to the default and every playlist's
 * category locks are opened.
 */
class ListSelectionAction(
    @JvmField val prefs: PinRepository, @JvmField val settingsState: MutableState<Any?>, @JvmField val playlistsState: MutableState<Any?>,
    @JvmField val lockedState: MutableState<Any?>, @JvmField val lockCount: CounterFlow, @JvmField val kind: Int,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Locks are cleared for each playlist in the shown list, not just the open one. The cast
        // expects the holder to contain a List of PlaylistProfile.
        prefs.clearLockedCategories((playlistsState.value as List<PlaylistProfile>).map { it.id })
        // withPinCode copies the settings with only pinCode changed, here to DEFAULT_PIN.
        val settings = withPinCode(settingsState.value as AppSettings, DEFAULT_PIN)
        settingsState.value = settings
        prefs.saveSettings(settings)
        // Nothing is locked after the reset, so the open playlist's locked set is emptied directly
        // rather than re-read.
        lockedState.value = emptySet<String>()
        // The count is bumped once per reset, just as SelectionAction bumps it once per toggle.
        lockCount.intValue += 1
        return Unit
    }
}

/** The category PIN after a reset ("PIN direset ke 1234"). */
const val DEFAULT_PIN = "1234"

/** [settings] with another category PIN (AppSettings.copy keeping every other field: all mask bits but pinCode's, 17). */
fun withPinCode(settings: AppSettings, pin: String): AppSettings = AppSettings.copy(settings, false, null, null, null, null, null,
    null, null, false, null, null, false, null, null, 0, false, pin, false, false, false, false, false, false, false, false, null, 0, 0,
    false, false, false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false,
    null, false, null, false, false, false, null, false, (1 shl 17).inv(), -1)

/**
 * A restored backup reaches the screen (the backup card's listener): the settings are read again,
 * the restored playlists shown, the open one kept when it is among them (else the last or first
 * opened) and its category counts loaded.
 */
class ImportAction(
    @JvmField val scope: CoroutineScope, @JvmField val settingsState: MutableState<Any?>, @JvmField val prefs: PinRepository,
    @JvmField val repository: IptvRepository, @JvmField val playlistsState: MutableState<Any?>,
    @JvmField val playlistState: MutableState<Any?>, @JvmField val lockedState: MutableState<Any?>,
    @JvmField val countsState: MutableState<Any?>, @JvmField val openedCount: CounterFlow,
) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(restored: Any?): Any {
        val playlists = restored as List<PlaylistProfile>
        // Settings are read back from prefs, because the restored value passed in is only a list
        // of playlists.
        settingsState.value = prefs.loadSettings()
        playlistsState.value = playlists
        val current = playlistState.value as PlaylistProfile?
        val open = playlists.firstOrNull { it.id == current?.id } ?: selectProfile(prefs, playlists) ?: playlists.firstOrNull()
        // The playlist is chosen in order: the restored profile with the open playlist's id, else
        // selectProfile's pick, else the first, else null when the list is empty. For example,
        // with open id 3 and restored ids 2 and 5, selectProfile decides, and if it returns null,
        // profile 2 opens.
        playlistState.value = open
        // Locked categories follow the chosen playlist; with none open, the set is empty.
        lockedState.value = if (open == null) emptySet<String>() else prefs.getLockedCategories(open.id)
        openedCount.intValue += 1
        // Category counts are computed on Dispatchers.IO and assigned later. With no open
        // playlist, nothing is launched.
        if (open != null) scope.launch { countsState.value = withContext(Dispatchers.IO) { repository.categoryCounts(open) } }
        return Unit
    }
}

/** Shares the open playlist (kind 1): its name and its address with the password masked. */
class ShareAction(
    @JvmField val context: Context, @JvmField val strings: AppSettings2, @JvmField val playlistState: MutableState<Any?>,
    @JvmField val playlistsState: MutableState<Any?>, @JvmField val themeState: MutableState<Any?>?, @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        // With no open playlist there is nothing to share, and no chooser opens.
        val playlist = playlistState.value as PlaylistProfile? ?: return Unit
        // The shared plain text is the playlist name, a newline, then maskedUrl with the first
        // StreamFormat constant.
        val send = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, playlist.name + "\n" + playlist.maskedUrl(StreamFormat.values()[0]))
        // The chooser is titled with the playlist name. FLAG_ACTIVITY_NEW_TASK lets startActivity
        // work when context is not an Activity.
        context.startActivity(android.content.Intent.createChooser(send, playlist.name)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/**
 * Deletes a playlist (the playlists pane's delete): its row goes, a server playlist leaves the
 * admin ids, and when it was the open one playback stops and it is closed. The holders of the
 * stop come in StopAndExitAction's order.
 */
class PlaylistPlayAction(
    @JvmField val repository: IptvRepository, @JvmField val scope: CoroutineScope, @JvmField val adminState: MutableState<Any?>,
    @JvmField val adminIdsState: MutableState<Any?>, @JvmField val jobState: MutableState<Any?>?,
    @JvmField val bufferState: MutableState<Any?>?, @JvmField val loadingState: MutableState<Any?>?,
    @JvmField val loadingName: MutableState<Any?>?, @JvmField val channelState: MutableState<Any?>,
    @JvmField val playlistState: MutableState<Any?>, @JvmField val streamController: StreamController,
    @JvmField val notificationHelper: MediaNotificationHelper, @JvmField val pendingKeys: MutableSet<*>?,
    @JvmField val itemIds: LongArray?, @JvmField val labels: Array<String>?, @JvmField val hints: Array<String>?,
    @JvmField val chapters: CounterFlow?, @JvmField val prefs: PinRepository, @JvmField val notes: MutableState<Any?>?,
    @JvmField val bookmarks: MutableState<Any?>?, @JvmField val tags: MutableState<Any?>?, @JvmField val player: ExoPlayer,
    @JvmField val viewCount: CounterFlow?, @JvmField val ratings: MutableState<Any?>?, @JvmField val history: MutableState<Any?>?,
    @JvmField val displayMode: MutableState<Any?>, @JvmField val controlsShown: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>?, @JvmField val playlistsState: MutableState<Any?>,
    @JvmField val selectedKeysState: MutableState<Any?>, @JvmField val countsState: MutableState<Any?>,
    @JvmField val signedInState: MutableState<Any?>?, @JvmField val pendingPaneState: MutableState<Any?>?,
    @JvmField val errorState: MutableState<Any?>?, @JvmField val screenState: MutableState<Any?>?,
) : ActionCallback {
    override fun invoke(profile: Any?): Any {
        profile as PlaylistProfile
        // Playlists are matched by id. Only when the deleted profile is the open one does playback
        // stop and the open playlist, its counts and its selected keys clear.
        if ((playlistState.value as PlaylistProfile?)?.id == profile.id) {
            stopAndClose(streamController, notificationHelper, channelState, player, displayMode, controlsShown, dialogState)
            playlistState.value = null
            countsState.value = emptyMap<String, Int>()
            selectedKeysState.value = emptySet<String>()
        }
        // A server playlist also leaves the admin id set, in prefs and in the holder, so a later
        // storeServerPlaylists no longer treats its row as server-owned. For example, ids {4, 7}
        // minus 4 leave {7}.
        val adminIds = prefs.adminPlaylistIds
        if (profile.id in adminIds) {
            prefs.adminPlaylistIds = adminIds - profile.id
            adminIdsState.value = adminIds - profile.id
        }
        // The row is deleted and the list re-read on Dispatchers.IO. The delete comes first, so
        // the new list no longer has the profile, and playlistsState changes only after both steps
        // are done.
        scope.launch {
            playlistsState.value = withContext(Dispatchers.IO) {
                repository.database.deletePlaylist(profile.id)
                repository.database.getAllPlaylists()
            }
        }
        return Unit
    }
}
