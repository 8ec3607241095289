/*
 * Runs PlayerAction2 once against a real ExoPlayer with an external subtitle set loaded, and
 * checks the result. Text tracks end up disabled, one SubtitleParams update arrives with empty
 * cues, the mode callback gets "OFF", the close action runs once, and an "Off" toast is shown.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerAction2Test {
    @Test
    fun subtitlesOffDisablesTextTracksAndDropsTheExternalCues() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
        // The external set holds a single cue, so an empty cue list in the update shows the cues
        // were dropped.
        val external = SubtitleParams(channel.streamUrl, emptyList(), null, listOf(SubtitleCue(0L, 900L, "Halo")), "Film.A.WEB", "http://subs/a.zip", 300L)
        val modes = ArrayList<Any?>()
        val updates = ArrayList<SubtitleParams>()
        var closed = 0
        // The callbacks only record what they receive, so each assertion counts exactly what this
        // single invoke produced.
        PlayerAction2(player, true, ActionCallback { modes.add(it) }, Action { closed++ }, context, AppUtils.getStrings(ConnectionType.EN),
            ActionCallback { updates.add(it as SubtitleParams) }, external, channel).invoke()
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertEquals(listOf(emptyList<SubtitleCue>()), updates.map { it.cues })
        assertEquals(listOf<Any?>("OFF"), modes)
        assertEquals(1, closed)
        assertEquals("Off", ShadowToast.getTextOfLatestToast())
        player.release()
    }
}
