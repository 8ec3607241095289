/*
 * Channel visuals the list rows call: ChannelLogo draws a channel's logo in a rounded square of
 * the given size (dp) and corner radius, loaded by Coil over the palette's surface colour (a blank
 * URL leaves the plain square); focusBorder is the D-pad focus border (FocusBorder.kt).
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

object ChannelVisuals {
    @JvmStatic
    @Composable
    fun ChannelLogo(url: String?, size: Float, radius: Float) {
        val colors = LocalColors.current.current as AppColors
        Box(Modifier.size(size.dp).clip(RoundedCornerShape(radius.dp)).background(colorOf(colors.surface))) {
            if (!url.isNullOrBlank()) {
                AsyncImage(model = url.trim(), contentDescription = null, modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop)
            }
        }
    }

    @JvmStatic
    fun focusBorder(modifier: Modifier, enabled: Boolean, shape: Shape, flag: Boolean): Modifier =
        AppHelpers.focusBorder(modifier, enabled, shape, flag)
}

/* Font(resId, weight) for Java callers (its JVM name carries a dash). */
fun fontOf(resId: Int, weight: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(resId, weight)
