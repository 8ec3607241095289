/*
 * The player's stats HUD (UiHelpers.statsHud) on the real layout calls. UiHelpers.StatsHud, the
 * name PlayerContent calls, hands on to it. A StatsUpdater polls the
 * player once a second into two remembered states: the stat lines and the dynamic-range label.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun StatsHud(player: ExoPlayer, protocolLabel: String, modifier: Modifier) {
    // The panel is always dark, so its accents come from the dark palette.
    val palette = BrightnessPalette.dark
    // The line list and the dynamic-range label are remembered mutable states with structural
    // equality. They start empty and as "SDR" and outlive recompositions of this composable.
    val lines = remember { mutableStateOf(emptyList<String>()) }
    val dynamicRange = remember { mutableStateOf("SDR") }
    // The poll coroutine is keyed on the player and the protocol label, so a new one starts exactly
    // when either changes; it writes both holders, which is how the text below changes.
    LaunchedEffect(player, protocolLabel) { StatsUpdater(player, protocolLabel, dynamicRange, lines).run() }
    // The panel is clipped to 12-unit rounded corners, filled and padded by 10 and 7. A column with
    // 2 units of spacing lays out a header row followed by the stat lines.
    Column(
        modifier.clip(RoundedCornerShape(12.dp)).background(Color(0xC80B0D12)).padding(10.dp, 7.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("STATS HUD", color = Color(palette.accent.toULong()), fontSize = 9.sp, fontWeight = FontWeight.ExtraBold)
            // Any dynamic-range label other than "SDR" gets the soft accent background and accent
            // text; "SDR" gets translucent white behind white text.
            val hdr = dynamicRange.value != "SDR"
            Box(
                Modifier.clip(CircleShape)
                    .background(if (hdr) Color(palette.accentSoft.toULong()) else Color.White.copy(alpha = 0.14f))
                    .padding(5.dp, 1.dp)
            ) {
                Text(
                    dynamicRange.value, color = if (hdr) Color(palette.accent.toULong()) else Color.White,
                    fontSize = 8.sp, fontWeight = FontWeight.ExtraBold
                )
            }
        }
        // Each line becomes its own monospace text at 10 sp, so an empty list leaves only the
        // header row.
        for (line in lines.value) {
            Text(line, color = Color.White.copy(alpha = 0.9f), fontSize = 10.sp, fontFamily = FontFamily.Monospace, maxLines = 1)
        }
    }
}
