/*
 * Kotlin bridges for the card composables' calls that Java cannot make: Coil's AsyncImage, the
 * Brush factories and RoundedCornerShape take inline-class values (Color, Offset, Dp) or carry a
 * dash in their JVM names. Each object keeps the name and member its Java callers use; colors
 * arrive boxed (Color2.box), offsets packed as longs, Dp values as plain floats.
 */
package app.player

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.eldatec.tv.R

/* Coil's AsyncImage(model, contentDescription, modifier, onError, alignment, contentScale, filterQuality). */
object AsyncImages {
    /* The hero card's artwork: AsyncImage with an alignment and a content scale. */
    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Alignment = Alignment.Center,
                   contentScale: ContentScale = ContentScale.Fit, filterQuality: Int = 1) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier, alignment = alignment,
            contentScale = contentScale)
    }

    @JvmStatic
    @Composable
    fun image(model: Any?, contentDescription: String?, modifier: Modifier? = Modifier,
              onError: Function1<AsyncImagePainter.State.Error, Unit>? = null, alignment: Alignment = Alignment.Center,
              contentScale: ContentScale = ContentScale.Fit, filterQuality: Int = 1) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier,
            onError = onError, alignment = alignment, contentScale = contentScale,
            filterQuality = when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low })
    }
}

/* Brush.Companion as the cards use: verticalGradient over (offset, boxed color) stops. */
object ComposeObject {
    @JvmStatic
    fun verticalGradient(stops: Array<Pair<Float, Any>>): Brush =
        Brush.verticalGradient(*stops.map { it.first to it.second as Color }.toTypedArray())
}

/* LinearGradient(colors, stops, start, end, tileMode) with packed Offsets and TileMode's int. */
object GradientSpec {
    @JvmStatic
    fun of(colors: List<Any>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush =
        if (stops == null) Brush.linearGradient(colors.map { it as Color }, offsetOf(start), offsetOf(end), tileModeOf(tileMode))
        else Brush.linearGradient(*stops.zip(colors.map { it as Color }).toTypedArray(),
            start = offsetOf(start), end = offsetOf(end), tileMode = tileModeOf(tileMode))

    private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun tileModeOf(mode: Int) = when (mode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
}

/* RoundedCornerShape(radius.dp); defaultShape is the circle. */
object DpValues {
    @JvmStatic fun shapeOf(radius: Float): CornerBasedShape = RoundedCornerShape(radius.dp)
    @JvmField val defaultShape: CornerBasedShape = CircleShape
    @JvmStatic fun rounded(radius: Float): CornerBasedShape = RoundedCornerShape(radius.dp)
}

/* Dp.of(radius): the rounded shape the headers' focus and clip modifiers take. */
object Dp {
    @JvmStatic fun of(radius: Float): CornerBasedShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(radius: Float): CornerBasedShape = RoundedCornerShape(radius.dp)
    @JvmField val circle: CornerBasedShape = CircleShape
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float): CornerBasedShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}

/* The app's display font (res/font/ylow_display_*), as the headers name it. */
object AppFonts {
    @JvmField val main: FontFamily = FontFamily(
        Font(R.font.ylow_display_regular, FontWeight.Normal),
        Font(R.font.ylow_display_medium, FontWeight.Medium),
        Font(R.font.ylow_display_semibold, FontWeight.SemiBold),
        Font(R.font.ylow_display_bold, FontWeight.Bold),
        Font(R.font.ylow_display_black, FontWeight.Black),
    )
    @JvmField val FAMILY: FontFamily = main
    @JvmStatic fun family(): FontFamily = main
}

/* Brush.verticalGradient over a list of boxed colors, as the poster cards' fallback uses it. */
object BrushFactory {
    @JvmStatic fun verticalGradient(colors: List<Any>): Brush = Brush.verticalGradient(colors.map { it as Color })
}

/* TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
object TextAlignment {
    @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
