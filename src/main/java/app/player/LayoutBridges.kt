/*
 * Arrangements and shapes as the Java layout calls use. spacedBy and
 * RoundedCornerShape take a Dp, an inline class, so Java cannot call them: these Kotlin objects
 * take the Dp as a plain float and call the real function. The named arrangements are the real
 * Arrangement values.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun spaceBetween(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val VERTICAL_DEFAULT: Arrangement.Vertical = Arrangement.Top
    @JvmField val HORIZONTAL_DEFAULT: Arrangement.Horizontal = Arrangement.Start
}

object Arrangement2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacing(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun defaultArrangement(): Arrangement.Horizontal = Arrangement.Start
    @JvmField val SPACE_NONE: Arrangement.Vertical = Arrangement.Top
}

object K8 {
    /* Arrangement.Top (column). */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /* Arrangement.Center (the bottom bar's tab: icon over label). */
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/* He0.a(radius) is RoundedCornerShape(radius.dp); the field a is the circle (50 % corners). */
object He0 {
    @JvmStatic fun a(radius: Float): CornerBasedShape = RoundedCornerShape(radius.dp)
    @JvmField val a: CornerBasedShape = CircleShape
    /* Rounded top corners only (sheets). */
    @JvmStatic fun top(topStart: Float, topEnd: Float): CornerBasedShape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}
