/*
 * Calls the mini-player (PlayerUi.PlayerOverlay) makes that Java can't name: Modifier.shadow with
 * a Dp elevation and a packed shadow colour (applyShadow), and a boxed IntOffset
 * for the offset provider (ThunkAction kind 8).
 */
package app.player

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object ShadowShims {
    /* shadow(elevation.dp, shape, clip = elevation > 0, ambientColor = color, spotColor = the default). */
    @JvmStatic fun shadow(m: Modifier, elevation: Float, shape: Shape, color: Long): Modifier =
        m.shadow(elevation.dp, shape, ambientColor = Color(color.toULong()))
}

object PixelOffsets {
    @JvmStatic fun of(x: Int, y: Int): Any = IntOffset(x, y)
}
