/*
 * The subtitle sync panel's preview (PlayerUiUtils.SubtitleQuote): the subtitle text shown at the
 * player's position shifted by the sync offset and stretched by the fps factor, as the overlay
 * draws it, so each offset step shows its effect at once.
 */
package app.player

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun SubtitleQuote(player: ExoPlayer, params: SubtitleParams) {
    val text = StreamHelper.cueTextAt(params.cues, player.currentPosition + params.offsetMs, params.fpsScale)
    Text(if (text.isBlank()) "\u2014" else "\u201C$text\u201D", color = Color(TvColors.mutedContent.toULong()), fontSize = 12.sp, maxLines = 2)
}
