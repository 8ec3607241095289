/*
 * The vector-icon builders the icon caches call (ImageVector.Builder and PathBuilder
 * under their alias names). The real builder's constructors take Dp and Color, so Java cannot
 * call them: ImageVectorBuilder keeps the Java argument list (the trailing int is the $default
 * mask: bit 32 = no tint colour, bit 64 = default blend mode, bit 128 = no auto-mirror) and hands
 * on to the real builder. PathDataBuilder records path commands into a real PathBuilder; its
 * nodes field is that builder's live node list. SolidFill is a SolidColor brush from a packed colour.
 */
package app.player

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else colorOf(tintColor),
        if (mask and 64 != 0) BlendMode.SrcIn else BlendMode.entries(tintBlendMode),
        mask and 128 == 0 && autoMirror,
    )

    fun build(): ImageVector = builder.build()
    fun b(): ImageVector = build()

    companion object {
        /* addPath(nodes, fillType, fill = brush) with the other path attributes at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Any?) {
            val brush = if (fill is SolidFill) fill.brush else fill as Brush?
            builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = brush)
        }

        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Any?) = addPath(builder, nodes, fillType, fill)
    }
}

private fun BlendMode.Companion.entries(value: Int): BlendMode =
    listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate)
        .getOrElse(value) { SrcIn }

open class SolidFill(color: Long) {
    val brush: Brush = androidx.compose.ui.graphics.SolidColor(colorOf(color))
}

/* The same brush under the real class's name, as some icon caches call it. */
class SolidColor(color: Long) : SolidFill(color)
class SolidColorBrush(color: Long) : SolidFill(color)

open class PathDataBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val path = PathBuilder()
    @JvmField val nodes: List<PathNode> = path.nodes

    fun close() = apply { path.close() }
    fun moveTo(x: Float, y: Float) = apply { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) = apply { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) = apply { path.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) = apply { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) = apply { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) = apply { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}

/* PathDataBuilder by letter: s moveTo, q lineTo, r lineToRelative, o/p horizontal, w/x vertical,
 * l/m curve, t/u reflective curve (absolute/relative), k close; n is the node list. */
class PathBuilder(kind: Int) : PathDataBuilder(kind) {
    @JvmField val n: List<PathNode> = nodes

    fun k() = close()
    fun s(x: Float, y: Float) = moveTo(x, y)
    fun q(x: Float, y: Float) = lineTo(x, y)
    fun r(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun o(x: Float) = horizontalLineTo(x)
    fun p(dx: Float) = horizontalLineToRelative(dx)
    fun w(y: Float) = verticalLineTo(y)
    fun x(dy: Float) = verticalLineToRelative(dy)
    fun l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun t(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
    fun u(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
}

/* Shared step for repeated path-command runs. */
object PathHelpers {
    @JvmStatic fun startPath(x: Float, y: Float): PathDataBuilder = PathDataBuilder(2).moveTo(x, y)

    /* Closes the current figure and starts the next one with a line: z M x,y L x2,y2. */
    @JvmStatic fun addSegment(path: PathDataBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.close().moveTo(x, y).lineTo(x2, y2)
    }
}

object VectorDefaults {
    /* PathFillType.NonZero, the default fill type of a vector path. */
    @JvmField val defaultFillType: Int = 0
    @JvmField val a: Int = 0
    /* Stability marker read before the icon builders (MatchScreenUtils' icons). */
    @JvmField val STABLE: Int = 0
}

object ColorConstants {
    @JvmField val black: Long = Color.Black.value.toLong()
}

object ColorCompanion {
    @JvmField val b: Long = Color.Black.value.toLong()
}

/* The export row's Rounded.UploadFile icon, built once (SettingsItemLambda variant 2). */
object ExportIcons {
    @JvmField var imageVector: ImageVector? = null
}
