/*
 * Checks the two kinds of rows in the subtitle list. Choosing an embedded row enables text tracks
 * and overrides its group to that track. It also publishes the external params with the cues
 * emptied. The off row disables text again, and each row closes the panel and reports its mode.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubtitleSelectActionTest {
    @Test
    fun embeddedSubtitleRowOverridesTextTrackAndOffRowDisablesIt() {
        val context = RuntimeEnvironment.getApplication()
        // The preference is written before loadSettings, so the settings read next have
        // remembering of the subtitle track switched on.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("remember_subtitle_track", true).commit()
        val settings = PinRepository(context).loadSettings()
        val player = ExoPlayer.Builder(context).build()
        fun text(lang: String) = Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage(lang).build()
        // The group holds an en and an fr subtitle track with en selected. Text starts disabled,
        // so enabling it can be seen.
        val group = Tracks.Group(TrackGroup(text("en"), text("fr")), false,
            intArrayOf(C.FORMAT_HANDLED, C.FORMAT_HANDLED), booleanArrayOf(true, false))
        val tracks = Tracks(listOf(group))
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
        // The external params carry one cue and a 300 ms offset. The embedded pick empties only
        // the cues.
        val external = SubtitleParams("http://x/7.mkv", emptyList(), null, listOf(SubtitleCue(0L, 900L, "Halo")), "Film.A.WEB", "http://subs/a.zip", 300L)
        val updates = ArrayList<SubtitleParams>()
        val modes = ArrayList<Any?>()
        var closed = 0
        val update = { p: Any? -> updates.add(p as SubtitleParams); Unit }
        val mode = { m: Any? -> modes.add(m); Unit }
        val close = { closed++; Unit }

        SubtitleSelectAction(update, external, tracks, TrackOption("fr", group, 1, false), player, settings, mode, close, 3).invoke()
        assertFalse(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertEquals(listOf(1), player.trackSelectionParameters.overrides[group.mediaTrackGroup]!!.trackIndices)
        assertEquals(listOf(emptyList<SubtitleCue>()), updates.map { it.cues })
        assertEquals(300L, updates[0].offsetMs)

        // The off row gets the same callbacks, so closed counts one close per action and modes
        // receives EMBED:fr, then OFF.
        SelectTrackAction(update, external, player, settings, mode, close, 3).invoke()
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertEquals(2, closed)
        assertEquals(listOf<Any?>("EMBED:fr", "OFF"), modes)
        player.release()
    }
}
