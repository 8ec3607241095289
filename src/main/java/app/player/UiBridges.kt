/*
 * Kotlin bridges for the Compose functions Java cannot name (their JVM names carry a dash because
 * Color, TextUnit, TextOverflow and similar are inline value classes). The Java callers pass
 * those values as their raw longs and ints; the helpers here turn them back into the real types,
 * and composableText is material3 Text with Text--4IGK_g's Java parameter list, so each alias
 * (UiText.Text and the other Text names) keeps the call line, changed bits and default mask.
 */
package app.player

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/* A packed Color value (Color.value's bits) as the real Color. */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/* A packed TextUnit: the unit type in bits 32-39 (1 = sp, 2 = em), the float value in the low 32. */
internal fun textUnitOf(packed: Long): TextUnit {
    // Only the low 32 bits feed the float: packed.toInt() keeps them and Float.fromBits reads them
    // as an IEEE float, so 14f, whose bits are 0x41600000, comes back from 0x141600000L as 14.sp.
    val value = Float.fromBits(packed.toInt())
    // The mask keeps bits 32-39 alone, so anything set above bit 39 is ignored; a packed 0L, the
    // default for fontSize, letterSpacing and lineHeight in every Text function here, matches
    // neither case and becomes TextUnit.Unspecified, leaving that measure to the style.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        // Em example: 1f has the bits 0x3F800000, so 0x23F800000L gives 1.em; a type byte of 3 or
        // more falls to Unspecified like 0 does.
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/* Color.copy(alpha = alpha) and lerp(start, stop, fraction) on packed colors, for Java callers. */
fun colorWithAlpha(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).value.toLong()

/**
 * Both ends go through colorOf, and the blend comes back as Color.value's bits reinterpreted as a
 * Long, which may be negative; colorOf's toULong turns such a long back into the same bits, so a
 * result can be passed straight into colorOf, colorWithAlpha or another colorLerp.
 */
fun colorLerp(start: Long, stop: Long, fraction: Float): Long =
    androidx.compose.ui.graphics.lerp(colorOf(start), colorOf(stop), fraction).value.toLong()

/* TextOverflow's int: 2 = Ellipsis, 3 = Visible, anything else Clip. */
internal fun overflowOf(value: Int): TextOverflow = when (value) {
    // The overflow default of 1 used by every Text function here, like 0, 4 or any other value
    // outside 2 and 3, falls through to Clip; only 2 and 3 choose another mode.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * Every String Text function below ends here: each packed long is decoded by colorOf or
 * textUnitOf, the overflow int by overflowOf, a null modifier becomes the empty Modifier and a
 * null style becomes LocalTextStyle.current, which is read from the composition at this call.
 */
@Composable
internal fun composableText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, Unit>?,
    style: TextStyle?,
) {
    // Arguments go by position into material3 Text's String overload; fontSize, letterSpacing and
    // lineHeight all become TextUnit, so swapping two of them would still compile but put each
    // value in the wrong slot.
    androidx.compose.material3.Text(
        text, modifier ?: Modifier, colorOf(color), textUnitOf(fontSize), fontStyle, fontWeight, fontFamily,
        textUnitOf(letterSpacing), textDecoration, textAlign, textUnitOf(lineHeight), overflowOf(overflow), softWrap,
        maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
    )
}

/**
 * JvmStatic makes Text a static method on the UiText class, so Java calls it without reaching for
 * the object instance; every argument goes unchanged to composableText.
 */
object UiText {
    /**
     * With the defaults, the packed text units 0L decode to Unspecified and overflow 1 to Clip,
     * while maxLines Int.MAX_VALUE and minLines 1 leave the line count free; the same defaults
     * recur in each copy below, so a change to one parameter list has to be repeated in all of
     * them.
     */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/* Color.box-impl: the packed long as a boxed Color object (for lists of colors, gradients). */
fun colorBox(color: Long): Any = colorOf(color)

/**
 * Nv0.b has UiText.Text's parameters, defaults and forwarding; only its class and Java method name
 * differ.
 */
object Nv0 {
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * Besides five String functions that forward to composableText, this object holds annotated, which
 * calls material3 Text itself because composableText takes only a String; it also turns a null
 * inlineContent into an empty map and a null onTextLayout into a lambda that does nothing.
 */
object Text {
    /**
     * plain is the String path with the same defaults as UiText.Text, and its JvmName keeps the
     * Java name equal to the Kotlin one.
     */
    @JvmStatic
    @JvmName("plain")
    @Composable
    fun plain(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /* material3 Text for an AnnotatedString (the match card's kickoff clock with its styled colon). */
    @JvmStatic
    @JvmName("annotated")
    @Composable
    fun annotated(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L,
        fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>? = null,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = androidx.compose.material3.Text(
        text, modifier ?: Modifier, colorOf(color), textUnitOf(fontSize), fontStyle, fontWeight, fontFamily,
        textUnitOf(letterSpacing), textDecoration, textAlign, textUnitOf(lineHeight), overflowOf(overflow), softWrap,
        maxLines, minLines, inlineContent ?: emptyMap(), onTextLayout ?: {}, style ?: LocalTextStyle.current,
    )

    /**
     * show forwards exactly like plain and differs only in the name Java uses.
     */
    @JvmStatic
    @JvmName("show")
    @Composable
    fun show(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /**
     * render is one more copy of plain under a third Java name.
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /**
     * Inside text, the parameter text shadows the function's name, so the first argument passed on
     * is the string, not this function.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /**
     * b repeats the plain forwarding; Nv0.b is a separate static method with the same body.
     */
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * TextComponents offers the same String forwarding under a lowercase and a capitalised name, both
 * reaching composableText with their arguments untouched.
 */
object TextComponents {
    /**
     * text and Text here have identical parameter lists and defaults, so either takes the same
     * arguments from Java.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /**
     * Text differs from text above only by case; on the JVM these are two separate static methods.
     */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/* material3 Icon(imageVector, contentDescription, modifier, tint) with the tint as a packed long. */
@Composable
internal fun composableIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
    // tint is the only packed value on the icon path; colorOf turns it back into a Color, and a
    // null modifier becomes the empty Modifier.
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, colorOf(tint))
}

/**
 * All three icon functions share composableIcon, so they draw the same material3 Icon for the same
 * arguments.
 */
object IconComponents {
    /**
     * When tint is left out, its default reads LocalContentColor.current at the call and packs it,
     * so the icon takes the colour of the surrounding content at that point in the composition.
     */
    @JvmStatic
    @Composable
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()) = composableIcon(imageVector, contentDescription, modifier, tint)

    /**
     * icon is a copy of a, with the same default tint.
     */
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()) = composableIcon(imageVector, contentDescription, modifier, tint)

    /**
     * Icon has the same body and default as a and icon.
     */
    @JvmStatic
    @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()) = composableIcon(imageVector, contentDescription, modifier, tint)
}

/**
 * HH holds one more icon forwarder with the LocalContentColor default tint.
 */
object HH {
    @JvmStatic
    @Composable
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()) = composableIcon(imageVector, contentDescription, modifier, tint)
}

/**
 * ComposeStringKt.Text is another String forwarder with UiText.Text's defaults.
 */
object ComposeStringKt {
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * ICU.Icon draws through composableIcon like IconComponents.Icon, with the content colour as its
 * default tint.
 */
object ICU {
    @JvmStatic
    @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()) = composableIcon(imageVector, contentDescription, modifier, tint)
}

/**
 * TextComposables keeps both casings, Text and text, each forwarding all seventeen parameters to
 * composableText.
 */
object TextComposables {
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /**
     * text here matches TextComponents.text parameter for parameter.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * Labels.label is the last String forwarder; its defaults and decoding are those of UiText.Text.
 */
object Labels {
    @JvmStatic
    @JvmName("label")
    @Composable
    fun label(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}
