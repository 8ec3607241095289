/*
 * Every step runs in order after the background fetch returns, so the states are reset only once
 * the list is known. The bumped counter and shared holders then go to openPlaylist with the chosen
 * profile.
 */
package app.player

import android.content.Context
import android.widget.Toast

// Loads the playlists in the background, resets the screen state for full admin mode
// and opens a playlist when any were loaded
suspend fun adminModeInit(
    playlistState: PinRepository,
    context: Context,
    admins: Set<Any>,
    session: IptvRepository,
    playlistStore: StateHolder4,
    loadingState: StateHolder4,
    flagState: StateHolder4,
    titleState: StateHolder4,
    errorState: StateHolder4,
    songsState: StateHolder4,
    countHolder: CounterFlow,
    modeState: StateHolder4,
    repository: StreamController,
    scope: TaskScope,
    selectionState: StateHolder4,
    volumeState: StateHolder4,
    shuffleState: StateHolder4,
    tabState: StateHolder4,
    isAdmin: Boolean,
    settingsState: StateHolder4,
    settingsHolder: CounterFlow
) {
    // Despite its name, empty holds the fetched list, which may have entries; it is published to
    // songsState and decides the final branch.
    val empty: List<PlaylistProfile> = CoroutineBuilders.withContext(
        DispatcherSet.io,
        CollectPlaybackPositions(admins, session, null)
    )
    playlistState.setItems(EmptyList2.instance)
    playlistStore.setValue(EmptyList2.instance)
    playlistState.setText("", true)
    playlistState.setEnabled(true)
    playlistState.setActive(true)
    loadingState.setValue(true)
    flagState.setValue(true)
    titleState.setValue("")
    errorState.setValue(null)
    songsState.setValue(empty)
    // Increments the counter by one, for example 4 becomes 5, before it is stored and passed on.
    val newKey = (countHolder as CounterValue).intValue() + 1
    LiveTvUseCases.setCount(newKey, countHolder)
    // Only the ID language gets the first message; every other language gets the English one.
    val message = if ((modeState.value as AppSettings).language == ConnectionType.ID) {
        "Mode Admin Penuh aktif"
    } else {
        "Full Admin mode active"
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    if (!empty.isEmpty()) {
        // Prefers a profile matching the current playlist state and falls back to the first
        // fetched one.
        val b = LiveTvUseCases.findMatchingPlaylist(playlistState, empty) ?: CollectionUtils.first(empty)
        LiveTvUseCases.openPlaylist(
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
        selectionState.setValue(null)
        tabState.setValue(ScreenTab.PLAYLISTS)
    }
}
