/*
 * Imports an SRT file through SubtitleImporter, parses the imported copy with
 * StreamHelper.loadFile, and checks which cue text cueTextAt shows at given playback times. The
 * checks cover times before the first cue, overlapping cues, gaps between cues and stripped italic
 * tags, plus nearestCueIndex and a missing file.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StreamHelperTest {
    @Test
    fun importedFileCuesAreFoundAtTheirTimes() = runBlocking {
        val picked = File.createTempFile("film", ".srt")
        picked.writeText(
            "1\n00:00:01,000 --> 00:00:04,000\nHalo\n\n" +
                "2\n00:00:03,000 --> 00:00:05,500\nApa kabar?\n\n" +
                "3\n00:01:00,000 --> 00:01:02,000\n<i>Sampai jumpa</i>\n"
        )
        val context = RuntimeEnvironment.getApplication()
        // Runs the importer inside the runBlocking scope and casts its result to the imported
        // File.
        val imported = SubtitleImporter(context, Uri.fromFile(picked), null).invoke(this, null) as File
        val cues = StreamHelper.loadFile(imported)

        assertEquals(3, cues.size)
        // At 500 ms nothing is shown, because the first cue starts at 1000 ms.
        assertEquals("", StreamHelper.cueTextAt(cues, 500L, 1f))
        // A cue already shows at its exact start time.
        assertEquals("Halo", StreamHelper.cueTextAt(cues, 1_000L, 1f))
        // overlapping cues are shown together, in start order
        assertEquals("Halo\nApa kabar?", StreamHelper.cueTextAt(cues, 3_500L, 1f))
        // At 30 s the second cue has ended (5.5 s) and the third has not begun (60 s).
        assertEquals("", StreamHelper.cueTextAt(cues, 30_000L, 1f))
        // The <i> tags around the third cue's text are removed.
        assertEquals("Sampai jumpa", StreamHelper.cueTextAt(cues, 61_000L, 1f))
        // At 59,000 ms no cue is active, and the nearest is index 2, which starts at 60,000 ms.
        assertEquals(2, StreamHelper.nearestCueIndex(cues, 59_000L, 0L, 1f))
        // an unreadable file gives no cues
        assertEquals(0, StreamHelper.loadFile(File(picked.parentFile, "missing.srt")).size)
    }
}
