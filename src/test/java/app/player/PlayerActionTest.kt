/*
 * Pins and unpins LIVE categories of profile 7 through PlayerAction and checks the results. The
 * trimmed names are persisted in PinRepository in pin order and the pinned state mirrors the list.
 * Unpinning clears the pending value, and each toggle shows a toast naming the category.
 */
package app.player

import androidx.compose.runtime.structuralEqualityPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerActionTest {
    @Test
    fun pinTogglesTheCategoryAndPersistsIt() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PinRepository(context)
        val profile = PlaylistProfile(7L, "P", PlaylistType.XTREAM, "http://h", "u", "p", "", emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "", 0, 0L)
        val pinned = SnapshotStateHolder.of<Any?>(null, structuralEqualityPolicy())
        val pending = SnapshotStateHolder.of<Any?>("x", structuralEqualityPolicy())
        // Each toggle passes the raw name and its trimmed form, so " News " is stored as "News".
        fun toggle(cat: String, unpin: Boolean) =
            PlayerAction(prefs, profile, ContentType.LIVE, cat, context, unpin, false, cat.trim(), pinned, pending).invoke()
        toggle(" News ", false)
        toggle("Sports", false)
        assertEquals(listOf("News", "Sports"), prefs.getPinnedCategories(7L, ContentType.LIVE))
        // The latest toast belongs to the second pin, Sports.
        assertEquals("\ud83d\udccc Pinned Sports", ShadowToast.getTextOfLatestToast())
        toggle("News", true)
        assertEquals(listOf("Sports"), pinned.value)
        // A fresh PinRepository reads the same list, so the unpin was written through rather than
        // held in memory.
        assertEquals(listOf("Sports"), PinRepository(context).getPinnedCategories(7L, ContentType.LIVE))
        // The pending value starts as "x" and is cleared by the unpin.
        assertEquals(null, pending.value)
        assertEquals("Unpinned News", ShadowToast.getTextOfLatestToast())
    }
}
