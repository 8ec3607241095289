/*
 * Fixed colours of the player's panels (episode header, season chip, toggles): dark grey surface,
 * near-white primary text, iOS grey secondary text and a dim divider line.
 */
package app.player

import androidx.compose.ui.graphics.Color

object PlayerColors {
    val Surface = Color(0xFF1C1C1E)
    val TextPrimary = Color(0xFFF2F2F7)
    val TextSecondary = Color(0xFF8E8E93)
    val Divider = Color(0x33FFFFFF)
}
