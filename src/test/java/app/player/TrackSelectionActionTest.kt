/*
 * Checks the action run when an embedded subtitle track is picked. It enables text tracks with an
 * override on the picked track and clears the external cues through the update callback. It then
 * closes the panel, shows the given toast text and reports the mode to remember.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrackSelectionActionTest {
    @Test
    fun embeddedSubtitleReplacesTheExternalOneAndItsLanguageIsRemembered() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        // Text starts disabled, so the pick must enable it.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
        fun text(lang: String) = Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage(lang).build()
        // The first track's language has spaces around en and the second is und. The modes list
        // shows en trimmed into EMBED:en.
        val group = TrackGroup(text(" en "), text("und"))
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
        val candidate = SubtitleTrack("1", "Film.A.WEB", "", false, "http://subs/a.zip")
        val external = SubtitleParams(channel.streamUrl, listOf(candidate), null, listOf(SubtitleCue(0L, 900L, "Halo")), "Film.A.WEB", candidate.url, 300L)
        val modes = ArrayList<Any?>()
        val updates = ArrayList<SubtitleParams>()
        var closed = 0
        // Each choose runs a new action over the same player and group, with the index of the
        // track to pick.
        fun choose(index: Int) = TrackSelectionAction(player, group, index, true, ActionCallback { modes.add(it) }, Action { closed++ },
            context, "Subtitle on", ActionCallback { updates.add(it as SubtitleParams) }, external, channel).invoke()

        choose(0)
        val params = player.trackSelectionParameters
        assertFalse(params.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertEquals(listOf(0), params.overrides[group]!!.trackIndices)
        // The external cues stop being drawn; the candidates and the offset stay.
        assertEquals(listOf(emptyList<SubtitleCue>(), listOf(candidate)), listOf(updates[0].cues, updates[0].candidates))
        assertEquals(300L, updates[0].offsetMs)
        assertEquals(1, closed)
        assertEquals("Subtitle on", ShadowToast.getTextOfLatestToast())

        // A track without a language is remembered as the online-subtitle mode.
        choose(1)
        assertEquals(listOf<Any?>("EMBED:en", "VERCEL"), modes)
        player.release()
    }
}
