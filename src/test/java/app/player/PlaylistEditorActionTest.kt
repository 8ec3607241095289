/*
 * Runs PlaylistEditorAction's invoke once against a real PinRepository and database under
 * Robolectric, after a stored own playlist, a stored server playlist, admin login and full admin
 * mode have been set up. The constructor takes many snapshot holders and counters; the test keeps
 * handles only to the ones it checks afterwards (admin, signed-in, open playlist, playlist list,
 * player mode and pane) and to a one-entry host cache. invoke launches work on the test's
 * MainScope, so the test pumps the main looper until that scope has no child jobs left and then
 * checks the state that was left behind.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/* Sign-out (E8, the settings' sign-out dialog's confirm): the session ends, the server playlists go and the sign-in pane opens. */
@RunWith(RobolectricTestRunner::class)
class PlaylistEditorActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    /**
     * The player is shared with the controller and the notification helper and is released in
     * close.
     */
    private val player = ExoPlayer.Builder(context).build()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    @After
    fun close() {
        // The scope is cancelled first, so any coroutine still running stops before the player it
        // uses is released.
        scope.cancel()
        player.release()
    }

    private fun profile(name: String) = PlaylistProfile(0L, name, PlaylistType.M3U, "http://tv.example/$name.m3u", "", "", "",
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    @Test
    fun signOutEndsTheSessionDropsServerPlaylistsAndOpensSignIn() {
        // savePlaylist returns the new row's id, and that id alone must remain in the list after
        // sign-out.
        val own = repository.database.savePlaylist(profile("Mine"))
        // single() fails unless exactly one server playlist id comes back. That id is also passed
        // as the admin playlist set that sign-out must clear.
        val serverId = storeServerPlaylists(prefs, repository.database, listOf(profile("Server"))).single()
        prefs.setAdminLogin("4321", true)
        prefs.setFullAdminMode(true)
        prefs.setPassedLoginGate(true)
        // Only slot 201 has text, so the toast assertion shows which slot the sign-out message
        // comes from.
        val strings = AppSettings2(*Array(205) { if (it == 201) "Signed out and default playlists cleared" else "" })
        // The open playlist is the server playlist, so sign-out has to clear it as well.
        val playlist = holder(repository.database.getAllPlaylists().first { it.id == serverId })
        val playlists = holder(repository.database.getAllPlaylists())
        val channel = holder(null)
        val mode = holder(PlayerMode.SPLIT)
        val admin = holder(true)
        val signedIn = holder(true)
        val pane = holder(MainPane.SETTINGS)
        // One cached host entry; sign-out is expected to leave the cache empty.
        val cache = ConcurrentHashMap<String, String>(mapOf("host" to "1.2.3.4"))
        PlaylistEditorAction(repository, cache, HashSet<Any>(), HashSet<Any>(), network, controller, prefs, scope, context, strings,
            CounterValue(0), holder(false), holder(null), holder(null), holder(false), holder(null), holder(null),
            MediaNotificationHelper(context, player, {}, {}), channel, LongArray(0), arrayOf(), arrayOf(), CounterValue(0), holder(null),
            holder(null), holder(null), player, CounterValue(0), holder(null), holder(null), mode, holder(true), holder(false), playlist,
            holder(null), holder(null), holder(setOf(serverId)), playlists, holder(mapOf("News" to 3)), holder(setOf("News")),
            holder(TabType.MOVIES), CounterValue(0), signedIn, admin, holder(MainPane.SETTINGS), holder(null), holder(null), holder("12"),
            pane, 1).invoke()
        // Polls for at most 5 seconds of real time: the looper is idled, the thread sleeps 10 ms,
        // and polling stops once the MainScope job has no children or the deadline passes.
        val end = System.currentTimeMillis() + 5_000L
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        while (scope.coroutineContext[Job]!!.children.any() && System.currentTimeMillis() < end)

        assertFalse(prefs.isAdminLoggedIn)
        assertFalse(prefs.isFullAdminMode)
        assertEquals("", prefs.adminPin)
        assertEquals(emptySet<Long>(), prefs.adminPlaylistIds)
        assertEquals(false, admin.value)
        assertEquals(false, signedIn.value)
        assertNull(playlist.value)
        assertEquals(PlayerMode.NONE, mode.value)
        assertEquals(0, cache.size)
        // Only the playlist saved at the start keeps its id in the list; the server one is gone.
        assertEquals(listOf(own), (playlists.value as List<PlaylistProfile>).map { it.id })
        assertEquals(MainPane.ADMIN_LOGIN, pane.value)
        assertEquals("Signed out and default playlists cleared", ShadowToast.getTextOfLatestToast())
    }
}
