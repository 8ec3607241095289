/*
 * Every step runs in order after the background fetch returns, so the states are reset only once
 * the list is known: CollectPlaybackPositions deletes the server playlists and returns the user's own.
 * The bumped counter and shared holders then go to applyProfile with the chosen
 * profile.
 */
package app.player

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Loads the playlists in the background, resets the screen state for full admin mode
// and opens a playlist when any were loaded
class AdminModeInitJob(
    private val playlistState: PinRepository,
    private val context: Context,
    private val admins: Set<Any>,
    private val session: IptvRepository,
    private val playlistStore: StateHolder4<Any?>,
    private val loadingState: StateHolder4<Any?>,
    private val flagState: StateHolder4<Any?>,
    private val titleState: StateHolder4<Any?>,
    private val errorState: StateHolder4<Any?>,
    private val songsState: StateHolder4<Any?>,
    private val countHolder: CounterFlow,
    private val modeState: StateHolder4<AppSettings>,
    private val repository: StreamController,
    private val scope: CoroutineScope,
    private val selectionState: StateHolder4<PlaylistProfile?>,
    private val volumeState: StateHolder4<Any?>,
    private val shuffleState: StateHolder4<Any?>,
    private val tabState: StateHolder4<Any?>,
    private val isAdmin: Boolean,
    private val settingsState: StateHolder4<Map<String, Int>>,
    private val settingsHolder: CounterFlow,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Despite its name, empty holds the fetched list, which may have entries; it is published to
    // songsState and decides the final branch.
    @Suppress("UNCHECKED_CAST")
    val empty = withContext(
        DispatcherSet.io,
        CollectPlaybackPositions(admins, session, null) as suspend CoroutineScope.() -> List<PlaylistProfile>
    )
    playlistState.adminPlaylistIds = emptySet()
    playlistStore.value = emptySet<Long>()
    playlistState.setAdminLogin("", true)
    playlistState.setFullAdminMode(true)
    playlistState.setPassedLoginGate(true)
    loadingState.value = true
    flagState.value = true
    titleState.value = ""
    errorState.value = null
    songsState.value = empty
    // Increments the counter by one, for example 4 becomes 5, before it is stored and passed on.
    val newKey = countHolder.intValue() + 1
    countHolder.intValue = newKey
    // Only the ID language gets the first message; every other language gets the English one.
    val message = if (modeState.value.language == ConnectionType.ID) {
        "Mode Admin Penuh aktif"
    } else {
        "Full Admin mode active"
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    if (!empty.isEmpty()) {
        // Prefers a profile matching the current playlist state and falls back to the first
        // fetched one.
        val b = selectProfile(playlistState, empty) ?: empty.first()
        applyProfile(
            repository,
            playlistState,
            scope,
            selectionState,
            volumeState,
            shuffleState,
            tabState,
            countHolder,
            isAdmin,
            session,
            settingsState,
            modeState,
            settingsHolder,
            b
        )
    } else {
        selectionState.value = null
        tabState.value = MainPane.PLAYLISTS
    }
  }
}
