/*
 * Runs AdminModeInitJob against a real ChannelDatabase and PinRepository and checks that, with
 * full admin mode switched on, the playlists listed as admin ones are deleted and the remaining
 * own playlist is loaded and selected. The job is launched on a MainScope whose main looper is
 * pumped by hand until the job's coroutine ends.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminModeInitJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    /**
     * Cancelled in close so no coroutine outlives the test.
     */
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, ExoPlayer.Builder(context).build(), scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    /**
     * Wraps a value in a snapshot state holder using structural equality, for the many state
     * parameters the job takes.
     */
    private fun <T> holder(value: T): StateHolder4<T> = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    @After
    fun close() {
        scope.cancel()
        controller.player.release()
    }

    /**
     * Builds an unsaved M3U profile (id 0) whose URL ends in the given name, so saved rows differ
     * only by name.
     */
    private fun profile(name: String) = PlaylistProfile(0L, name, PlaylistType.M3U, "http://tv.example/$name.m3u", "", "", "",
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    @Test
    fun fullAdminModeDropsTheServerPlaylistsAndOpensTheUsersOwn() {
        val own = repository.database.savePlaylist(profile("Own"))
        val server = repository.database.savePlaylist(profile("Server"))
        prefs.adminPlaylistIds = setOf(server)
        val loaded = holder<Any?>(null)
        val selected = holder<PlaylistProfile?>(null)
        val job = AdminModeInitJob(prefs, context, prefs.adminPlaylistIds, repository, holder(null), holder(false), holder(false),
            holder("x"), holder("e"), loaded, CounterValue(4), holder(prefs.loadSettings()), controller, scope, selected, holder(null),
            holder(null), holder(null), false, holder(emptyMap()), CounterValue(0), null)
        // The job itself is the coroutine body, so launching it makes it a child of the scope's
        // Job.
        scope.launch(block = job)
        val end = System.currentTimeMillis() + 10_000L
        // Robolectric runs posted main-thread work only when the looper is idled, so the loop
        // idles it every 10 ms until the scope has no children left or ten seconds pass.
        while (scope.coroutineContext[Job]!!.children.any() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf(own), repository.database.getAllPlaylists().map { it.id })
        assertEquals(listOf(own), (loaded.value as List<*>).map { (it as PlaylistProfile).id })
        assertEquals(own, selected.value!!.id)
        assertTrue(prefs.isFullAdminMode)
        assertEquals(emptySet<Long>(), prefs.adminPlaylistIds)
        assertEquals("Full Admin mode active", ShadowToast.getTextOfLatestToast())
    }
}
