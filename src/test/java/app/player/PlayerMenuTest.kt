/*
 * The full player view's menu row and the dialogs its entries open (FullPlayerView → the first commit's
 * PlayerUi.PlayerControls → PlayerContent → PlayerControlsContent2), over a live channel from the stub server
 * playing on StreamController's ExoPlayer: Mirror lists the channel's other streams (the similar-channel
 * search) and a pick plays it on the controller (MainScreen's playChannel); Info shows the probe of the
 * playing stream; Quality saves the quality cap; the sleep-timer button sets the timer; channel up plays the
 * queue's next channel under its banner.
 */
package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.IptvStubServer

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerMenuTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val prefs = PinRepository(context)
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)), network,
        AccountRepository(network.okHttpClient))
    private val db = ChannelDatabase(context)
    private val settings = mutableStateOf(prefs.loadSettings())
    private val current = mutableStateOf<ChannelItem?>(null)
    private lateinit var view: ComposeView

    @Before
    fun start() {
        val size = 8000 * 2 * 30
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/live/a.wav", wav, "audio/wav")
        stub.media("/live/b.wav", wav, "audio/wav")
        val news = channel("1", "a")
        play(news)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            FullPlayerView(player, IptvRepository(context, db), emptySet<Any>(), news, 0, false,
                AppUtils.getStrings(ConnectionType.EN), settings, null, activity, ActionCallback { play(it as ChannelItem) },
                Action { }, Action { }, controller)
        }
        idle(300)
    }

    @After
    fun stop() {
        view.disposeComposition()
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
        db.close()
    }

    private fun channel(id: String, file: String) =
        ChannelItem(0L, 1L, id, "News", "News", "", stub.url() + "/live/$file.wav", ContentType.LIVE, "wav", "", false, 0L)

    /** MainScreen's own path from a picked channel to the player. */
    private fun play(item: ChannelItem, queue: List<ChannelItem> = listOf(item)) = playChannel(scope, mutableSetOf<Any>(), LongArray(1), arrayOfNulls(1), IntArray(1),
        LongArray(1), arrayOfNulls(1), arrayOfNulls(1), player, current, mutableIntStateOf(0), prefs, mutableStateOf(null),
        IptvRepository(context, db), mutableIntStateOf(0), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), context, controller, settings,
        item, queue)

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles (the searches and probes run off the main thread) until the check holds. */
    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    private fun rootOf(v: android.view.View): SemanticsNode? {
        if (v is RootForTest) return v.semanticsOwner.unmergedRootSemanticsNode
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) rootOf(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { rootOf(it.window!!.decorView) }

    /** The clickable node around the first text or content description containing [label]. */
    private fun find(node: SemanticsNode, label: String, clickable: SemanticsNode? = null): SemanticsNode? {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains(label) } == true ||
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(label) } == true) return here ?: node
        return node.children.firstNotNullOfOrNull { find(it, label, here) }
    }

    private fun click(root: SemanticsNode?, label: String) {
        find(root!!, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** D4: Mirror lists the live channel's other stream; picking it plays that stream on the controller. */
    @Test
    fun mirrorEntryListsTheOtherStreamsAndAPickPlaysIt() {
        val mirror = channel("2", "b")
        ChannelClassifier.categoryCache[ChannelClassifier.nameWithCountry("News", "")] = listOf(mirror)
        click(rootOf(view), "Mirror")
        await { dialog()?.let { find(it, "1. News") } != null }
        click(dialog(), "1. News")
        assertEquals(mirror, current.value)
        await { controller.activeStreamUrl == mirror.streamUrl }
    }

    /** D9/E5: Info opens the diagnostics and shows the probe of the playing stream: grade, response headers, curl and ffprobe lines. */
    @Test
    fun infoEntryShowsTheProbeOfThePlayingStream() {
        click(rootOf(view), "Info")
        await { dialog()?.let { find(it, "HTTP 200") } != null }
        assertNotNull(find(dialog()!!, "Grade"))
        assertNotNull(find(dialog()!!, "Date: "))
        assertNotNull(find(dialog()!!, "curl -iL"))
        assertNotNull(find(dialog()!!, "ffprobe -v error"))
    }

    /** D3/D6: Quality opens the player settings; a cap chip saves maxVideoHeight. */
    @Test
    fun qualityEntrySavesTheQualityCap() {
        click(rootOf(view), "Quality")
        click(dialog(), "720p")
        assertEquals(720, settings.value.maxVideoHeight)
        assertEquals(720, prefs.loadSettings().maxVideoHeight)
    }

    /** D8: the sleep-timer button opens its sheet; a pick starts that timer. */
    @Test
    fun sleepTimerSheetSetsTheTimer() {
        click(rootOf(view), "Sleep timer")
        assertNotNull(find(dialog()!!, "Smart Sleep Timer"))
        click(dialog(), "30 min")
        assertEquals(SleepTimer.MIN_30, SleepTimers.active)
        SleepTimers.start(player, SleepTimer.OFF)
    }

    /** E5: channel up plays the queue's next channel and shows its banner (ChannelOverlay) without the controls. */
    @Test
    fun channelUpPlaysTheNextChannelOfTheQueueWithItsBanner() {
        val queue = listOf(current.value!!, channel("2", "b"))
        play(queue[0], queue)
        view.setContent {
            FullPlayerView(player, IptvRepository(context, db), emptySet<Any>(), current.value!!, 0, false,
                AppUtils.getStrings(ConnectionType.EN), settings, null, view.context as ComponentActivity,
                ActionCallback { play(it as ChannelItem, queueOf(it)) }, Action { }, Action { }, controller)
        }
        await { find(rootOf(view)!!, "PlayPause") == null }
        view.requestFocus()
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP))
        idle(300)
        assertEquals(queue[1], current.value)
        assertNotNull(find(rootOf(view)!!, "Switch Channel"))
    }
}
