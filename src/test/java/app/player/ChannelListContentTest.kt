/*
 * Composes the full channel screen over a database filled with three live channels in two
 * categories. It then drives the UI through Compose semantics instead of touch events. Compose
 * does its work on Robolectric's main looper, so waitFor advances that looper in 20 ms virtual
 * steps and forces measure and layout, polling a condition for up to 20 real seconds. click walks
 * the unmerged semantics tree and fires the first clickable node whose texts match. The play
 * callback records the channel and the queue so the test can assert on both.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * E3 on a phone (the compact layout: ChannelListContent -> SportsHomeSections): ChannelScreen composes
 * ChannelListContent over channels in the test's database; the overview's category tile opens that
 * category's channel list (ChannelList), and a tapped channel reaches the play callback with the list as queue.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ChannelListContentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = ChannelDatabase(context)
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    /**
     * The view is set once the test composes. Until then waitFor's layout call is skipped and
     * root() would throw.
     */
    private var view: ComposeView? = null

    @After
    fun stop() {
        // The scope is cancelled and the player released before the looper is idled, so work they
        // post runs before the database closes.
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    private fun waitFor(done: () -> Boolean) {
        // The loop stops quietly on timeout, leaving the assertion that follows to report what was
        // on screen.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    /**
     * The unmerged tree keeps each text on its own node, so click can match the texts beneath a
     * single clickable node.
     */
    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    /**
     * The search is depth-first. A node's children are searched only when the node itself does not
     * match, and false means nothing matched.
     */
    private fun click(node: SemanticsNode = root(), match: (List<String>) -> Boolean): Boolean {
        if (node.config.contains(SemanticsActions.OnClick) && match(CardComponentsTest.texts(node))) {
            // The click action is invoked directly, which skips hit-testing and pointer input.
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return true
        }
        return node.children.any { click(it, match) }
    }

    private fun live(id: String, name: String, category: String): Pair<ChannelItem, String> {
        // Each id yields its own URL, so the three channels stay distinct rows.
        val url = "http://stub.example/live/user/pass/$id.ts"
        return Pair(ChannelItem(0L, 0L, id, name, category, "", url, ContentType.LIVE, "ts", "", false, 0L), UrlCipher.encodeUrl(url))
    }

    @Test
    fun categoryListAndTapToPlay() {
        val none = emptyList<String>()
        val id = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://stub.example/list.m3u", "", "", "", none, none,
            none, none, none, none, "", 0, 0L))
        val session = db.loadFavorites(id)
        db.insertChannels(session, arrayListOf(live("101", "News One", "News"), live("201", "Sport One", "Sports"),
            live("202", "Sport Two", "Sports")), "main", false)
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
        val playlist = db.getAllPlaylists().first { it.id == id }
        val launched = ArrayList<Any?>()
        // Each launch appends the channel and then the queue, which are read as index 0 and index
        // 1 below.
        val onLaunchPlayer = object : ComposableContent<Any?, Any?, Any?, Any?> {
            override fun invoke(channel: Any?, queue: Any?, fullscreen: Any?): Any { launched.add(channel); launched.add(queue); return Unit }
        }
        val noAction = Action { Unit }
        val noCallback = ActionCallback { Unit }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        this.view = view
        view.setContent {
            ChannelComposables.ChannelScreen(playlist, ContentType.LIVE, IptvRepository(context, db), player, null, false,
                PlayerMode.NONE, emptySet<Any>(), "", AppSettings2(*Array(400) { "" }), false, noAction, noCallback, noCallback,
                SuspendFunction2 { _, _ -> Unit }, onLaunchPlayer, noCallback, noAction, noAction, noAction, noAction,
                HashMap<Any, Any>(), null, noAction, 0, false, emptyList<Any>(), noCallback, 0, noAction, noAction,
                false, false, true, Composer.of(currentComposer), 0, 0, 0, 0, 0, 0)
        }
        waitFor { texts().any { it.contains("Sports") } }
        // Clickable nodes whose texts include "All" or contain "Semua" are skipped, so a container
        // holding several categories is not clicked in place of the Sports tile. On failure the
        // message lists every text on screen.
        assertTrue(texts().toString(), click { t -> t.any { it.contains("Sports") } && t.none { it.contains("Semua") || it == "All" } })
        waitFor { texts().contains("Sport Two") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Sport One", "Sport Two")))
        // News One is missing because the list shows only the tapped category.
        assertFalse(texts().contains("News One"))
        assertTrue(click { it.contains("Sport Two") })
        waitFor { launched.isNotEmpty() }
        assertEquals("Sport Two", (launched[0] as ChannelItem).name)
        // The queue is sorted before comparing because its order is not what the test checks.
        assertEquals(listOf("Sport One", "Sport Two"), (launched[1] as List<*>).map { (it as ChannelItem).name }.sorted())
    }
}
