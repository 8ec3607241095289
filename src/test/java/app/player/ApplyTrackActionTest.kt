/*
 * Applies an audio track choice through ApplyTrackAction on a real ExoPlayer and checks the track
 * selection parameters, the saved label and the close callback, then shows that a choice from a
 * group the player does not report is ignored.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplyTrackActionTest {
    @Test
    fun chosenAudioTrackBecomesAnOverrideAndItsLabelIsRemembered() {
        val context = RuntimeEnvironment.getApplication()
        val settings = PinRepository(context).loadSettings()
        val player = ExoPlayer.Builder(context).build()
        fun audio(lang: String) = Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage(lang).build()
        // Two AAC tracks, English and Indonesian, with only the first marked selected.
        val group = Tracks.Group(TrackGroup(audio("en"), audio("id")), false,
            intArrayOf(C.FORMAT_HANDLED, C.FORMAT_HANDLED), booleanArrayOf(true, false))
        val tracks = Tracks(listOf(group))
        // Audio is disabled first so the test can see the action enable it again.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        val saved = ArrayList<String>()
        var closed = 0
        // Records each save as "name=label" so the stored pair can be compared as one string.
        val save = { name: Any?, label: Any? -> saved.add("$name=$label"); Unit }
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)

        // Picks track index 1 of the group; the saved name matches the triple's first element.
        ApplyTrackAction(tracks, TrackOption("aac • id", group, 1, false), player, true, settings, save, true,
            Triple("Serial B", 1, 2), channel, Action { closed++; Unit }).invoke()

        val params = player.trackSelectionParameters
        assertFalse(params.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO))
        assertEquals(listOf(1), params.overrides[group.mediaTrackGroup]!!.trackIndices)
        assertEquals(listOf("Serial B=aac • id"), saved)
        assertEquals(1, closed)

        // A row whose group the player no longer reports changes nothing.
        val stale = Tracks.Group(TrackGroup(audio("fr")), false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(false))
        ApplyTrackAction(tracks, TrackOption("fr", stale, 0, false), player, false, settings, save, false,
            null, channel, Action { closed++; Unit }).invoke()
        // Parameters equal the earlier ones and close was not called a second time.
        assertEquals(params, player.trackSelectionParameters)
        assertEquals(1, closed)
        player.release()
    }
}
