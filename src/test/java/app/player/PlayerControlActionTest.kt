/*
 * Drives one PlayerControlAction, the back-press handler, against state holders it shares with the
 * test: each press is one invoke(), and the holders show which layer that press closed. The first
 * test stacks the layers from the top down, setting each one only after the ones above it are
 * closed, so every press meets a new topmost layer. The second test starts from the bare home
 * state, where one press warns and the next calls the exit callback. JUnit makes a fresh instance
 * per test, so every holder starts at the values given here.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/* The back step (E1): one layer of UI state per press, the panes' own way back, and the exit at the top. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    private val player = ExoPlayer.Builder(context).build()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    private val notifications = MediaNotificationHelper(context, player, {}, {})
    /**
     * These holders use structural equality, so assigning an equal value is no change. The action
     * reads and writes these same objects, which is how each assertion sees the press's effect.
     */
    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())
    private val session = holder(false)
    /**
     * Starts non-empty so the first press can be seen clearing it together with the search
     * session.
     */
    private val search = holder("news")
    private val overlay = holder(null)
    private val mode = holder(PlayerMode.NONE)
    private val channel = holder(null)
    private val controls = holder(true)
    private val pane = holder(MainPane.WORKSPACE)
    private val savedPane = holder(null)
    /**
     * The pane settings goes back to; the SETTINGS step expects PLAYLISTS because of this value.
     */
    private val settingsReturn = holder(MainPane.PLAYLISTS)
    private val tab = holder(TabType.HOME)
    private val playlistRoute = holder(null)
    private val playlistsOpened = CounterValue(0)
    private val selectedPlaylist = holder(null)
    /**
     * Holds the time of the last back press at the top; zero means none yet. The second test
     * checks that it turns positive after the warning.
     */
    private val backPressedAt = LongStateHolder(0L)
    private var exits = 0
    /**
     * Only slot 13 has text: the exit prompt that the second test compares with the latest toast.
     */
    private val strings = AppSettings2(*Array(210) { if (it == 13) "Press back again to exit EldatecTV" else "" })

    /**
     * The exit callback only counts calls, so the tests can check that no press but the final one
     * at the top leaves the app.
     */
    private val back = PlayerControlAction(repository, false, true, player, prefs, session, holder(null), holder(null), search,
        overlay, mode, scope, channel, CounterValue(0), holder(prefs.loadSettings()), controls, pane, savedPane, { exits++ },
        context, strings, holder(null), backPressedAt, controller, notifications, HashSet<Any>(), LongArray(0), arrayOf(), arrayOf(),
        CounterValue(0), holder(null), holder(null), holder(null), holder(null), holder(null), holder(null), settingsReturn, tab,
        holder(false), playlistRoute, playlistsOpened, selectedPlaylist)

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        player.release()
    }

    @Test
    fun backClosesOneLayerAtATimeThenMovesBetweenPanes() {
        session.value = true
        // One press closes the search session and also empties the search text, from "news" to "".
        back.invoke()
        assertEquals(false, session.value)
        assertEquals("", search.value)
        overlay.value = Pair2("a", "b")
        back.invoke()
        assertNull(overlay.value)
        // A fullscreen player shrinks to the split view, and from there floats (canFloat).
        mode.value = PlayerMode.FULLSCREEN
        // Shrinking from fullscreen also hides the controls, which start out shown.
        back.invoke()
        assertEquals(PlayerMode.SPLIT, mode.value)
        assertEquals(false, controls.value)
        back.invoke()
        assertEquals(PlayerMode.FLOATING, mode.value)
        // A workspace tab other than Home goes Home.
        tab.value = TabType.MOVIES
        // The session and the overlay are already closed and the mode has gone down to FLOATING,
        // so this press reaches the workspace tab.
        back.invoke()
        assertEquals(TabType.HOME, tab.value)
        // Settings returns to the pane it was opened from; the playlists pane to the workspace
        // once a playlist is open, or to settings when it was opened from there.
        pane.value = MainPane.SETTINGS
        back.invoke()
        assertEquals(MainPane.PLAYLISTS, pane.value)
        // The pane is PLAYLISTS after the previous press. Marking its route as SETTINGS sends the
        // next press to SETTINGS, and afterwards playlistsOpened reads 1.
        playlistRoute.value = MainPane.SETTINGS
        back.invoke()
        assertEquals(MainPane.SETTINGS, pane.value)
        assertEquals(1, playlistsOpened.intValue)
        // With a playlist selected, back from the playlists pane goes to the workspace.
        pane.value = MainPane.PLAYLISTS
        selectedPlaylist.value = PlaylistProfile(1L, "News", PlaylistType.M3U, "http://tv.example/n.m3u", "", "", "",
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(),
            emptyList<String>(), "", 0, 0L)
        back.invoke()
        assertEquals(MainPane.WORKSPACE, pane.value)
        // Leaving the sign-in pane restores the pane saved before it, once.
        pane.value = MainPane.ADMIN_LOGIN
        savedPane.value = MainPane.PLAYLISTS
        back.invoke()
        assertEquals(MainPane.PLAYLISTS, pane.value)
        assertNull(savedPane.value)
        // No press in this walk reached the exit.
        assertEquals(0, exits)
    }

    @Test
    fun backAtHomeAsksOnceThenExits() {
        // The holders are at their start values: session false, overlay null, mode NONE, tab HOME,
        // pane WORKSPACE. With nothing left to close, the press shows the toast instead.
        back.invoke()
        assertEquals("Press back again to exit EldatecTV", ShadowToast.getTextOfLatestToast())
        assertEquals(0, exits)
        assertTrue(backPressedAt.longValue > 0L)
        // Pressed again at once, with the stored time still set, back calls the exit callback, and
        // the player mode stays NONE.
        back.invoke()
        assertEquals(1, exits)
        assertEquals(PlayerMode.NONE, mode.value)
    }
}
