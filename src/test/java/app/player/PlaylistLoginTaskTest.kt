/*
 * Logs in by PIN through IptvRepository against a local stub server that sits behind a TLS front
 * for a named host. The stub replies with a role and a list of playlist entries, some of them
 * malformed, and the test checks how the repository cleans them up and what it keeps. It also
 * checks that a second login with a wrong PIN comes back as a failed Result instead of throwing.
 */
package app.player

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
import stubs.IptvStubServer
import stubs.TlsFront
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PlaylistLoginTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "demostream.example")
    /**
     * The repository's own DNS hook resolves every host name to this machine, so requests for the
     * front's host reach the TLS front.
     */
    private val repository = IptvRepository(context, ChannelDatabase(context)).apply {
        // The app's own DNS setting points the login host at this machine.
        setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
    }

    @After
    fun close() {
        // Closes the TLS front before the stub server it forwards to.
        front.close()
        stub.close()
    }

    @Test
    fun pinLoginGivesPlaylistsAndAWrongPinIsRefused() {
        // The payload's second entry has an empty name and is dropped. "Home" has a padded type
        // and padded or blank categories. "Box" has an unknown type.
        stub.login("4321", JSONObject("""{"role":"viewer","playlists":[
            {"name":"Home","url":"http://tv.example","type":" m3u ","liveCategories":["News",""," Sport "]},
            {"name":"","url":"http://skip.example"},
            {"name":"Box","url":"http://box.example","type":"bogus","username":"u","password":"p"}]}"""))
        // The PIN is given with spaces around it and still matches "4321".
        val result = runBlocking { repository.loginWithPin(" 4321 ") }.getOrThrow()
        assertEquals("DemoStream|viewer", "${result.accountName}|${result.role}")
        // " m3u " becomes M3U, the blank category is dropped and " Sport " is trimmed, while the
        // unknown type gives XTREAM. Box, the third payload entry, gets color index 2.
        assertEquals(listOf("Home|M3U|[News, Sport]|0", "Box|XTREAM|[]|2"),
            result.playlists.map { "${it.name}|${it.type}|${it.liveCategories}|${it.colorIndex}" })
        // The last request's text must carry the app's user agent tag as a UA parameter.
        assertTrue(stub.requests.last().contains("UA=DemoStream-Android/5.7.2"))

        val refused = runBlocking { repository.loginWithPin("0000") }
        // A wrong PIN gives a failed Result holding an UnauthorizedException whose message is
        // checked word for word.
        assertTrue(refused.exceptionOrNull() is UnauthorizedException)
        assertEquals("Username atau PIN salah", refused.exceptionOrNull()!!.message)
    }
}
