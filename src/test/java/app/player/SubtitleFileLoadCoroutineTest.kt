/*
 * Checks the path of a subtitle file the user picks. The importer copies the file into the cache,
 * and the load coroutine parses the copy. It then publishes the parsed params, changes the
 * player's track selection and reports the mode and completion. A second file with no cues must
 * publish nothing and show a toast instead.
 */
package app.player

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SubtitleFileLoadCoroutineTest {
    @Test
    fun importedLocalFileIsParsedAndApplied() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
        val published = ArrayList<SubtitleParams>()
        val events = ArrayList<Any?>()
        // Each call overwrites the same picked.srt, imports it and loads the copy inside one
        // runBlocking scope, so both steps finish before load returns. The importer is run as a
        // coroutine block, hence the cast.
        fun load(body: String) = runBlocking {
            val picked = File(context.cacheDir, "picked.srt").apply { writeText(body) }
            @Suppress("UNCHECKED_CAST")
            val copy = (SubtitleImporter(context, Uri.fromFile(picked), null) as suspend CoroutineScope.() -> Any?).invoke(this) as File
            SubtitleFileLoadCoroutine(copy, context, ActionCallback { published.add(it as SubtitleParams) }, SubtitleParams(), channel,
                "picked.srt", "local", 0L, player, true, ActionCallback { events.add(it) }, Action { events.add("done") }).invoke(this)
        }

        load("1\n00:00:01,000 --> 00:00:02,500\nHalo\n")
        // single() also proves one publish for the first file. The label equals the name argument,
        // not the copy's own file name.
        val p = published.single()
        assertEquals(listOf(channel.streamUrl, "picked.srt", "Halo"), listOf(p.streamUrl, p.label, p.cues.single().text))
        assertTrue((player.trackSelectionParameters as DefaultTrackSelector.Parameters).getRendererDisabled(3))
        // The mode callback receives the online-subtitle mode before the done action runs.
        assertEquals(listOf<Any?>("VERCEL", "done"), events)

        // A file with no cues applies nothing and says so.
        load("not a subtitle")
        assertEquals(1, published.size)
        assertEquals("Isi file subtitle kosong atau format tidak didukung", ShadowToast.getTextOfLatestToast())
        player.release()
    }
}
