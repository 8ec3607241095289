/*
 * Passes a playlist to PlaylistRemovalTask on the IO dispatcher, adds its id to the stored id set
 * and publishes the returned list. If it was the active playlist, the selection and its ids and
 * map move to the first remaining playlist. Afterwards a version counter is bumped, and in some
 * cases the login is cleared and screen states are reset.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class PlaylistLoader(
    private val playlist: PlaylistProfile,
    private val store: PinRepository,
    private val forceReload: Boolean,
    private val repository: IptvRepository,
    private val idsState: MutableState<Set<Long>>,
    private val playlistsState: MutableState<List<PlaylistProfile>>,
    private val activePlaylistState: MutableState<PlaylistProfile?>,
    private val activeIdsState: MutableState<Set<Long>>,
    private val mapState: MutableState<Map<*, *>>,
    private val versionCounter: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val screenState: MutableState<AppScreen>,
    private val textState: MutableState<String>,
    private val adminState: MutableState<AppScreen>
) {
    suspend fun run() {
        val playlists = withContext(Dispatchers.IO) {
            PlaylistRemovalTask(repository, playlist).run()
        }
        // The id is added to the set, not removed from it. Because a Set ignores repeats, handling
        // the same playlist twice leaves the ids unchanged.
        val nextIds = idsState.value + playlist.playlistId
        idsState.value = nextIds
        store.savePlaylistIds(nextIds)
        playlistsState.value = playlists

        val activePlaylist = activePlaylistState.value
        // The handled playlist was the active one: switch to the first remaining playlist.
        if (activePlaylist != null && activePlaylist.playlistId == playlist.playlistId) {
            val updatedActive = playlists.firstOrNull()
            activePlaylistState.value = updatedActive
            // When no playlist is left, -1 is saved as the last active id and an empty name is
            // saved.
            val activeId = updatedActive?.playlistId ?: -1L
            store.prefs.edit().putLong("last_active_playlist_id", activeId).apply()
            store.saveActivePlaylistName(updatedActive?.name ?: "")
            activeIdsState.value = if (updatedActive != null) store.idsForPlaylist(updatedActive.playlistId) else emptySet()
            mapState.value = if (updatedActive == null) {
                emptyMap<Any, Any>()
            } else {
                withContext(Dispatchers.IO) {
                    PlaylistMapTask(repository, updatedActive).run()
                }
            }
        }

        // The counter is incremented on every run, including when the active playlist was
        // untouched.
        versionCounter.intValue = versionCounter.intValue + 1
        // This whole block is skipped while loading is true, even when forceReload is set.
        if (!loadingState.value && (forceReload || !LiveTvUseCases.matchesPlaylists(playlists, nextIds))) {
            store.saveLogin("", false)
            store.setLoggedIn(false)
            busyState.value = false
            screenState.value = AppScreen.PLAYLISTS
            textState.value = ""
            adminState.value = AppScreen.ADMIN_LOGIN
        }
    }
}
