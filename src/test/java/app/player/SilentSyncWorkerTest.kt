package app.player

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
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
import stubs.TlsFront
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SilentSyncWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    // Before the repository: its clients trust the front's certificate only when built after it.
    private val front = TlsFront(stub, "demostream.example")
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context)).apply {
        setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
    }
    /**
     * Shared generation state handed to every worker built here; it starts at 1 and no test
     * changes it.
     */
    private val generation = mutableIntStateOf(1)

    @After
    fun close() {
        // Closes the front before the stub it was built on, reversing the order in which they were
        // created.
        front.close()
        stub.close()
    }

    /**
     * Builds an Xtream profile with id 0 pointing at the stub with user "u". Only the password
     * varies between calls, which lets a test store a copy that differs from what the server hands
     * back.
     */
    private fun profile(password: String) = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, stub.url(), "u", password, "",
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    /**
     * Fresh state holders for everything except the shared prefs, generation, repository and the
     * given playlist; playing defaults to null, meaning no channel is being watched.
     */
    private fun worker(playlist: PlaylistProfile, playing: ChannelItem? = null) = SilentSyncWorker(
        1, context, prefs, generation, repository, mutableStateOf(prefs.loadSettings()), mutableStateOf<String?>(null),
        mutableStateOf(emptySet<Long>()), mutableStateOf(emptyList<PlaylistProfile>()), mutableIntStateOf(0), playlist,
        mutableStateOf(false), mutableStateOf(false), mutableStateOf(PlayerMode.NONE), mutableStateOf(false),
        mutableStateOf(playing), mutableStateOf<PlaylistProfile?>(null), mutableStateOf(emptyMap<ContentType, Int>()), mutableStateOf(true))

    // Runs the worker on the main looper like the screen's scope does, skipping its 10-second wait.
    private fun run(worker: SilentSyncWorker) {
        val job = CoroutineScope(Dispatchers.Main).launch { worker.run() }
        // idleFor moves the looper clock ten seconds ahead in one step. The loop that follows
        // keeps idling in real time because the worker's network calls finish on other threads and
        // resume on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * One category and one stream each for live, VOD and series under account u/p, so a full sync
     * of this catalog stores three items.
     */
    private fun IptvStubServer.catalog() {
        account("u", "p")
        category("live", "1", "News")
        stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1"}"""))
        category("vod", "5", "Action")
        stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv"}"""))
        category("series", "9", "Drama")
        stream("series", JSONObject("""{"series_id":31,"name":"Lost","category_id":"9"}"""))
    }

    @Test
    fun serverChangedPlaylistIsSyncedSilentlyAndTimestamped() {
        stub.catalog()
        // The admin login for PIN "1234" returns a playlist with the stored one's name, URL and
        // user but password "p".
        stub.login("1234", JSONObject("""{"playlists":[{"name":"Demo","url":"${stub.url()}","username":"u","password":"p"}]}"""))
        prefs.setAdminLogin("1234", true)
        // The stored server copy still has the old password: the refresh changes it.
        val stored = repository.database.savePlaylist(profile("old"))
        prefs.adminPlaylistIds = setOf(stored)
        run(worker(profile("old")))
        // All three catalog items, one per content type, are stored under the stored playlist's
        // id.
        assertEquals(mapOf("main" to 3), repository.database.countBySource(stored))
        assertEquals("p", repository.database.getAllPlaylists().single().password)
        assertEquals("Channel list auto-updated (3)", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.prefs.getLong("last_silent_live_sync_ms", 0L) > 0L)
        assertTrue(prefs.prefs.getLong("last_silent_vod_sync_ms", 0L) > 0L)
    }

    @Test
    fun withoutServerChangesOnlyADueLiveSyncRunsAndNeverWhileTheUserWatches() {
        stub.catalog()
        val id = repository.database.savePlaylist(profile("p"))
        val playlist = repository.database.getAllPlaylists().single()
        // Syncs everything once up front, so the database already holds the catalog before the
        // worker runs; no admin login is set in this test.
        runBlocking { repository.syncProfile(playlist, StreamFormat.TS, null, SyncMode.ALL) { _, _ -> } }.getOrThrow()
        val now = System.currentTimeMillis()
        // Live sync last ran 13 hours ago and VOD sync one hour ago; the assertions below expect
        // only the live sync to be due.
        prefs.setLastSilentLiveSync(now - 13 * 3_600_000L)
        prefs.setLastSilentVodSync(now - 3_600_000L)
        val asked = stub.requests.size
        // While this channel is playing, the worker must send no request at all to the stub.
        run(worker(playlist, playing = ChannelItem(0L, id, "11", "CNN", "News", "", "http://x.example/11.ts", ContentType.LIVE, "", "", false, 0L)))
        assertEquals(asked, stub.requests.size)
        val vod = stub.count("action=get_vod_streams")
        run(worker(playlist))
        // The count must exceed one, because the initial syncProfile already fetched the live
        // streams once.
        assertTrue(stub.count("action=get_live_streams") > 1)
        assertEquals(vod, stub.count("action=get_vod_streams"))
        assertTrue(prefs.prefs.getLong("last_silent_live_sync_ms", 0L) >= now)
        assertTrue(prefs.prefs.getLong("last_silent_vod_sync_ms", 0L) < now)
        // A silent sync that found nothing new shows no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
