/*
 * Two Compose tests render episode UI from fixed data and read it back through the unmerged
 * semantics tree. The first parses a two-season get_series_info payload with the repository and
 * filters it by a selected-season state. It then taps the layout toggle and a row. The second
 * builds the player's episode panel over three episodes and changes its query and shown states
 * between frames. The shared helpers gather every Text under a node and click the deepest matching
 * clickable node.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A series' episodes as get_series_info gives them, parsed by the repository, drawn as the season
// panel and one EpisodeRow per episode of the selected season; the list/grid toggle writes the
// grid flag and tapping a row runs its action with that episode.
@RunWith(RobolectricTestRunner::class)
class EpisodeSeasonPanelTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun seasonPanelAndEpisodeRowsShowTheSelectedSeason() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Season 1 has two episodes, the second with an empty title; season 2 has one.
        val json = JSONObject("""{"episodes":{"1":[{"id":"11","episode_num":1,"title":"S01E01 - Pilot","container_extension":"mkv"},
            {"id":"12","episode_num":2,"title":"","container_extension":"mkv"}],"2":[{"id":"21","episode_num":1,"title":"Return","container_extension":"mp4"}]}}""")
        // The expected URL for episode 12 is the base, then series, user, password, then the id
        // with its container extension.
        val episodes = IptvRepository(activity, ChannelDatabase(activity)).parseSeriesEpisodes(json, "http://tv.example", "u", "p")
        val series = ChannelItem(7L, 1L, "7", "Dune", "Series", "", "http://tv.example/series/u/p/7", ContentType.SERIES, "", "", 0L, 0)
        val selected = mutableStateOf(1)
        val grid = mutableStateOf(false)
        val played = ArrayList<EpisodeItem>()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // The visible list is recomputed from selected.value on each composition, so changing
            // the season recomposes the rows.
            val visible = episodes.filter { it.season == selected.value }
            Column {
                EpisodeSeasonPanel(series, listOf(1, 2), episodes, false, visible, selected, 16f, false, grid)
                for (ep in visible) {
                    // Each row's label comes from EpisodeUi.episodeTitle. The assertions show
                    // Pilot for the S01E01 - Pilot title and Episode 2 for the empty one.
                    EpisodeUi.EpisodeRow(Icons.Filled.PlayArrow, EpisodeUi.episodeTitle(ep, series.name), false,
                        OD { played.add(ep) }, Tm.of(currentComposer), 0)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode
        val shown = texts(root)
        // The counts come from the payload: 2 seasons and 3 episodes in all, 2 of them in season
        // 1.
        assertTrue(shown.toString(), shown.containsAll(listOf("Season 1", "(2 episodes)", "Episodes (2)", "2 Seasons · 3 Episodes", "Pilot", "Episode 2")))

        click(root, "Grid")
        click(root, "Episode 2")
        // Idling applies the toggle's and the row's state writes before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(grid.value)
        // Only the tapped row ran its action, with the episode whose URL ends in 12.mkv.
        assertEquals(listOf("http://tv.example/series/u/p/12.mkv"), played.map { it.streamUrl })
    }

    /** E5: the player's episode panel opens on the playing episode's season with its tabs; a search spans all seasons. */
    @Test
    fun playerEpisodePanelShowsThePlayingSeasonUntilASearch() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // episodes[2] (Dune S02E01) is the one handed to the panel as playing.
        val episodes = listOf("Dune S01E01", "Dune S01E02", "Dune S02E01").map {
            ChannelItem(0L, 1L, it, it, "Dune", "", "http://tv.example/series/u/p/$it.mkv", ContentType.SERIES, "mkv", "", false, 0L)
        }
        // The shown and query holders are untyped, and the test writes to both to drive the panel.
        val shown = SnapshotStateHolder.of(episodes as Any?, null)
        val query = SnapshotStateHolder.of("" as Any?, null)
        val panel = PlayerControlsContent3(AppUtils.getStrings(ConnectionType.EN), episodes[2], episodes,
            SnapshotStateHolder.of(true as Any?, null), shown, query, false, null, null, ActionCallback { }, activity,
            ActionCallback { }, FocusRequester())
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { AnimatedVisibility(true) { panel.invoke(this, currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        var texts = texts(ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode)
        // Season 2's single episode is listed with both season tabs, along with the text 1; season
        // 1's episodes are not listed.
        assertTrue(texts.toString(), texts.containsAll(listOf("1", "Season 1", "Season 2", "Dune S02E01")))
        assertTrue(texts.toString(), "Dune S01E01" !in texts)
        // The search's result (DebouncedSearch) is listed whole, across seasons, without tabs.
        query.value = "dune"
        shown.value = episodes
        shadowOf(Looper.getMainLooper()).idle()
        texts = texts(ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode)
        // After the search the text 3 appears and episodes from both seasons are listed.
        assertTrue(texts.toString(), texts.containsAll(listOf("3", "Dune S01E01", "Dune S02E01")))
        assertTrue(texts.toString(), "Season 1" !in texts)
    }

    /**
     * Clicks the node find returns, that is the deepest clickable whose texts include the label;
     * it throws if there is none.
     */
    private fun click(root: SemanticsNode, label: String) =
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Gathers texts depth first, with a node's own texts before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Searches children first and in order, so the first matching descendant wins over its
     * ancestors; the node itself is returned only when no descendant matches.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
