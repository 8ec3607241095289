/*
 * The pieces of PlayerUtils.SeekBar (the full player screen's seek bar for films and episodes) and of
 * its call in PlayerControlsContent2: the preview bubble while dragging and the large delta while scrubbing, the D-pad keys
 * (±10 s), the track's width, the drag gesture, the thumb's place and the restart block; the controls' seek
 * (PlayerSeekAction, which the controls call SeekAction) and the "seeking" flag that keeps the controls up while the thumb is held (SeekFinishAction).
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/* AnimatedVisibility's content (scope, composer, changed) drawing [block]; the scope is not needed. */
abstract class SeekLayerContent(block: @Composable () -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body = (block as Any) as Function2<Any?, Any?, Any?>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(composer, 0)
}

/* While dragging: a dark bubble over the thumb with the title, the time under the thumb and the jump from where the drag
 * began (in the dark palette's accent, as the time over the picture while scrubbing). */
class SeekPreviewContent(
    compact: Boolean, progress: Float, trackWidth: MutableFloatState, title: String?, subtitle: String?, context: Any?,
    colors: AppColors, position: Long, deltaSeconds: Int, deltaLabel: String,
) : SeekLayerContent({
    val x = with(LocalDensity.current) { (progress * trackWidth.floatValue).toDp() - 40.dp }
    Column(Modifier.offset(x = x.coerceAtLeast(0.dp)).background(Color(0xE6141414), RoundedCornerShape(10.dp)).padding(8.dp, 4.dp)) {
        if (!compact && !title.isNullOrEmpty()) Text(title, color = Color.White, fontSize = 11.sp, maxLines = 1)
        if (!compact && !subtitle.isNullOrEmpty()) Text(subtitle, color = Color(0xB3FFFFFF), fontSize = 10.sp, maxLines = 1)
        Text(PlayerUtils.formatTime(position) + "  " + deltaLabel, color = Color(BrightnessPalette.dark.accent.toULong()), fontSize = 12.sp)
    }
})

/* While scrubbing: the time under the thumb in large type, coloured by the direction of the jump. */
class SeekDeltaContent(compact: Boolean, position: Long, colors: AppColors, deltaSeconds: Int) :
    SeekLayerContent({
        Text(PlayerUtils.formatTime(position), fontSize = if (compact) 18.sp else 24.sp,
            color = if (deltaSeconds < 0) Color(0xFFFF8A80) else Color(BrightnessPalette.dark.accent.toULong()))
    })

/* D-pad left/right on the focused bar: 10 s back or on, within the film. */
class SeekKeyHandler(private val onSeekCommitted: ActionCallback, private val positionMs: Long, private val durationMs: Long) : ActionCallback {
    override fun invoke(event: Any?): Any {
        val key = event as KeyEvent
        if (key.type != KeyEventType.KeyDown) return false
        val target = when (key.key) {
            Key.DirectionLeft -> (positionMs - 10_000L).coerceAtLeast(0L)
            Key.DirectionRight -> (positionMs + 10_000L).coerceAtMost(durationMs)
            else -> return false
        }
        onSeekCommitted.invoke(target)
        return true
    }
}

/* The track's measured width in px (kind 2). */
class FloatStateAdapter(private val state: MutableFloatState, private val kind: Int) : ActionCallback {
    override fun invoke(size: Any?): Any {
        state.floatValue = (size as IntSize).width.toFloat()
        return Unit
    }
}

/* The thumb's place: the progress along the track, its centre on the point. */
class ThumbOffset(private val sizeDp: Float, private val progress: Float, private val width: MutableFloatState, private val kind: Int) : ActionCallback {
    override fun invoke(density: Any?): Any {
        val half = (density as Density).run { (sizeDp / 2).dp.toPx() }
        return IntOffset((progress * width.floatValue - half).roundToInt().coerceAtLeast(0), 0)
    }
}

/*
 * The bar's gestures: a tap seeks to that point; a drag moves the thumb (dragging), shows the preview and
 * reports the place it would seek to (onDragProgress); past [threshold] px it scrubs (the large delta). On
 * release the place is sought and the drag ends.
 */
class SeekSuspend(
    private val positionMs: Long, private val onDraggingStateChanged: ActionCallback, private val durationMs: Long,
    private val onSeekCommitted: ActionCallback, private val threshold: Float, private val dragStart: Clock2,
    private val width: MutableFloatState, private val fraction: MutableFloatState, private val dragging: StateHolder4<Any?>,
    private val scrubbing: StateHolder4<Any?>, private val onDragProgress: State<*>, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    private fun at(x: Float) = (x / width.floatValue.coerceAtLeast(1f)).coerceIn(0f, 1f)
    private fun place() = (fraction.floatValue * durationMs).toLong()

    private fun end(commit: Boolean) {
        dragging.value = false
        scrubbing.value = false
        if (commit) onSeekCommitted.invoke(place())
        onDraggingStateChanged.invoke(false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = {
            coroutineScope {
                launch { detectTapGestures { onSeekCommitted.invoke((at(it.x) * durationMs).toLong()) } }
                var moved = 0f
                detectHorizontalDragGestures(
                    onDragStart = {
                        moved = 0f
                        dragStart.set(positionMs)
                        fraction.floatValue = at(it.x)
                        dragging.value = true
                        onDraggingStateChanged.invoke(true)
                    },
                    onDragEnd = { end(true) },
                    onDragCancel = { end(false) },
                ) { _, amount ->
                    moved += amount
                    if (abs(moved) > threshold) scrubbing.value = true
                    fraction.floatValue = (fraction.floatValue + amount / width.floatValue.coerceAtLeast(1f)).coerceIn(0f, 1f)
                    (onDragProgress.value as? ActionCallback)?.invoke(place())
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope as PointerInputScope, completion as Continuation<Unit>)
    }
}

class SeekBarRestart(
    private val positionMs: Long, private val durationMs: Long, private val onSeekCommitted: ActionCallback,
    private val onDraggingStateChanged: ActionCallback, private val showTimes: Boolean, private val compact: Boolean,
    private val title: String?, private val subtitle: String?, private val onDragProgress: ActionCallback?, private val focusable: Boolean,
    private val modifier: Modifier?, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PlayerUtils.SeekBar(positionMs, durationMs, onSeekCommitted, onDraggingStateChanged, showTimes, compact, title, subtitle,
            onDragProgress, focusable, modifier, Composer.of(composer), TvConnectUi.updateChangedFlags(changed or 1),
            TvConnectUi.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

/* The controls' seek: kind 1 commits a place (the player seeks, the position clock follows); kind 0 follows a drag on a local file. */
class PlayerSeekAction(private val player: ExoPlayer, private val position: Clock2, private val kind: Int) : ActionCallback {
    override fun invoke(place: Any?): Any {
        val target = (place as Number).toLong()
        player.seekTo(target)
        if (kind == 1) position.set(target)
        return Unit
    }
}

/* The thumb held or let go: the screen's "seeking" flag, which keeps the controls up meanwhile. */
class SeekFinishAction(private val player: ExoPlayer, private val seeking: StateHolder4<Any?>, private val kind: Int) : ActionCallback {
    override fun invoke(held: Any?): Any {
        seeking.value = held as Boolean
        return Unit
    }
}
