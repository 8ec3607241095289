/*
 * Kotlin pieces of the home top bar that Java cannot write: graphics-layer blocks (GraphicsLayerScope
 * setters) for the logo and the action cluster and the title's text shadow (Shadow takes Color and
 * Offset values).
 */
package app.player

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow

/* Graphics layer with one value by kind; kind 4 fades the logo to the given alpha. */
class FloatLayerBlock(private val value: Float, private val kind: Int) : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = value
        return Unit
    }
}

/* Graphics layer with two values by kind; kind 2 fades the action cluster in and grows it from 90 % as the bar collapses. */
class FloatPairLayerBlock(private val alpha: Float, private val eased: Float, private val kind: Int) : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        layer.alpha = alpha
        layer.scaleX = 0.9f + 0.1f * eased
        layer.scaleY = 0.9f + 0.1f * eased
        return Unit
    }
}

/* Shadow(color, offset, blurRadius) with the color and offset packed as longs. */
object PulseSpec {
    @JvmStatic
    fun of(color: Long, offset: Long, blurRadius: Float): Shadow =
        Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
}
