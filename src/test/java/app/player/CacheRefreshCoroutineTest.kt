/*
 * Runs IptvRepository.refreshCache over a fixed two-event schedule and live channels saved into
 * ChannelDatabase, and checks which channels match each event, with which badge and broadcaster
 * label. refresh() first writes the cross_playlist_events preference with a synchronous commit,
 * then loads settings through PinRepository so they carry it, then calls refreshCache inside
 * runBlocking and casts the result to a map of event id to matched channels. One test checks
 * matching within the active playlist; the other checks that the preference adds channels from
 * other saved playlists after the active playlist's own.
 */
package app.player

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheRefreshCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))
    /**
     * e1 lists official and UK broadcasters; e2 lists only a US broadcaster.
     */
    private val events = IptvRepository.parseEventsJson("""{"events":[
        {"id":"e1","homeTeam":"Arsenal","awayTeam":"Chelsea","officialBroadcasters":["beIN Sports 1"],"ukBroadcasters":["Sky Sports Main Event"]},
        {"id":"e2","homeTeam":"Lakers","awayTeam":"Celtics","usBroadcasters":["ESPN"]}]}""").events

    private fun live(name: String, playlistId: Long = 0L) =
        ChannelDatabaseTest.inPlaylist(ChannelDatabaseTest.channel(name, "Sports", "http://cdn.example/${name.hashCode()}.ts", ContentType.LIVE), playlistId)

    private fun profile(id: Long) = PlaylistProfile(id, "Home", PlaylistType.M3U, "", "", "", "", emptyList<String>(), emptyList<String>(),
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    @Suppress("UNCHECKED_CAST")
    private fun refresh(playlistId: Long, cross: Boolean) = runBlocking {
        // commit() writes synchronously, so the loadSettings call on the next line sees the new
        // value.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("cross_playlist_events", cross).commit()
        val settings = PinRepository(context).loadSettings()
        repository.refreshCache(emptyMap(), profile(playlistId), mutableStateOf(settings), mutableStateOf(emptySet()), mutableStateOf(events))
    } as Map<String, List<MatchedChannel>>

    @Test
    fun playlistChannelsAreMatchedToTheirEvents() {
        val id = ChannelDatabaseTest.savePlaylistWith(repository.database, live("ID | BEIN SPORTS 1 HD"), live("UK: Sky Sports Main Event"),
            live("EPL 3: Arsenal vs Chelsea"), live("News 24"), live("BEIN SPORTS 10"))
        // News 24 and BEIN SPORTS 10 match no event, and nothing matches e2, so e1 is the only
        // key.
        val matched = refresh(id, false)
        assertEquals(setOf("e1"), matched.keys)
        // The order is official broadcaster, UK broadcaster, then the channel named after the
        // fixture, whose broadcaster label is empty.
        assertEquals(listOf("ID | BEIN SPORTS 1 HD|OFFICIAL|beIN Sports 1", "UK: Sky Sports Main Event|UK|Sky Sports Main Event", "EPL 3: Arsenal vs Chelsea|MATCH|"),
            matched.getValue("e1").map { "${it.channel.name}|${it.matchBadge}|${it.broadcasterLabel}" })
    }

    @Test
    fun crossPlaylistSettingAddsOtherPlaylistsAndTheActiveOneRanksFirst() {
        val other = ChannelDatabaseTest.savePlaylistWith(repository.database, live("US: ESPN HD"))
        val active = ChannelDatabaseTest.savePlaylistWith(repository.database, live("ESPN"), live("ESPNews"))
        // With the setting off, only the active playlist is searched, and ESPNews is not matched.
        assertEquals(listOf("ESPN"), refresh(active, false).getValue("e2").map { it.channel.name })
        // With it on, the other playlist's channel is added after the active playlist's match.
        assertEquals(listOf("ESPN|$active", "US: ESPN HD|$other"),
            refresh(active, true).getValue("e2").map { "${it.channel.name}|${it.channel.playlistId}" })
    }
}
