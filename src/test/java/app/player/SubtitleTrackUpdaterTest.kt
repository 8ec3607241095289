/*
 * Checks how the updater sets the player's text preferences. A remembered embedded language is put
 * first in the preferred text languages. Text stays enabled until the subtitle params hold
 * candidates for the stream that is playing; then the embedded text is turned off.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubtitleTrackUpdaterTest {
    @Test
    fun rememberedEmbeddedLanguageLeadsUnlessAnExternalSubtitleIsApplied() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PinRepository(context)
        val player = ExoPlayer.Builder(context).build()
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
        // The params start on another stream URL, so their candidate does not count for the
        // channel being played.
        val subtitles = SnapshotStateHolder.of(SubtitleParams("http://x/other.mkv", listOf(SubtitleTrack("1", "A", "", false, "http://s/a.zip"))), null)
        // Each call builds a fresh updater over the current prefs, channel, subtitle params and
        // settings, so changes made between calls are seen.
        fun update() = SubtitleTrackUpdater(player, prefs, SnapshotStateHolder.of(channel, null), subtitles,
            SnapshotStateHolder.of(prefs.loadSettings(), null), null).invoke(null, null)

        // The choice TrackSelectionAction remembered on an earlier play.
        prefs.setLastSubtitleTrackMode("EMBED: ja ")
        // The stored mode has spaces around ja, yet the preference list starts with ja trimmed.
        update()
        // media3 keeps "id" and "in" as one normalized tag.
        assertEquals(listOf("ja", "ms-ind", "ms-ind", "en"), player.trackSelectionParameters.preferredTextLanguages)
        assertFalse(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))

        // Candidates found for the playing stream turn the embedded text off.
        subtitles.value = subtitles.value.copy(streamUrl = channel.streamUrl)
        update()
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        player.release()
    }
}
