/*
 * Kotlin pieces of the platform badges that Java cannot write: the prime badge's smile drawing
 * (DrawScope takes Offset and Color values) and Image with its defaults.
 */
package app.player

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/* Canvas drawings of the badges by kind; kind 4 is the prime smile: a curve under the wordmark with an arrow tip. */
class LogoDrawer(private val kind: Int) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        if (kind != 4) return
        with(scope) {
            val w = size.width
            val h = size.height
            val smile = Path().apply {
                moveTo(0f, h * 0.2f)
                quadraticTo(w * 0.5f, h * 1.1f, w * 0.9f, h * 0.25f)
            }
            val blue = Color(0xFF00A8E1)
            drawPath(smile, blue, style = Stroke(width = h * 0.35f, cap = StrokeCap.Round))
            drawLine(blue, Offset(w * 0.9f, h * 0.25f), Offset(w * 0.75f, h * 0.1f), h * 0.3f, StrokeCap.Round)
        }
    }
}

/* Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): a null alignment or a 0 alpha are the unset defaults. */
object ImageComposables {
    @JvmStatic
    @Composable
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
              alpha: Float, colorFilter: ColorFilter?) {
        Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (alpha == 0f) 1f else alpha, colorFilter)
    }
}
