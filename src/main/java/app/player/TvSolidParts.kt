/*
 * Compose calls of TvUiComponents.TvSolidButton that Java can't make by name: the linear gradients
 * over colours or (stop, colour) pairs, the brush border, and ScaleLayer, the graphics-layer block
 * that scales the button by its animated focus scale.
 */
package app.player

import androidx.compose.foundation.border
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun linearGradientOf(colors: List<*>): Brush = Brush.linearGradient(colors.map { it as Color })

fun linearGradientOf(stops: Array<Pair2>): Brush =
    Brush.linearGradient(*Array(stops.size) { (stops[it].first as Float) to (stops[it].second as Color) })

fun borderOf(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

class ScaleLayer(private val scale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}
