package app.player

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiTaskTest {
    private val context = RuntimeEnvironment.getApplication()

    // F4: the id the login sends as x-device-id, built by the repository's lazy member (MultiTask job 5).
    private fun deviceIdFor(androidId: String): String {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return IptvRepository(context, ChannelDatabase(context)).deviceIdProvider.deviceId
    }

    @Test
    fun deviceIdIsStableForOneAndroidIdAndDiffersForAnother() {
        val first = deviceIdFor("a1b2c3d4e5f60718")
        // "YL-" and the first 6 bytes of SHA-256("yl_dev_" + ANDROID_ID), upper-case hex.
        assertEquals("YL-8ECE5C55A21F", first)
        assertEquals(first, deviceIdFor("a1b2c3d4e5f60718"))
        assertNotEquals(first, deviceIdFor("0123456789abcdef"))
    }
}
