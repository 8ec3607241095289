/*
 * The background and clickable modifier facades (BackgroundKt, ClickableKt) as the Java callers
 * name them (a in this package); no real class has that name, so this object stands in with the
 * letters those calls use, each calling the real function. Colors arrive as packed longs; a trailing int is the
 * $default mask, whose set bits give back the real default.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun c(m: Modifier, color: Long): Modifier = m.background(Color(color.toULong()), RectangleShape)
    @JvmStatic fun a(m: Modifier, brush: Brush): Modifier = m.background(brush, RectangleShape, 1f)
    @JvmStatic fun c(m: Modifier, brush: Brush): Modifier = m.background(brush, RectangleShape, 1f)

    /* clickable(enabled, onClickLabel, onClick); mask bits 1 and 2 give enabled = true, no label. */
    @JvmStatic fun f(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else label, onClick = { onClick() })

    /* clickable(interactionSource, indication, enabled, …, onClick); mask bit 4 gives enabled = true. */
    @JvmStatic fun e(m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
        onClick: Function0<Unit>, mask: Int): Modifier =
        m.clickable(source, indication, mask and 4 != 0 || enabled, if (mask and 8 != 0) null else label, null, onClick)

    /* combinedClickable(enabled, onLongClick, onClick); mask bit 1 gives enabled = true. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun h(m: Modifier, enabled: Boolean, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
        m.combinedClickable(enabled = mask and 1 != 0 || enabled,
            onLongClick = if (mask and 16 != 0 || onLongClick == null) null else ({ onLongClick.invoke() }), onClick = { onClick.invoke() })
}
