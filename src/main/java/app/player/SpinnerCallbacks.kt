/*
 * The loading spinner's draw and restart callbacks (AuroraAnimations.spinner): the draw callback
 * paints a faint ring in the accent colour and a bright arc of it turned by the rotation state; the
 * restart callback runs the spinner again with the arguments it holds; SpinnerSpecs is its turn.
 */
package app.player

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/* The spinner's turn: linear, restarting every durationMillis. */
object SpinnerSpecs {
    @JvmStatic
    fun linearLoop(durationMillis: Int): InfiniteRepeatableSpec<Float> = infiniteRepeatable(tween(durationMillis, 0, LinearEasing), RepeatMode.Restart)
}

class SpinnerDrawCallback(private val rotation: State<*>, private val color: Long) : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val width = draw.size.minDimension * 0.1f
        val topLeft = Offset(width / 2, width / 2)
        val arcSize = Size(draw.size.width - width, draw.size.height - width)
        val accent = colorOf(color)
        draw.drawArc(accent.copy(alpha = 0.2f), 0f, 360f, false, topLeft, arcSize, style = Stroke(width))
        draw.drawArc(accent, (rotation.value as Float) - 90f, 100f, false, topLeft, arcSize, style = Stroke(width, cap = StrokeCap.Round))
        return Unit
    }
}

class SpinnerRestartCallback(private val style: LoadingAnimStyle?, private val size: Float, private val modifier: Modifier?, private val changed: Int) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        AuroraAnimations.spinner(style, size, modifier, Composer.of(composer), TvConnectUi.updateChangedFlags(changed or 1))
    }
}
