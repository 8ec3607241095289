/*
 * Drives PinSubmitAction, the PIN screen's submit action, against an IptvStubServer reached
 * through a TlsFront, with the repository's DNS sending every host name to 127.0.0.1. The fields
 * build the action's collaborators: a PinRepository for stored preferences, an IptvRepository over
 * a ChannelDatabase, a StreamController on an ExoPlayer, and nineteen snapshot holders passed in a
 * fixed order. submit invokes the action, then runs the main looper until a test-given condition
 * holds or ten seconds pass. One test checks that a good PIN stores its playlist and signs in. The
 * other counts wrong PINs up to a five-minute lockout.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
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

@RunWith(RobolectricTestRunner::class)
class LoginAttemptJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "demostream.example")
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context)).apply {
        setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
    }
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, ExoPlayer.Builder(context).build(), scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))
    /**
     * Each of the 205 strings is "text " plus its index, so a toast can be checked by index, as
     * "text 196" below.
     */
    private val strings = AppSettings2(*Array(205) { "text $it" })
    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())
    private val loading = holder(false)
    private val pinField = holder("")
    private val lockout = LongStateHolder(0L)
    // The screen's other holders in PinSubmitAction's order (the third the server playlist ids, the eleventh the settings);
    // the PIN pane's message is pinField.
    private val states = List(19) { holder(if (it == 10) prefs.loadSettings() else if (it == 2) prefs.adminPlaylistIds else null) }
    /**
     * s[0] to s[18] fill the action's holder parameters in order, with fresh CounterValue(0)
     * counters and a false flag between them. A shift in this order would hand the settings or the
     * playlist ids to the wrong parameter.
     */
    private val action = states.let { s ->
        PinSubmitAction(scope, loading, pinField, repository, prefs, context, strings, lockout, s[0], s[1], CounterValue(0), s[2], s[3],
            CounterValue(0), s[4], controller, s[5], s[6], s[7], s[8], false, s[9], s[10], CounterValue(0), s[11], s[12], CounterValue(0),
            s[13], s[14], s[15], s[16], s[17], s[18], 0)
    }

    @After
    fun close() {
        // The scope is cancelled before the player and servers are closed, so no coroutine
        // launched on it runs against them afterwards.
        scope.cancel()
        controller.player.release()
        front.close()
        stub.close()
    }

    // Submits a PIN the way the PIN screen does and waits for the launched login to finish.
    private fun submit(pin: String, done: () -> Boolean) {
        action.invoke(pin)
        // The action empties the PIN field as soon as it is invoked, before the launched login
        // returns.
        assertEquals("", pinField.value)
        val end = System.currentTimeMillis() + 10_000L
        // Each pass runs queued main-looper tasks, then sleeps 10 ms so network work off the main
        // thread can go on. After ten seconds it gives up, and the test's own assertions report
        // the failure.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // One more idle runs tasks queued after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun serverPinLoginStoresItsPlaylistsAndSignsIn() {
        // The stub answers PIN 4321 with one playlist, which the test then expects as the only
        // stored playlist, as the server playlist id set, and alongside the saved PIN.
        stub.login("4321", JSONObject("""{"playlists":[{"name":"Demo","url":"http://tv.example","username":"u","password":"p"}]}"""))
        submit("4321") { prefs.isAdminLoggedIn }
        assertEquals(false, loading.value)
        assertTrue(ShadowToast.showedToast("text 196"))
        val stored = repository.database.getAllPlaylists().single()
        assertEquals("Demo|http://tv.example", "${stored.name}|${stored.url}")
        assertEquals(setOf(stored.id), prefs.adminPlaylistIds)
        assertEquals("4321", prefs.adminPin)
    }

    @Test
    fun fiveWrongPinsLockTheLoginForFiveMinutes() {
        // Each round ends when loading is false and the field shows a message again; four failures
        // still leave the lockout at 0.
        repeat(4) {
            submit("0000") { loading.value == false && pinField.value != "" }
        }
        assertEquals(0L, lockout.longValue)
        submit("0000") { loading.value == false && pinField.value != "" }
        assertEquals("Username atau PIN salah", pinField.value)
        val until = lockout.longValue
        // The lockout is about 300,000 ms ahead; the 290,000 lower bound leaves ten seconds for
        // the time the submit loop took.
        assertTrue(until - System.currentTimeMillis() in 290_000L..300_000L)
        // The stored lockout says the same, whichever clock the app later reads.
        assertTrue(Math.abs(prefs.loginLockoutUntil - until) < 1_000L)
    }
}
