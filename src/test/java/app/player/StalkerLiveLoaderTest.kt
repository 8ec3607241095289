/*
 * Loads live channels from the stub's portal through PortalApi and checks every mapped field of
 * each channel, including the fallback used for a channel with no id and an unknown genre. It also
 * checks that no get_ordered_list request is sent.
 */
package app.player

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class StalkerLiveLoaderTest {
    @Test
    fun portalChannelsComeWithGenresAndStalkerUrls() = IptvStubServer().use { stub ->
        stub.portalGenre("3", "Sport")
        stub.portalChannel(JSONObject("""{"id":"101","name":"Sport 1","cmd":"ffmpeg http://localhost/ch/101","tv_genre_id":"3","logo":"s1.png"}"""))
        // Empty id and a genre id the portal never declared: the expected output uses its cmd as
        // the stream id and "Stalker Live" as the category.
        stub.portalChannel(JSONObject("""{"id":"","name":"Misc","cmd":"ffmpeg http://localhost/ch/5","tv_genre_id":"8"}"""))
        val log = ArrayList<String>()
        val channels = runBlocking {
            // Passes the MAC, a log sink, the portal base ending in /c, an empty string and
            // playlist id 4, which shows up as the last field of each channel.
            PortalApi(OkHttpClient()).loadLiveChannels("00:1A:79:00:00:01", { log += it }, stub.url() + "/c", "", 4L)
        }
        assertEquals(listOf(
            "101|Sport 1|Sport|${stub.url()}/misc/logos/320/s1.png|stalker://${stub.url()}/c|00:1A:79:00:00:01|ffmpeg http://localhost/ch/101|LIVE|4",
            "ffmpeg http://localhost/ch/5|Misc|Stalker Live||stalker://${stub.url()}/c|00:1A:79:00:00:01|ffmpeg http://localhost/ch/5|LIVE|4"),
            channels.map { "${it.streamId}|${it.name}|${it.category}|${it.logoUrl}|${it.streamUrl}|${it.mediaType}|${it.playlistId}" })
        // The channels must arrive without a single get_ordered_list call to the stub.
        assertEquals(0, stub.count("get_ordered_list"))
    }
}
