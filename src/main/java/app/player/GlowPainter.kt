/*
 * The ambient backdrop's drawing (DispatchingFunction kind 0 builds it once per size): the vertical
 * top glow fills the whole area, then the radial glow is drawn as a circle of the given radius at
 * the given centre. The top-level functions are the Compose calls Java can't name (mangled Size,
 * Color and Brush members) as the backdrop's code calls them.
 */
package app.player

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GlowPainter(
    private val topGlow: Brush,
    private val glow: Brush,
    private val radius: Float,
    private val center: Long
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(topGlow)
        scope.drawCircle(glow, radius, offsetOf(center))
    }
}

object SizeUtils {
    @JvmStatic
    fun width(scope: CacheDrawScope): Float = scope.size.width

    @JvmStatic
    fun height(scope: CacheDrawScope): Float = scope.size.height
}

/** Brush.verticalGradient over (stop, Color) pairs. */
fun verticalGradientOf(stops: Array<Pair2>): Brush =
    Brush.verticalGradient(*Array(stops.size) { (stops[it].first as Float) to (stops[it].second as Color) })

/** Brush.radialGradient over Colors, as the Java call: mask bit 2 takes the default center, bit 4 the default radius. */
fun radialGradientOf(colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
    Brush.radialGradient(colors.map { it as Color }, if (mask and 2 != 0) Offset.Unspecified else offsetOf(center),
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius)

fun colorRed(color: Long): Float = Color(color.toULong()).red
fun colorGreen(color: Long): Float = Color(color.toULong()).green
fun colorBlue(color: Long): Float = Color(color.toULong()).blue
/** The packed value of a Color the runtime hands over boxed (an animated colour state's value). */
fun colorValueOf(color: Any): Long = (color as Color).value.toLong()

/** The Offset of a packed value (x in the high 32 bits, y in the low ones). */
internal fun offsetOf(packed: Long): Offset =
    Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
