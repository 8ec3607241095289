/*
 * Runs ConnectionWatchdog on the main looper against an account on a local IptvStubServer. The
 * playlist, status and screen live in snapshot state holders, and checkedAt lives in a long
 * holder. pass advances virtual time on the main looper and then polls in real time for up to 10 s
 * for the probe it triggers. The test follows one run: an immediate check, no recheck while a
 * status is shown, a recheck five minutes after the status is cleared, and an exit once the screen
 * moves to the splash pane.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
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
import stubs.IptvStubServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ConnectionWatchdogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())
    /**
     * The username and password match the stub account created in the test, so the first probe
     * finds the account active.
     */
    private val playlist = holder(PlaylistProfile(7L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(),
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L))
    private val status = holder(null)
    private val screen = holder(MainPane.WORKSPACE)
    private val checkedAt = LongStateHolder(0L)
    private val active = AtomicBoolean(true)

    @After
    fun close() {
        scope.cancel()
        stub.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Lets virtual time pass on the main looper and waits for the probe it starts.
    private fun pass(minutes: Long, done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        val end = System.currentTimeMillis() + 10_000L
        // The poll stops quietly after 10 s, so a timeout shows up as a failed assertion
        // afterwards.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun status() = (status.value as ProbeResult?)?.status

    @Test
    fun accountStatusIsCheckedAtOnceAndAgainEveryFiveMinutesWhileMissing() {
        val account = stub.account("u", "p")
        val watchdog = scope.launch { ConnectionWatchdog(active, checkedAt, scope, playlist, repository, status, screen) }
        pass(0) { status.value != null }
        assertEquals(SourceStatus.ACTIVE, status())
        assertTrue(checkedAt.longValue > 0L)
        // A status that is shown is not checked again; a missing one is, five minutes later.
        account.expDate = System.currentTimeMillis() / 1000L - 86_400L
        // With a condition that is always false, this waits the full 10 s, giving a recheck the
        // chance to change the shown status.
        pass(5) { false }
        assertEquals(SourceStatus.ACTIVE, status())
        // Clearing the status makes it missing, which is what the next five-minute turn checks
        // again.
        status.value = null
        pass(5) { status.value != null }
        assertEquals(SourceStatus.EXPIRED, status())
        // Back on the splash screen the watchdog ends at its next turn.
        screen.value = MainPane.SPLASH
        pass(5) { watchdog.isCompleted }
        assertTrue(watchdog.isCompleted)
    }
}
