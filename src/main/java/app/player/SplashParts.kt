/*
 * The parts of SplashUtilsKt.SplashScreen that it remembers in slots: layout callbacks that share
 * measured values through states (the root box's place, the "TV" box's size, the live dot's bounds),
 * the graphics layers and content draws that fade and reveal each word, the live dot's offset and
 * pulse, the full-size canvas draw, and the two effects (the timer job and the progress animation
 * that ends in the start action). Kinds are the numbers the call sites pass.
 */
package app.player

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* A measured integer size: width in the high 32 bits, height in the low 32. */
data class PackedSize(@JvmField val packed: Long)

/* Where the splash progress runs: 1 unit a second up to 2.35, the end of the last window. */
object SplashAnimations {
    const val END_PROGRESS = 2.35f
    const val MILLIS_PER_UNIT = 1000

    @JvmStatic
    fun pulseSpec(durationMillis: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(tween(durationMillis, 0, FastOutSlowInEasing), RepeatMode.Reverse)
}

/*
 * Callbacks over one state: 23 cancels the timer job on dispose, 24 keeps the root box's place in the root, 25 the TV box's size.
 * The playlist manager's: 16 and 17 are the "fastest" sort's first keys read from the id-to-status map (the status, active
 * first, and the latency; unchecked playlists last), 18 stores the search field's text in the query holder.
 */
class StateLambda(private val kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(arg: Any?): Any? = when (kind) {
        16 -> ((state.value as Map<*, *>)[(arg as PlaylistProfile).id] as ProbeResult?)?.status?.ordinal ?: Int.MAX_VALUE
        17 -> ((state.value as Map<*, *>)[(arg as PlaylistProfile).id] as ProbeResult?)?.latencyMs ?: Long.MAX_VALUE
        18 -> {
            state.value = arg
            Unit
        }
        // Layout values are written only when they change, so relayout does not recompose the splash again.
        23 -> (arg as DisposableEffectScope).onDispose { (state.value as Job?)?.cancel() }
        24 -> {
            val place = (arg as LayoutCoordinates).positionInRoot()
            val packed = SplashUtilsKt.packTwoFloats(place.x, place.y)
            if ((state.value as OffsetValue?)?.packed != packed) state.value = OffsetValue(packed)
            Unit
        }
        else -> {
            val size = (arg as LayoutCoordinates).size
            state.value = PackedSize((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
        }
    }
}

/* Kind 6: the live dot's bounds, relative to the root box, for the canvas glow. */
class PairStateLambda(private val boxState: MutableState<Any?>, private val boundsState: MutableState<Any?>, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val origin = (boxState.value as OffsetValue).packed
        boundsState.value = (arg as LayoutCoordinates).boundsInRoot()
            .translate(-Float.fromBits((origin ushr 32).toInt()), -Float.fromBits(origin.toInt()))
        return Unit
    }
}

/* One progress value: layers 6 (TV word), 8 (badge), 9 (brand word) fade in and the words rise; draws 7 and 10 reveal the word from the left. */
class FloatLayerLambda(private val value: Float, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 7 || kind == 10) {
            val scope = arg as ContentDrawScope
            scope.clipRect(right = scope.size.width * value) { scope.drawContent() }
        } else {
            val layer = arg as GraphicsLayerScope
            layer.alpha = value
            if (kind != 8) layer.translationY = (1f - value) * with(layer) { 12.dp.toPx() }
        }
        return Unit
    }
}

/* Places the live dot at its rounded position next to the TV word. */
class DotOffsetLambda(private val x: Int, private val y: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(x, y)
}

/* The live dot grows in with its progress and then beats with the pulse. */
class PulseLayerLambda(private val progress: Float, private val pulse: State<Float>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val layer = arg as GraphicsLayerScope
        val scale = progress * (1f + 0.15f * pulse.value)
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = progress
        return Unit
    }
}

/* The full-size canvas: accent backdrop, a light sweep that the reveal hides, and the live dot's pulsing glow. */
class SplashDrawLambda(
    private val drawGlow: Boolean, private val backdrop: Float, private val largeLayout: Boolean, private val intro: Float,
    private val fadeOut: Float, private val sweep: Float, private val reveal: Float, private val glow: Float,
    private val dot: Float, private val dotBounds: MutableState<Any?>, private val pulse: State<Float>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as DrawScope
        val accent = Color(Palette.accent.toULong())
        val live = Color(Palette.BADGE.toULong())
        val radius = maxOf(scope.size.width, scope.size.height) * 0.6f
        scope.drawRect(Brush.radialGradient(listOf(accent.copy(alpha = 0.35f * backdrop * fadeOut), Color.Transparent),
            scope.center, radius))
        val sweepAlpha = intro * (1f - reveal) * fadeOut
        if (sweepAlpha > 0f) {
            val x = scope.size.width * sweep
            val half = with(scope) { (if (largeLayout) 48.dp else 28.dp).toPx() }
            scope.drawRect(Brush.horizontalGradient(listOf(Color.Transparent, Color.White.copy(alpha = 0.25f * sweepAlpha), Color.Transparent),
                x - half, x + half), Offset(x - half, 0f), androidx.compose.ui.geometry.Size(2 * half, scope.size.height))
        }
        val bounds = dotBounds.value as Rect?
        if (drawGlow && bounds != null && glow > 0f) {
            val beat = pulse.value
            scope.drawCircle(live.copy(alpha = 0.45f * glow * dot * (1f - beat)), bounds.width * (1f + beat) * glow, bounds.center)
        }
        return Unit
    }
}

/* With autoDismiss, runs the splash timer: its job is kept in jobState (cancelled on dispose) for delay ms. */
class SplashTimerEffect(
    private val autoDismiss: Boolean, private val delay: Long, private val context: Context,
    private val jobState: MutableState<Any?>, continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run(scope: CoroutineScope) {
        if (!autoDismiss) return
        jobState.value = scope.coroutineContext[Job]
        delay(delay)
        jobState.value = null
    }
}

/* Runs the splash progress from 0 to its end, then the start action. */
class SplashAnimationEffect(private val progress: MutableFloatState, private val onFinished: Function0<*>, continuation: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        val end = SplashAnimations.END_PROGRESS
        animate(progress.floatValue, end, 0f, tween((end * SplashAnimations.MILLIS_PER_UNIT).toInt(), 0, LinearEasing)) { value, _ ->
            progress.floatValue = value
        }
        onFinished.invoke()
    }
}
