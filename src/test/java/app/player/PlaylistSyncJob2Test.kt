/*
 * Runs `IptvRepository.syncProfile` against an IPTV stub in each mode and counts the stub's
 * requests to see which sections were downloaded. It also reads the database's per-source and
 * per-type counts to see which rows were replaced. The tests cover delta versus full sync,
 * live-only refresh, probing for a user agent when none is stored, and merged M3U sources,
 * including one that fails.
 */
package app.player

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class PlaylistSyncJob2Test {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))

    /**
     * `mergeInto` holds the name of the playlist that this profile's channels join; the merge test
     * sets it to "Demo".
     */
    private fun profile(name: String, type: PlaylistType, url: String, mergeInto: String = "", id: Long = 0L) =
        PlaylistProfile(id, name, type, url, "u", "p", "UA/1", emptyList<String>(), emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), mergeInto, 0, 0L)

    /**
     * Sets up a stub account with exactly one live channel in one category, so a live-only sync
     * yields a count of 1.
     */
    private fun IptvStubServer.liveAccount() {
        account("u", "p")
        category("live", "1", "News")
        stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1"}"""))
    }

    @Test
    fun deltaSkipsUnchangedSectionsWhileFullSyncDownloadsAgain() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        stub.category("live", "1", "News")
        stub.category("vod", "5", "Action")
        stub.category("series", "9", "Drama")
        stub.stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1"}"""))
        stub.stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv"}"""))
        stub.stream("series", JSONObject("""{"series_id":31,"name":"Lost","category_id":"9"}"""))
        val profile = profile("Demo", PlaylistType.XTREAM, stub.url(), id = 7L)
        val percents = ArrayList<Int>()
        // The callback records every progress percent, and `getOrThrow` turns a failed sync into
        // an exception, so each call returns the stored channel total.
        fun sync(mode: SyncMode) = runBlocking { repository.syncProfile(profile, StreamFormat.TS, null, mode) { p, _ -> percents += p } }.getOrThrow()

        // First delta: no signature stored yet, so the main section downloads through staging.
        assertEquals(3, sync(SyncMode.SERVER_DELTA))
        assertEquals(100, percents.last())
        // Rows are counted per source tag; the profile's own channels are under "main", so 3 means
        // one live, one movie and one series entry.
        assertEquals(mapOf("main" to 3), repository.database.countBySource(7L))
        // This is the baseline number of live-list requests, used to tell whether a later sync
        // fetched the list again.
        val fetched = stub.count("action=get_live_streams")
        // A channel is added upstream after the first sync, so a delta that refetched would return
        // 4 instead of 3.
        stub.stream("live", JSONObject("""{"stream_id":12,"name":"BBC","category_id":"1"}"""))
        // Second delta: the signature matches, so nothing is fetched and the stored total is returned.
        assertEquals(3, sync(SyncMode.SERVER_DELTA))
        assertEquals(fetched, stub.count("action=get_live_streams"))
        // A full sync downloads every online section whatever its signature.
        assertEquals(4, sync(SyncMode.ALL))
        // Exactly one more live fetch happened, and the total of 4 is the 3 earlier entries plus
        // BBC.
        assertEquals(fetched + 1, stub.count("action=get_live_streams"))
        // The staging table is empty after the full sync.
        assertEquals(0, repository.database.readableDatabase.rawQuery("SELECT COUNT(*) FROM channels_staging", null).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun liveOnlyRefreshFetchesAndReplacesOnlyTheLiveRows() = IptvStubServer().use { stub ->
        stub.liveAccount()
        stub.category("vod", "5", "Action")
        stub.stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv"}"""))
        val profile = profile("Demo", PlaylistType.XTREAM, stub.url(), id = 7L)
        fun sync(mode: SyncMode) = runBlocking { repository.syncProfile(profile, StreamFormat.TS, null, mode) { _, _ -> } }.getOrThrow()
        sync(SyncMode.ALL)
        // After the full sync the single News category holds only CNN.
        assertEquals(1, repository.database.getCategoryCounts(7L, ContentType.LIVE).single().count)
        stub.stream("live", JSONObject("""{"stream_id":12,"name":"BBC","category_id":"1"}"""))
        stub.stream("vod", JSONObject("""{"stream_id":22,"name":"Ronin","category_id":"5","container_extension":"mkv"}"""))
        // New rows are added upstream for both live and movies, but the check below only expects
        // the live one to be picked up.
        val vodFetches = stub.count("action=get_vod_streams")
        sync(SyncMode.LIVE_ONLY)
        // The new channel is in, the movie section was neither fetched nor emptied.
        assertEquals(vodFetches, stub.count("action=get_vod_streams"))
        // The movie count stays 1 even though Ronin was added upstream, and series is 0 because
        // the stub defines no series streams.
        assertEquals(mapOf(ContentType.LIVE to 2, ContentType.MOVIE to 1, ContentType.SERIES to 0), repository.database.countByMediaType(7L))
        // The category counts read before the refresh are not served again after its commit.
        assertEquals(2, repository.database.getCategoryCounts(7L, ContentType.LIVE).single().count)
    }

    @Test
    fun blankUserAgentIsProbedSavedAndUsedForTheImport() = IptvStubServer().use { stub ->
        stub.liveAccount()
        // The stub refuses the first built-in agent, so the probe has to move on to the second.
        val refused = UserAgents.ALL[0]
        val accepted = UserAgents.ALL[1]
        stub.refusedAgents.add(refused)
        val saved = PlaylistProfile.copy(profile("Demo", PlaylistType.XTREAM, stub.url()), 0L, "", 0, 0L, 1 or 16384 or 32768)
        // The profile is saved and read back, so the sync runs on the stored row and can write the
        // chosen agent back to it.
        val id = repository.database.savePlaylist(saved)
        val stored = repository.database.getAllPlaylists().first { it.id == id }
        // The result is 1 because `liveAccount` serves a single channel.
        assertEquals(1, runBlocking { repository.syncProfile(stored, StreamFormat.TS, null, SyncMode.ALL) { _, _ -> } }.getOrThrow())
        // The first built-in agent is refused, so the second is kept for the playlist and the lists.
        assertEquals(accepted, repository.database.getAllPlaylists().first { it.id == id }.userAgent)
        // The stub logs the agent with each request, so this proves that the live list was fetched
        // once, with the accepted agent.
        assertEquals(1, stub.count("action=get_live_streams UA=$accepted"))
    }

    @Test
    fun mergedSourcesLandUnderTheirOwnTagAndAFailingOneIsLeftOut() = IptvStubServer().use { stub ->
        stub.liveAccount()
        // The extra M3U holds one entry in group "Sport".
        stub.file("/extra.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Sport\",Sport 1\nhttp://cdn.example/s1.ts\n", "audio/x-mpegurl")
        // "Extra" names "Demo" as its merge target, so its channel joins Demo's rows.
        val extra = repository.database.savePlaylist(profile("Extra", PlaylistType.M3U, stub.url() + "/extra.m3u", "Demo"))
        // "Broken" also merges into Demo, but its path is not served by the stub.
        repository.database.savePlaylist(profile("Broken", PlaylistType.M3U, stub.url() + "/missing.m3u", "Demo"))
        val demo = profile("Demo", PlaylistType.XTREAM, stub.url(), id = 7L)
        // The total of 2 is Demo's single live channel plus Extra's single entry; Broken adds
        // nothing and does not fail the sync.
        assertEquals(2, runBlocking { repository.syncProfile(demo, StreamFormat.TS, null, SyncMode.ALL) { _, _ -> } }.getOrThrow())
        // Merged rows are tagged "m" followed by the merged playlist's id, which keeps them apart
        // from "main".
        assertEquals(mapOf("main" to 1, "m$extra" to 1), repository.database.countBySource(7L))
        // MERGED_ONLY on a playlist that nothing merges into fails and leaves the rows alone.
        val lone = profile("Lone", PlaylistType.XTREAM, stub.url(), id = 7L)
        assertTrue(runBlocking { repository.syncProfile(lone, StreamFormat.TS, null, SyncMode.MERGED_ONLY) { _, _ -> } }.isFailure)
        // The two rows from the earlier sync are still there.
        assertEquals(2, repository.database.countBySource(7L).values.sum())
    }
}
