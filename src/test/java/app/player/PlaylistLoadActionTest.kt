/*
 * Calls PlaylistLoadAction's invoke three times against real preferences and checks what each call
 * changes. The pending, selected, opened and pane holders are fields shared by all three calls, so
 * each call sees what the earlier ones left, while the playlist list is passed in fresh each time.
 * The first call runs with full admin mode on; the later calls check that a call made after that
 * mode is cleared leaves the selection alone, and that with nothing stored the playlist screen
 * opens.
 */
package app.player

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PlaylistLoadActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, ExoPlayer.Builder(context).build(), scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())
    /**
     * pending starts true; the test sets it to true again before the third call.
     */
    private val pending = holder(true)
    private val selected = holder(null)
    private val opened = holder(null)
    private val pane = holder(MainPane.ADMIN_LOGIN)

    @After
    fun close() {
        // Lets the opened playlist's counts finish loading before the database goes.
        val end = System.currentTimeMillis() + 5_000L
        // Each round idles the main looper and sleeps 10 ms, for at most 5 seconds of real time.
        while (scope.coroutineContext[Job]!!.children.any() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // The scope is cancelled only after that wait, and then the controller's player is
        // released.
        scope.cancel()
        controller.player.release()
    }

    private fun profile(id: Long, name: String) = PlaylistProfile(id, name, PlaylistType.M3U, "http://tv.example/$name.m3u", "", "", "",
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    /**
     * Builds a new action around the given list each time, with the settings read from preferences
     * at that moment.
     */
    private fun action(playlists: List<PlaylistProfile>) = PlaylistLoadAction(prefs, pending, selected, holder(playlists), controller, scope,
        opened, holder(null), holder(null), pane, CounterValue(0), false, repository, holder(emptyMap<String, Int>()),
        holder(prefs.loadSettings()), CounterValue(0))

    @Test
    fun leavingFullAdminModeOpensTheLastPlaylistOrThePlaylistScreen() {
        prefs.setFullAdminMode(true)
        // "Sport" is the second entry, so opening id 2 shows that the action looks the playlist up
        // by the stored name, not by position.
        prefs.setLastPlaylistName("Sport")
        action(listOf(profile(1L, "News"), profile(2L, "Sport"))).invoke()
        assertEquals(false, prefs.isFullAdminMode)
        assertTrue(prefs.prefs.getBoolean("passed_login_gate", false))
        assertEquals(2L, (opened.value as PlaylistProfile).id)
        // Done once: the flag is cleared, so a second tap changes nothing.
        selected.value = "x"
        // Full admin mode is already off, so this call must leave the selection the test planted
        // untouched.
        action(listOf(profile(1L, "News"))).invoke()
        assertEquals("x", selected.value)
        pending.value = true
        action(emptyList()).invoke()
        // With pending set and no playlists, the call opens the playlist screen and clears the
        // selection.
        assertEquals(MainPane.PLAYLISTS, pane.value)
        assertEquals(null, selected.value)
    }
}
