/*
 * TextStyleSpec is the real TextStyle as its callers name it. Java cannot call TextStyle's
 * default-mask constructor, so `of` takes the shape the callers use (colour, size, weight, family,
 * feature settings, letter spacing, shadow, draw style, text align, line height, default mask) with
 * packed longs and ints, and builds the TextStyle: a set mask bit (TextStyle's own parameter
 * positions: 0 colour, 1 size, 2 weight, 5 family, 6 features, 7 spacing, 13 shadow, 14 draw style,
 * 15 align, 17 line height) leaves that parameter at its default.
 */
package app.player

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object TextStyleSpec {
    @JvmField val Default: TextStyle = TextStyle.Default
    @JvmField val DEFAULT: TextStyle = TextStyle.Default

    @JvmStatic
    fun of(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, fontFeatureSettings: String?,
        letterSpacing: Long, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int, lineHeight: Long, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) colorOf(color) else Color.Unspecified,
            fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            shadow = if (given(13)) shadow else null,
            drawStyle = if (given(14)) drawStyle else null,
            textAlign = if (given(15)) TextAlignment.of(textAlign)!! else TextAlign.Unspecified,
            lineHeight = if (given(17)) textUnitOf(lineHeight) else TextUnit.Unspecified,
        )
    }
}
