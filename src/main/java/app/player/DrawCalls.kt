/*
 * The DrawScope calls the bottom bar's tab icons (IconDrawer) make, which Java can't name (mangled
 * Color/Offset/Size/CornerRadius members and the $default forms): the mask says which arguments
 * take their default, as in the Java calls. Paths are built as android.graphics.Path (its
 * moveTo/lineTo/quadTo/close) and drawn as Compose paths. A blend mode argument of 8 is DstOut
 * (the icons' cut-outs).
 */
package app.player

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

object DrawCalls {
    private fun color(value: Long) = Color(value.toULong())
    private fun blend(mode: Int) = if (mode == 8) BlendMode.DstOut else BlendMode.SrcOver
    private fun cap(value: Int) = if (value == 1) StrokeCap.Round else if (value == 2) StrokeCap.Square else StrokeCap.Butt

    @JvmStatic fun width(scope: DrawScope): Float = scope.size.width
    @JvmStatic fun height(scope: DrawScope): Float = scope.size.height
    @JvmStatic fun newPath(): android.graphics.Path = android.graphics.Path()
    @JvmStatic fun size(width: Float, height: Float): Long = pack(width, height)
    @JvmStatic fun cornerRadius(x: Float, y: Float): Long = pack(x, y)

    /** Stroke(width, miter, cap, join): mask 2 defaults miter, 8 join. */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
        width, if (mask and 2 != 0) Stroke.DefaultMiter else miter, cap(cap),
        if (mask and 8 != 0 || join != 1) StrokeJoin.Miter else StrokeJoin.Round
    )

    /** drawPath(path, color, style, blendMode): mask 8 defaults the style (fill), 32 the blend mode. */
    @JvmStatic fun drawPathDefault(scope: DrawScope, path: android.graphics.Path, color: Long, style: DrawStyle?, blendMode: Int, mask: Int) =
        scope.drawPath(path.asComposePath(), color(color), style = if (mask and 8 != 0) Fill else style!!,
            blendMode = if (mask and 32 != 0) BlendMode.SrcOver else blend(blendMode))

    /** drawRoundRect(color, topLeft, size, cornerRadius, style): mask 16 defaults the style. */
    @JvmStatic fun drawRoundRectDefault(scope: DrawScope, color: Long, topLeft: Long, size: Long, corner: Long, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(color(color), Offset(unpackX(topLeft), unpackY(topLeft)),
            Size(unpackX(size), unpackY(size)), CornerRadius(unpackX(corner), unpackY(corner)),
            style = if (mask and 16 != 0) Fill else style!!)

    /** drawLine(color, start, end, strokeWidth, cap, blendMode): mask 256 defaults the blend mode. */
    @JvmStatic fun drawLineDefault(scope: DrawScope, color: Long, start: Long, end: Long, width: Float, cap: Int, blendMode: Int, mask: Int) =
        scope.drawLine(color(color), Offset(unpackX(start), unpackY(start)), Offset(unpackX(end), unpackY(end)), width, cap(cap),
            blendMode = if (mask and 256 != 0) BlendMode.SrcOver else blend(blendMode))

    /** drawCircle(color, radius, center, style, blendMode): mask 16 defaults the style, 64 the blend mode. */
    @JvmStatic fun drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int) =
        scope.drawCircle(color(color), radius, Offset(unpackX(center), unpackY(center)),
            style = if (mask and 16 != 0) Fill else style!!, blendMode = if (mask and 64 != 0) BlendMode.SrcOver else blend(blendMode))

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    private fun unpackX(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    private fun unpackY(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
}
