/*
 * Starts the TV-side LAN server on a coroutine scope and drives it with the phone-side classes.
 * Discovery finds the server over loopback, a key press and a channel cast arrive as command
 * tuples, and the status endpoint reports what the play command set. The server's status provider
 * and command handler share the test's `status` and `commands` fields. Because of that, the
 * handler's write of a playing status is what `/status` reads back. The server must be started
 * before discovery runs. tearDown stops the server, cancels the scope and clears the broadcast
 * property before the next test.
 */
package app.player

import androidx.compose.runtime.mutableStateOf
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The phone side finds the TV side on loopback only (discovery is pointed at 127.0.0.1).
@RunWith(RobolectricTestRunner::class)
class LanServerTest {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of the work launched
     * on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Each received command as [action, url, title, extra], in arrival order. The assertions index
     * into it, so the key press must land before the cast.
     */
    private val commands = mutableListOf<List<String>>()
    /**
     * Volatile because the handler may write it from a thread other than the one the status lambda
     * and the test read it on.
     */
    @Volatile private var status = RemoteStatus()
    private val server = LanServer({ status }) { action, url, title, extra ->
        commands += listOf(action, url, title, extra)
        // Only a play command changes the status, so after the cast `/status` reports its title as
        // playing.
        if (action == "play") status = RemoteStatus(title, true, true)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
        System.clearProperty("yl.lan.broadcast")
        // Gives the stopped server a moment to let go of port 8787 before another test starts one.
        Thread.sleep(200)
    }

    @Test
    fun phoneFindsTvAndItsCommandsArrive() = runBlocking {
        server.start(scope)
        // Polls up to 40 × 50 ms (about 2 s), sleeping only while connectRequest still returns
        // null.
        repeat(40) { if (connectRequest("127.0.0.1", 8787) == null) Thread.sleep(50) }
        // Set only once the server answers, so discovery's broadcast goes to loopback, where the
        // server listens.
        System.setProperty("yl.lan.broadcast", "127.0.0.1")

        val context = RuntimeEnvironment.getApplication()
        // single() fails the test unless discovery returns exactly one device.
        val tv = DeviceDiscovery("").invoke().single()
        assertEquals("127.0.0.1", tv.host)
        // The remote screen's Up button: KeyPressAction kind 2 with the found TV chosen.
        val shown = mutableStateOf<Any?>("")
        KeyPressAction(context, false, null, scope, mutableStateOf<Any?>(tv), shown, 2).invoke()
        // The action fills `shown` with its label; until then it stays the empty string it started
        // as.
        repeat(40) { if (shown.value == "") Thread.sleep(50) }
        assertEquals("Key: Atas", shown.value)
        // Casting a channel from the phone (the channel list's "play on TV" action).
        val channel = ChannelItem(1L, 1L, "7", "Berita", "News", "", "http://s.example/1.m3u8", ContentType.LIVE, "", "", false, 0L)
        val failed = mutableStateOf(false)
        PlayOnTvAction(tv.host, channel, context, mutableStateOf(PinRepository(context).loadSettings()), mutableStateOf(null), failed).play()
        assertEquals(false, failed.value)
        // The key arrives with empty url and title fields and the key name as the extra field.
        assertEquals(listOf("key", "", "", "UP"), commands[0])
        assertEquals(listOf("play", "http://s.example/1.m3u8", "Berita", "LIVE"), commands[1])

        val json = JSONObject(URL("http://127.0.0.1:8787/status").readText())
        assertEquals("EldatecTV", json.getString("app"))
        assertEquals(8787, json.getInt("port"))
        assertEquals("Berita", json.getString("playing"))
        assertTrue(json.getBoolean("isPlaying"))
        // The root page must carry the key command's URL pattern.
        assertTrue(URL("http://127.0.0.1:8787/").readText().contains("/cmd?action=key&code="))
    }
}
