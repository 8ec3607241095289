/*
 * The size and padding modifier facades (SizeKt, PaddingKt, AspectRatioKt, OffsetKt) as the Java
 * callers name them (c and a in this package); no real class has those names, so these objects stand in with the
 * letters the Java calls use, each calling the real function (most carry a dash, so Java
 * cannot name them). Dp values arrive as plain floats; a trailing int is the $default mask, whose
 * set bits give back the real default (0.dp for padding, Dp.Unspecified for min/max sizes).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

private fun pick(mask: Int, bit: Int, value: Float, default: Dp): Dp = if (mask and bit != 0) default else value.dp

object c {
    /* fillMaxSize() and fillMaxHeight() on Modifier.Companion. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()

    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun f(m: Modifier): Modifier = m.fillMaxWidth()
    @JvmStatic fun d(m: Modifier): Modifier = m.fillMaxSize()
    @JvmStatic fun c(m: Modifier): Modifier = m.fillMaxHeight()
    @JvmStatic fun m(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun n(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmStatic fun g(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun q(m: Modifier, width: Float): Modifier = m.width(width.dp)
    @JvmStatic fun r(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(min.dp, max.dp)
    @JvmStatic fun s(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.widthIn(pick(mask, 1, min, Dp.Unspecified), pick(mask, 2, max, Dp.Unspecified))
    @JvmStatic fun h(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)
    @JvmStatic fun i(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(pick(mask, 1, min, Dp.Unspecified), pick(mask, 2, max, Dp.Unspecified))
}

object a {
    @JvmStatic fun k(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun l(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun m(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(pick(mask, 1, horizontal, 0.dp), pick(mask, 2, vertical, 0.dp))
    @JvmStatic fun n(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun o(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(pick(mask, 1, start, 0.dp), pick(mask, 2, top, 0.dp), pick(mask, 4, end, 0.dp), pick(mask, 8, bottom, 0.dp))
    @JvmStatic fun j(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun a(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun b(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(pick(mask, 1, horizontal, 0.dp), pick(mask, 2, vertical, 0.dp))
    @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(pick(mask, 1, start, 0.dp), pick(mask, 2, top, 0.dp), pick(mask, 4, end, 0.dp), pick(mask, 8, bottom, 0.dp))
    @JvmStatic fun e(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio)
    @JvmStatic fun h(m: Modifier, offset: Function1<Density, IntOffset>): Modifier = m.offset(offset)
    @JvmStatic fun i(m: Modifier, x: Float, y: Float, mask: Int): Modifier =
        m.offset(pick(mask, 1, x, 0.dp), pick(mask, 2, y, 0.dp))
}
