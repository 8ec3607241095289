/*
 * The bottom bar's (BottomNavKt.BottomNavBar) parts. GlassSurface.render is the glass panel both the channel card
 * (LiquidGlassSurface) and the tab row (TabRowContent) are composed in: a rounded, tinted, bordered
 * box over the backdrop; its content gets the panel as a GlassScope. The layer blocks are the
 * bar's graphicsLayer callbacks: OffscreenLayer gives the tab icons their own layer so the
 * icon's cut-out shapes (drawn with DstOut) erase the fill only; FadeLayerBlock fades the gradient
 * under the bar as it collapses; LayerOffsetBlock kind 0 slides the bar down by its height as it
 * collapses, kind 1 moves the channel card with the swipe and fades it towards the threshold.
 * DerivedVisibility keeps the bar composed until it is fully collapsed. The effects run in
 * LaunchedEffect or pointerInput (scope and continuation, like OverlayEffects): CollapseAnimation
 * springs the collapse progress to 1 or 0, ChannelChangeEffect puts the card back when the
 * channel changes, TabIndexEffect moves the tab indicator to the tapped or active tab,
 * ChannelGestureHandler turns a horizontal swipe on the card past the threshold into
 * onChannelSwipe. TabOffsetAction places the indicator pill at the animated tab index.
 */
package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt

/** The receiver of a glass panel's content: the panel's box. */
class GlassScope(box: BoxScope) : BoxScope by box

object GlassSurface {
    /**
     * A glass panel: shadow of [elevation] dp, clipped to [shape], the theme's surface at
     * [tintAlpha] with a hairline border ([bordered]) at [borderAlpha] of the text colour.
     */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier, shape: Shape, tintAlpha: Float = 0.82f, borderAlpha: Float = 0.14f,
        elevation: Float, bordered: Boolean = true, tint: Any? = null,
        content: (Any?, androidx.compose.runtime.Composer, Int) -> Any?
    ) {
        val colors = LocalColors.current.current as AppColors
        val surface = if (tint is Color) tint else Color(colors.surface.toULong())
        var panel = modifier.shadow(elevation.dp, shape).clip(shape).background(surface.copy(alpha = tintAlpha), shape)
        if (bordered) {
            panel = panel.border(0.5.dp, Color(colors.textPrimary.toULong()).copy(alpha = borderAlpha), shape)
        }
        Box(panel) { content(GlassScope(this), currentComposer, 0) }
    }
}

class OffscreenLayer : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
        return Unit
    }
}

/** kind is the merged lambda's tag: the bar's fade is kind 1. */
class FadeLayerBlock(private val progress: Animatable<Float, *>, private val kind: Int) : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = 1f - progress.value.coerceIn(0f, 1f)
        return Unit
    }
}

class LayerOffsetBlock(private val animatable: Animatable<Float, *>, private val distance: Float, private val kind: Int) :
    ActionCallback {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        if (kind == 0) {
            layer.translationY = animatable.value * distance
        } else {
            layer.translationX = animatable.value
            layer.alpha = 1f - 0.5f * (abs(animatable.value) / distance).coerceIn(0f, 1f)
        }
        return Unit
    }
}

/** kind is the merged lambda's tag: the bar's visibility is kind 3. */
class DerivedVisibility(private val kind: Int, private val progress: Animatable<Float, *>) : () -> Boolean {
    override fun invoke(): Boolean = progress.value < 0.999f
}

/** Runs a suspend block as the (scope, continuation) function LaunchedEffect and pointerInput call. */
abstract class EffectRunner<S> : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: S)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend S.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(scope as S, completion as Continuation<Unit>)
    }
}

class CollapseAnimation(
    private val collapsed: Boolean, private val progress: Animatable<Float, *>, private val collapseSpec: AnimationSpec<Float>,
    private val expandSpec: AnimationSpec<Float>, completion: Continuation<Unit>?
) : EffectRunner<CoroutineScope>() {
    override suspend fun run(scope: CoroutineScope) {
        progress.animateTo(if (collapsed) 1f else 0f, if (collapsed) collapseSpec else expandSpec)
    }
}

class ChannelChangeEffect(private val offset: Animatable<Float, *>, completion: Continuation<Unit>?) : EffectRunner<CoroutineScope>() {
    override suspend fun run(scope: CoroutineScope) {
        offset.snapTo(0f)
    }
}

/** targetIndex is the tapped tab until the active tab follows; previousIndex the tab it moves from. */
class TabIndexEffect(
    private val activeIndex: Int, private val indexProgress: Animatable<Float, *>, private val spec: AnimationSpec<Float>,
    private val previousIndex: MutableState<Any?>, private val targetIndex: MutableState<Any?>, completion: Continuation<Unit>?
) : EffectRunner<CoroutineScope>() {
    override suspend fun run(scope: CoroutineScope) {
        val target = targetIndex.value as Int? ?: activeIndex
        previousIndex.value = indexProgress.value.roundToInt()
        indexProgress.animateTo(target.toFloat(), spec)
        if (target == activeIndex) {
            targetIndex.value = null
        }
    }
}

/**
 * Horizontal drags on the channel card move it (up to limit either way); one haptic tick when
 * the threshold is crossed; released past the threshold it calls onSwipe. Drags starting within
 * edge of the screen's sides are left to the system's back gesture.
 */
class ChannelGestureHandler(
    private val offset: Animatable<Float, *>, private val threshold: Float, private val scope: CoroutineScope,
    private val limit: Float, private val settleSpec: AnimationSpec<Float>, private val onSwipe: Function0<*>?,
    private val edge: Float, private val feedback: HapticFeedback, completion: Continuation<Unit>?
) : EffectRunner<PointerInputScope>() {
    override suspend fun run(scope: PointerInputScope) {
        var ignored = false
        var ticked = false
        scope.detectHorizontalDragGestures(
            onDragStart = { start ->
                ignored = start.x < edge || start.x > scope.size.width - edge
                ticked = false
            },
            onDragEnd = {
                val swiped = !ignored && abs(offset.value) >= threshold
                this.scope.launch {
                    offset.animateTo(0f, settleSpec)
                }
                if (swiped) {
                    onSwipe?.invoke()
                }
            },
            onDragCancel = { this.scope.launch { offset.animateTo(0f, settleSpec) } },
            onHorizontalDrag = { change, dragAmount ->
                if (!ignored) {
                    change.consume()
                    val next = (offset.value + dragAmount).coerceIn(-limit, limit)
                    if (!ticked && abs(next) >= threshold) {
                        ticked = true
                        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    }
                    this.scope.launch { offset.snapTo(next) }
                }
            }
        )
    }
}

/** x of the indicator pill: the animated tab index times the slot's width in px. */
class TabOffsetAction(private val indexProgress: Animatable<Float, *>, private val slotPx: Float, private val kind: Int) :
    (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset((indexProgress.value * slotPx).roundToInt(), 0)
}

/**
 * A tab chosen (tapped, or Enter on a focused tab): the indicator heads for it at once (targetIndex),
 * one haptic tick, the row pulses (pressScale 0.94 back to 1) and onSelectTab gets the tab.
 */
class TabTapAction(
    private val onSelectTab: Function1<Any?, Any?>, private val scope: CoroutineScope,
    private val pressScale: androidx.compose.runtime.MutableFloatState, private val targetIndex: MutableState<Any?>,
    private val feedback: HapticFeedback
) : PD {
    override fun invoke(item: Any?): Any? {
        val tab = item as CinemaNavTabItem
        targetIndex.value = BottomNavKt.tabItems.indexOf(tab)
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        scope.launch {
            androidx.compose.animation.core.animate(0.94f, 1f) { value, _ -> pressScale.floatValue = value }
        }
        onSelectTab.invoke(tab.tab)
        return Unit
    }
}

/** Taps on the tab row: the slot under the finger is chosen (none while the bar is collapsed). */
class TabTapGesture(private val count: Int, private val collapsed: Boolean, private val onTap: PD) :
    EffectRunner<PointerInputScope>() {
    override suspend fun run(scope: PointerInputScope) {
        if (collapsed) return
        scope.detectTapGestures(onTap = { at ->
            val slot = (at.x / (scope.size.width.toFloat() / count)).toInt().coerceIn(0, count - 1)
            onTap(BottomNavKt.tabItems[slot])
        })
    }
}

class PressScaleLayer(private val pressScale: androidx.compose.runtime.MutableFloatState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = pressScale.floatValue
        layer.scaleY = pressScale.floatValue
    }
}

/** Enter (or the D-pad centre) on a focused tab chooses it, with a haptic tick; not while collapsed. */
class TabKeyAction(private val collapsed: Boolean, private val feedback: HapticFeedback, private val onClick: PD, private val item: Any?) : PD {
    override fun invoke(event: Any?): Any? {
        val key = event as androidx.compose.ui.input.key.KeyEvent
        if (collapsed || key.type != androidx.compose.ui.input.key.KeyEventType.KeyUp) return false
        if (key.key != androidx.compose.ui.input.key.Key.Enter && key.key != androidx.compose.ui.input.key.Key.DirectionCenter) return false
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onClick.invoke(item)
        return true
    }
}

object NavHaptics {
    /** The bar's light haptic tick. */
    @JvmStatic fun tick(feedback: HapticFeedback) = feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}

/**
 * The screen's scrolling handed to FlingHandler (its onPreScroll), which collapses or expands the
 * bottom bar; it consumes nothing. The main screen puts it on its content with nestedScroll.
 */
class ScrollCollapseConnection(private val handler: FlingHandler) : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    override fun onPreScroll(available: androidx.compose.ui.geometry.Offset,
                             source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): androidx.compose.ui.geometry.Offset {
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xffffffffL)
        handler.consumeFling(if (source == androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput) 1 else 2, packed)
        return androidx.compose.ui.geometry.Offset.Zero
    }
}
