/*
 * Runs a `PlaylistSyncTask` on the main scope against an IPTV stub, the way a sync starts from the
 * playlist screen. After each run it reads the toast text, the selected playlist, the per-type
 * counts, the playlist list, the busy flag and the progress counter. Holders that the task shares
 * with the UI are passed in, and the test reads them afterwards. A generation counter above 1
 * makes the task count as stale, so it must leave the shared busy and progress state alone.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class PlaylistSyncTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test gets its own stub, which `close` shuts down.
     */
    private val stub = IptvStubServer()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    /**
     * The controller is built on a real ExoPlayer, which is released after each test.
     */
    private val controller = StreamController(context, ExoPlayer.Builder(context).build(), scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    private fun <T> holder(value: T): StateHolder4<T> = SnapshotStateHolder.of(value, structuralEqualityPolicy())
    private val playlists = holder(emptyList<PlaylistProfile>())
    private val selected = holder<PlaylistProfile?>(null)
    private val details = holder(emptyMap<ContentType, Int>())
    /**
     * Busy starts as true so that the tests can see the task clear it.
     */
    private val busy = holder(true)
    private val progress = CounterValue(0)

    @After
    fun close() {
        // The scope is cancelled before the player is released, so no coroutine still running in
        // it sees a released player.
        scope.cancel()
        controller.player.release()
        stub.close()
    }

    private fun profile(url: String) = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, url, "u", "p", "", emptyList<String>(),
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    // A sync started from the playlist screen (not in the background), opening the playlist afterwards;
    // [current] is the sync generation when it runs (above 1: a newer sync has started).
    private fun sync(profile: PlaylistProfile, current: Int = 1) {
        // The settings object holds 205 strings named "text N", so each toast can be matched to
        // the index of the string the task used.
        val task = PlaylistSyncTask(profile, true, null, SyncMode.ALL, prefs, "Syncing", false, 1, repository, holder(emptySet()),
            holder(true), holder(prefs.loadSettings()), holder(""), holder(""), CounterValue(current), holder(null), playlists, scope,
            progress, selected, details, CounterValue(0), context, AppSettings2(*Array(205) { "text $it" }), true, controller,
            holder(null), holder(null), holder(null), false, CounterValue(0), holder(false), busy, holder("50%"), holder("error"))
        // The task is launched in the shared scope, so the main looper has to be idled for it to
        // make progress.
        val job = scope.launch { task.run() }
        val end = System.currentTimeMillis() + 10_000L
        // The opened playlist's counts load in the scope after the task ends.
        while ((!job.isCompleted || scope.coroutineContext[Job]!!.children.any()) && System.currentTimeMillis() < end) {
            // Idling the main looper runs the work that `MainScope` has queued on it.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun syncFromThePlaylistScreenStoresChannelsAndOpensThePlaylist() {
        stub.account("u", "p")
        stub.category("live", "1", "News")
        stub.stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1"}"""))
        stub.category("vod", "5", "Action")
        stub.stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv"}"""))
        stub.category("series", "9", "Drama")
        stub.stream("series", JSONObject("""{"series_id":31,"name":"Lost","category_id":"9"}"""))
        val id = repository.database.savePlaylist(profile(stub.url()))
        // The profile is copied with the saved id, so the task opens the playlist that is stored.
        sync(PlaylistProfile.copy(profile(stub.url()), id, "", 0, 0L, 0))
        // The success toast is string 179 with the channel total in brackets: 3 for one live, one
        // movie and one series entry.
        assertEquals("text 179 (3)", ShadowToast.getTextOfLatestToast())
        assertEquals(id, selected.value!!.id)
        assertEquals(mapOf(ContentType.LIVE to 1, ContentType.MOVIE to 1, ContentType.SERIES to 1), details.value)
        assertEquals(listOf(id), playlists.value.map { it.id })
        // A successful sync records a positive time under `last_silent_vod_sync_ms`.
        assertTrue(prefs.prefs.getLong("last_silent_vod_sync_ms", 0L) > 0L)
        // Progress and busy state are cleared whatever the outcome.
        assertEquals(false, busy.value)
        assertEquals(0, progress.intValue)
    }

    @Test
    fun failedSyncIsReportedAndStillOpensTheStoredPlaylist() {
        // The URL points at a stub that is already closed, so every request fails to connect.
        val offline = IptvStubServer().use { it.url() }
        val id = repository.database.savePlaylist(profile(offline))
        sync(PlaylistProfile.copy(profile(offline), id, "", 0, 0L, 0))
        // The failure toast is string 180 followed by the error text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("text 180: "))
        assertEquals(id, selected.value!!.id)
        assertEquals(false, busy.value)
        // A failed sync writes no time under `last_silent_vod_sync_ms`.
        assertEquals(0L, prefs.prefs.getLong("last_silent_vod_sync_ms", 0L))
    }

    @Test
    fun staleSyncLeavesTheNewerSyncsProgressShown() {
        val offline = IptvStubServer().use { it.url() }
        val id = repository.database.savePlaylist(profile(offline))
        // Progress is set to 40 to stand for a newer sync that is still running.
        progress.intValue = 40
        // The task runs as generation 1 while the counter is 2, so it counts as stale.
        sync(PlaylistProfile.copy(profile(offline), id, "", 0, 0L, 0), current = 2)
        // Busy and progress keep the newer sync's values.
        assertEquals(true, busy.value)
        assertEquals(40, progress.intValue)
    }
}
