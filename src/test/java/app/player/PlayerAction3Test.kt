/*
 * D6 remembered languages: PlayerAction3 mode 0 hands the picked audio language to both savers
 * under the series key (or the channel's name) and says so in the UI language.
 */
package app.player

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerAction3Test {
    @Test
    fun audioLanguageIsRememberedUnderSeriesOrChannel() {
        val saved = mutableListOf<String>()
        // The same saver is passed as both savers, so each pick should appear twice in saved.
        val saver = SuspendFunction2 { key, lang -> saved.add("$key=$lang") }
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
        val context = RuntimeEnvironment.getApplication()
        // With a Triple present, its first element "Serial B" is the key, and the toast is in the
        // ID strings.
        PlayerAction3(true, Triple("Serial B", 1, 2), channel, saver, saver, AppUtils.getStrings(ConnectionType.ID), context, 0).invoke("fr")
        // The toast appears only after queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bahasa audio FR diingat", ShadowToast.getTextOfLatestToast())
        // Without a Triple, the channel's name "Film A" becomes the key.
        PlayerAction3(false, null, channel, saver, saver, AppUtils.getStrings(ConnectionType.EN), context, 0).invoke("de")
        shadowOf(Looper.getMainLooper()).idle()
        // The language code is shown upper-cased in the message.
        assertEquals("Audio language DE remembered", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Serial B=fr", "Serial B=fr", "Film A=de", "Film A=de"), saved)
    }
}
