/*
 * Drives the start of the main screen by first invoking `StartAction` with a saved last-playlist
 * name and a passed login gate, then invoking `ProfileSyncAction` with `DeviceMode.TV`. Both
 * actions share one set of state holders, so the pane, the open playlist and the counts that the
 * first one sets are the ones the second one changes. After the main looper drains, the test reads
 * the saved settings and the holders.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* The main screen's first panes (E1): the splash's end opens the mode select until a device mode is chosen; the choice is saved and the workspace opens with the last playlist. */
@RunWith(RobolectricTestRunner::class)
class ProfileSyncActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, ExoPlayer.Builder(context).build(), scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    /**
     * Holders are untyped (`Any?`), so they are cast where the actions need typed holders or where
     * values are read.
     */
    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())
    private val settings = holder(prefs.loadSettings())
    private val playlists = holder(emptyList<PlaylistProfile>())
    private val pane = holder(MainPane.SPLASH)
    private val playlist = holder(null)
    private val counts = holder(emptyMap<String, Int>())

    @After
    fun close() {
        // Pending work is drained before the scope is cancelled.
        idle()
        scope.cancel()
        controller.player.release()
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 5_000L
        // `do`-`while` idles the looper at least once, then keeps going while the scope has live
        // children, for at most 5 seconds.
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        while (scope.coroutineContext[Job]!!.children.any() && System.currentTimeMillis() < end)
    }

    private fun profile(name: String) = PlaylistProfile(0L, name, PlaylistType.M3U, "http://tv.example/$name.m3u", "", "", "",
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    @Test
    fun splashOpensModeSelectThenTheChosenModeOpensTheWorkspace() {
        repository.database.savePlaylist(profile("News"))
        val sport = repository.database.savePlaylist(profile("Sport"))
        // "Sport" is the last playlist, so it is the one expected to open.
        prefs.setLastPlaylistName("Sport")
        prefs.setPassedLoginGate(true)
        // The same holder instances go to both actions; entries 4 and 5 are `pane` and `playlist`,
        // and entry 8 is `counts`, which are also passed by name.
        val holders = arrayOf(holder(emptySet<Long>()), holder(false), holder(null), holder(""), pane, playlist, holder(emptySet<String>()),
            holder(TabType.HOME), counts, holder(false), holder(null), holder(false), holder(false), holder(null), holder(PlayerMode.NONE),
            holder(false), holder(null))
        @Suppress("UNCHECKED_CAST")
        StartAction(false, prefs, settings as StateHolder4<AppSettings>, repository, scope, playlists, holders[0], holders[1], holders[2], holders[3], pane,
            controller, playlist as StateHolder4<PlaylistProfile?>, holders[6], holders[7], CounterValue(0), false,
            counts as StateHolder4<Map<String, Int>>, CounterValue(0), holders[9], CounterValue(0),
            holders[10], context, holders[11], holders[12], holders[13], holders[14], holders[15], holders[16]).invoke()
        // No device mode has been chosen yet, so the start ends on the mode select.
        assertEquals(MainPane.MODE_SELECT, pane.value)

        ProfileSyncAction(context, prefs, scope, repository, CounterValue(0), CounterValue(0), CounterValue(0), settings, playlists,
            holders[0], holders[1], holders[2], holders[3], pane, playlist, holders[6], holders[7], counts, holders[9], holders[10],
            holders[11], holders[12], holders[13], holders[14], holders[15], holders[16], controller, false).invoke(DeviceMode.TV)
        idle()
        assertEquals(DeviceMode.TV, prefs.loadSettings().deviceMode)
        assertEquals(true, prefs.loadSettings().hasSelectedMode)
        // Both saved playlists have been loaded into the list.
        assertEquals(2, (playlists.value as List<*>).size)
        // The open playlist is the one matching the saved last name, Sport.
        assertEquals(sport, (playlist.value as PlaylistProfile).id)
        assertEquals(MainPane.WORKSPACE, pane.value)
    }
}
