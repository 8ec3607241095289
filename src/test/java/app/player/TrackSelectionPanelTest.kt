/*
 * D6: the player's track panel (TrackSelectionPanel, the settings panel's lazy list) over a real
 * ExoPlayer: each tab shows its sections for the stream, speed and quality picks reach the player
 * and the saved settings.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MediaItem
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.IptvStubServer

// A tall screen, so the lazy list composes every section at once.
@Config(qualifiers = "w800dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class TrackSelectionPanelTest {
    /**
     * The activity, prefs, player and states are built per test instance. settings and speed are
     * the states the panel reads and writes.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val prefs = PinRepository(activity)
    private val player = ExoPlayer.Builder(activity).build()
    /**
     * settings starts from the saved settings, so a pick can be checked both in this state and in
     * a fresh loadSettings.
     */
    private val settings = state(prefs.loadSettings())
    private val speed = state(1.0f)
    private val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
    /**
     * picked records the aspect, mirror, skip intro, sleep timer and done callbacks in the order
     * they run.
     */
    private val picked = mutableListOf<Any?>()
    /**
     * Set by show. texts and click always read the view of the latest show.
     */
    private lateinit var view: ComposeView

    @After
    fun stop() {
        player.release()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun state(value: Any?) = TextUnits.mutableStateOf(value) as StateHolder4<Any?>

    /**
     * Builds a new panel for the tab and contents, makes it the activity's content and steps the
     * looper. Calling it again replaces the previous view.
     */
    private fun show(tab: PanelTab, isVod: Boolean, subtitles: SubtitleParams = SubtitleParams(channel.streamUrl),
                     error: String? = null, hidden: Set<String> = emptySet(), mirrors: List<ChannelItem> = emptyList()) {
        // Most callbacks do nothing; only those that append to picked are checked.
        val panel = TrackSelectionPanel(isVod, subtitles, ActionCallback { picked.add("aspect $it") }, true,
            ActionCallback { picked.add(it) }, mirrors, state(tab), emptyList<TrackOption>(), false, Tracks.EMPTY, player,
            settings.value as AppSettings, SuspendFunction2 { _, _ -> Unit }, Triple("Film A", 1, 2), channel, { picked.add("done") },
            false, ActionCallback { Unit }, ActionCallback { Unit }, emptyList<TrackOption>(), state(false), state(error),
            MainScope(), activity, SuspendFunction2 { _, _ -> Unit }, SuspendFunction2 { _, _ -> Unit }, state(hidden), state(null),
            prefs, RepositoryStateAction(prefs, settings as MutableState<Any?>, 12), speed, 0,
            SuspendFunction2 { mode, seconds -> picked.add("$mode $seconds") }, { picked.add("done") }, SleepTimer.OFF,
            ActionCallback { picked.add(it) })
        view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { LazyColumn { panel.invoke(this) } }
        step()
    }

    /**
     * Each step lets the main looper run 20 ms of posted work, five times per call.
     */
    private fun step() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Reads every text in the current view's unmerged semantics tree.
     */
    private fun texts() = CardComponentsTest.texts(ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode)

    /** The video tab over a playing stub stream: stats of the stream, speed, aspect, quality cap, skip intro. */
    @Test
    fun videoTabShowsTheStreamAndAppliesSpeedAndQuality() {
        val stub = IptvStubServer()
        // 8000 samples a second × 2 bytes × 30 s gives 480000 bytes, thirty seconds of 16-bit mono
        // PCM.
        val size = 8000 * 2 * 30
        // A 44-byte WAV header: the RIFF size of 36 plus the data size, then a 16-byte fmt chunk.
        // That chunk holds format 1 (PCM), 1 channel, 8000 Hz, 16000 bytes a second, 2-byte blocks
        // and 16 bits, followed by the data chunk size. The samples are left as zeros.
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        player.setMediaItem(MediaItem.fromUri(stub.url() + "/movie/film.wav"))
        player.prepare()
        player.play()
        show(PanelTab.VIDEO, isVod = true)
        // The player loads the stream in real time off the test thread. The loop therefore idles
        // the looper and sleeps until the stats show the audio format or 25 s pass.
        val end = System.currentTimeMillis() + 25000
        // RAW 1ch 8kHz matches the mono 8000 Hz header built above.
        while (texts().none { it.startsWith("AUDIO : RAW 1ch 8kHz") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), texts().any { it.startsWith("AUDIO : RAW 1ch 8kHz") })
        assertTrue(texts().toString(), texts().containsAll(listOf("STREAM STATS", "Playback speed", "1.00x", "Aspect ratio", "Video quality", "Skip intro")))

        // + raises the speed from 1.00x to 1.25x on the player, in the speed state and in the
        // label.
        click("+")
        assertEquals(1.25f, player.playbackParameters.speed)
        assertEquals(1.25f, speed.value)
        assertTrue(texts().contains("1.25x"))
        // The quality pick writes 720 into the settings state and into the saved settings.
        click("Maks 720p")
        assertEquals(720, (settings.value as AppSettings).maxVideoHeight)
        assertEquals(720, prefs.loadSettings().maxVideoHeight)
        click("Zoom")
        click("AUTO")
        // Zoom passes 2 to the aspect callback. AUTO calls the skip-intro callback with that mode
        // and the saved skip-intro seconds.
        assertEquals(listOf("aspect 2", "AUTO ${prefs.loadSettings().skipIntroSeconds}"), picked)
        stub.close()
    }

    /** The track tab of a VOD: search button, its error, the sync card, the candidates left after hidden ones, the size row. */
    @Test
    fun trackTabOfVodListsSearchErrorCandidatesAndStyle() {
        // b's id is in hidden, so only a is listed, and its row shows the name and the third value
        // joined by a middle dot.
        val candidates = listOf(SubtitleTrack("a", "Film.A.ID.srt", "ann", false, "http://s/a.srt"),
            SubtitleTrack("b", "Film.A.Hidden.srt", "bo", false, "http://s/b.srt"))
        show(PanelTab.TRACKS, isVod = true, SubtitleParams(channel.streamUrl, candidates, null, listOf(SubtitleCue(0L, 9000L, "Satu"))),
            error = "Server down", hidden = setOf("b"))
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Find Indonesian Subtitles", "Server down", "SUBTITLE SYNC",
            "ONLINE SUBTITLES (1)", "Film.A.ID.srt · ann", "Subtitle size", "100%")))
        assertFalse(shown.toString(), shown.any { "Hidden" in it })
        // A+ raises the subtitle font scale by 0.1 from 100%, which is saved as 1.1.
        click("A+")
        assertEquals(1.1f, prefs.loadSettings().subtitleFontScale, 0.001f)

        // The same candidates and error on a non-VOD stream hide the error, the size row and the
        // sync card.
        show(PanelTab.TRACKS, isVod = false, SubtitleParams(channel.streamUrl, candidates), error = "Server down")
        assertFalse(texts().toString(), texts().any { it == "Server down" || it == "Subtitle size" || it == "SUBTITLE SYNC" })
    }

    /** The third tab of a live channel: mirrors (a pick switches and closes) and the sleep timer without "End of video". */
    @Test
    fun moreTabOfLiveListsMirrorsAndSleepTimer() {
        val mirror = ChannelItem(2L, 1L, "8", "Film A (FHD)", "", "", "http://y/8.ts", ContentType.LIVE, "ts", "", false, 0L)
        show(PanelTab.MORE, isVod = false, mirrors = listOf(mirror))
        assertTrue(texts().toString(), texts().containsAll(listOf("SUMBER CADANGAN (1)", "Film A (FHD)", "SLEEP TIMER (MATI OTOMATIS)", "Off", "30 min")))
        // A live channel's sleep timer offers no End of video choice.
        assertFalse(texts().contains("End of video"))
        click("Film A (FHD)")
        click("30 min")
        // A mirror pick passes the mirror and then closes, before the timer pick adds MIN_30.
        assertEquals(listOf(mirror, "done", SleepTimer.MIN_30), picked)

        show(PanelTab.MORE, isVod = false)
        // With no mirrors, the section shows this empty text instead.
        assertTrue(texts().contains("Belum ada sumber cadangan lain untuk saluran ini."))
    }

    /**
     * Clicks through the current semantics tree, then steps the looper so the next assertions see
     * the recomposed panel.
     */
    private fun click(label: String) {
        val root = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in CardComponentsTest.texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /**
     * Children are searched before the node itself, so the deepest match wins over an enclosing
     * clickable container.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
