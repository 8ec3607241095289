/*
 * A sports event fetched from the stub feed, matched to the test database's channels, shown as
 * MatchScreenUtils' match card and its channel picker under Robolectric.
 */
package app.player

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer
import stubs.TlsFront
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchScreenUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun idle() {
        // Runs 200 ms of main-looper time after each test, so delayed tasks left by the
        // composition run before the next test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * The ComposeView is a real ComponentActivity's content, so composition gets a window and
     * lifecycle. The 200 ms idle lets the first frame lay out before the unmerged semantics root
     * is read, where each text keeps its own node.
     */
    private fun compose(content: (androidx.compose.runtime.Composer) -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { content(currentComposer) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first list of this node and every descendant, parent before children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Nodes without a Text property add nothing, so a subtree's texts are all the texts below it.
     */
    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { (it.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { t -> t.text } }
    /**
     * The !! fails the test if the node has an OnClick entry but no action.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Builds a live "Sports" channel whose URL is derived from its name's hash code, so the two
     * channels here get different URLs.
     */
    private fun live(name: String) =
        ChannelDatabaseTest.inPlaylist(ChannelDatabaseTest.channel(name, "Sports", "http://cdn.example/${name.hashCode()}.ts", ContentType.LIVE), 0L)

    @Test
    fun aFetchedEventShowsAsACardWithItsTeamsAndMatchedChannels() = IptvStubServer().use { stub ->
        TlsFront(stub, "events.example").use {
            val repository = IptvRepository(context, ChannelDatabase(context))
            repository.setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            // Kickoff is 3,600,000 ms (one hour) from now, so the reminder time, 600,000 ms
            // earlier, is still in the future.
            val kickoff = System.currentTimeMillis() + 3_600_000L
            // The event's one broadcaster, "beIN Sports 1", is expected to match the channel "ID |
            // BEIN SPORTS 1 HD" but not "News 24".
            stub.file("/api/events", """{"events":[{"id":"e1","leagueName":"Premier League","homeTeam":"Arsenal","awayTeam":"Chelsea",
                "kickoffEpochMs":$kickoff,"dateLabel":"Sab","timeWib":"19:30 WIB","officialBroadcasters":["beIN Sports 1"]}]}""", "application/json")
            // The request reaches the stub through the DNS override and the TLS front; getOrThrow
            // fails the test on any error.
            val event = runBlocking { repository.fetchEvents(false) }.getOrThrow().events[0]
            val id = ChannelDatabaseTest.savePlaylistWith(repository.database,
                live("ID | BEIN SPORTS 1 HD"), live("News 24"))
            // A profile pointing at the saved playlist's id, with every list empty.
            val profile = PlaylistProfile(id, "Home", PlaylistType.M3U, "", "", "", "", emptyList<String>(), emptyList<String>(),
                emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
            val settings = PinRepository(context).loadSettings()
            @Suppress("UNCHECKED_CAST")
            val matched = runBlocking {
                // refreshCache receives the fetched event inside a state. Its result is read as
                // matched channels keyed by event id, and only "e1" is used.
                repository.refreshCache(emptyMap(), profile, androidx.compose.runtime.mutableStateOf(settings),
                    androidx.compose.runtime.mutableStateOf(emptySet<String>()), androidx.compose.runtime.mutableStateOf(listOf(event)))
            } as Map<String, List<MatchedChannel>>
            val channels = matched.getValue("e1")
            var clicks = 0
            val root = compose { composer ->
                MatchScreenUtils.MatchCard(event, channels.size, 0, 1, false, false, { clicks++ }, Modifier, System.currentTimeMillis(),
                    true, Composer.of(composer), 0)
            }
            val texts = root.texts()
            // The card upper-cases the league, prefixes the broadcaster with "TV: ", shows the
            // channel count as "1 ch", and splits "19:30 WIB" into two texts.
            assertTrue(texts.toString(), texts.containsAll(listOf("PREMIER LEAGUE", "Arsenal", "Chelsea", "Sab", "TV: beIN Sports 1", "1 ch", "19:30", "WIB")))
            // first takes the outermost clickable node whose subtree holds "Arsenal", which is the
            // card itself.
            root.all().first { it.config.contains(SemanticsActions.OnClick) && "Arsenal" in it.texts() }.click()
            assertEquals(1, clicks)
            // The bell beside the date schedules the kickoff reminder ten minutes before.
            shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // The card around the bell is clickable too and also contains the "Ingatkan"
            // description. The node with the smallest subtree is the bell itself.
            root.all().filter { it.config.contains(SemanticsActions.OnClick) && it.all().any { n ->
                n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ingatkan") } }.minBy { it.all().size }.click()
            val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
            // The shadow AlarmManager's next alarm is read, and it must fire 600,000 ms before
            // kickoff.
            assertEquals(kickoff - 600_000L, alarm!!.triggerAtTime)
            // The picker lists the matched channel, as a bottom sheet (phone) or a dialog (TV); a tap hands it and the
            // matched list on to play.
            for (tv in listOf(false, true)) {
                // Each pass records its own tap: the channel first, then the list handed along
                // with it.
                val played = mutableListOf<Any?>()
                compose { composer ->
                    MatchScreenUtils.ChannelPickerSheet(event, channels, false, tv, { channel, list -> played.add(channel); played.add(list) }, { },
                        { }, System.currentTimeMillis(), true, Composer.of(composer), 0)
                }
                // Both the phone and the TV form are read from the latest Dialog window, so both
                // must open as dialogs under Robolectric.
                val dialog = (org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup)
                // Walks the dialog's view tree level by level. Each step yields every child of the
                // previous level, and an empty level ends the sequence through ifEmpty null. The
                // first view that is a RootForTest is the dialog's own Compose root, whose
                // semantics are separate from the activity's.
                val pickerRoot = generateSequence(listOf<android.view.View>(dialog)) { views -> views.flatMap { v ->
                    if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
                    .flatten().first { it is RootForTest } as RootForTest
                // The dialog's confirm button closes it; the sheet has none.
                assertEquals(tv, "Close" in pickerRoot.semanticsOwner.unmergedRootSemanticsNode.texts())
                val row = pickerRoot.semanticsOwner.unmergedRootSemanticsNode.all()
                    .first { it.config.contains(SemanticsActions.OnClick) && "ID | BEIN SPORTS 1 HD" in it.texts() }
                row.click()
                // One tap hands over the matched channel and a list holding just that channel.
                assertEquals(listOf(channels[0].channel, listOf(channels[0].channel)), played)
            }
        }
    }

    /* Live matches show the status and the score on the live badge; finished ones the date and FT; no local TV the US/UK line. */
    @Test
    fun theStatusChipAndScoreFollowTheMatchState() {
        // The events are parsed straight from JSON, so this test needs neither the stub nor the
        // network.
        val events = IptvRepository.parseEventsJson("""{"events":[
            {"id":"a","homeTeam":"Lakers","awayTeam":"Celtics","state":"LIVE","statusDetail":"Q3","homeScore":"80","awayScore":"77"},
            {"id":"b","homeTeam":"Arsenal","awayTeam":"Chelsea","state":"FINAL","dateLabel":"Sab","homeScore":"2","awayScore":"1"}]}""").events
        // Each card is composed in its own activity, with zero matched channels and 0L as the
        // current time.
        val texts = events.map { event ->
            compose { composer -> MatchScreenUtils.MatchCard(event, 0, 0, 2, true, false, { }, Modifier, 0L, true, Composer.of(composer), 0) }.texts()
        }
        assertTrue(texts[0].toString(), texts[0].containsAll(listOf("LIVE \u00b7 Q3", "80 - 77", "US #1 & UK #2 English", "Buka Saluran")))
        assertTrue(texts[1].toString(), texts[1].containsAll(listOf("Sab \u00b7 FT", "2 - 1")))
    }
}
