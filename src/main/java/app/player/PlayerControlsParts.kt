/*
 * Pieces of the full player screen's controls (PlayerControlsContent2: top bar and centre transport row)
 * that it calls: the button bodies (icons with a
 * content description each) and the click actions (back pill, lock, previous/next in the channel queue,
 * play/pause, a plain callback), the backdrop gradient, and the icon button every control sits in.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.exoplayer.ExoPlayer

@Suppress("UNCHECKED_CAST")
private fun content(block: @Composable () -> Unit) = (block as Any) as Function2<Any?, Any?, Any?>

@Composable
private fun ControlIcon(icon: ImageVector, description: String, color: Long) =
    Icon(icon, description, tint = Color(color.toULong()))

object ControlsColors {
    @JvmField val CLEAR: Long = Color.Transparent.value.toLong()

    /* The controls' backdrop: the given colours (boxed Color2 values) from top to bottom. */
    @JvmStatic fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { Color(Color2.unbox(it).toULong()) })
}

object ControlsSingletons {
    @JvmField val settingsIcon: Function2<Any?, Any?, Any?> = content { ControlIcon(Icons.Rounded.Settings, "Settings", Color(0xFFF8F8F8).value.toLong()) }
}

/* The top bar's round back pill. */
class SourcePillContent(enabled: Boolean, strings: AppSettings2, color: Long) :
    Function2<Any?, Any?, Any?> by content({ ControlIcon(Icons.AutoMirrored.Rounded.ArrowBack, "Back", color) })

/* Kind 0 the sources button of the top bar, 1 previous and 2 next in the centre row. */
class ControlIconContent(kind: Int, color: Long) : Function2<Any?, Any?, Any?> by content({
    when (kind) {
        0 -> ControlIcon(Icons.Rounded.SwapHoriz, "Sources", color)
        1 -> ControlIcon(Icons.Rounded.SkipPrevious, "Previous", color)
        else -> ControlIcon(Icons.Rounded.SkipNext, "Next", color)
    }
})

/* The sleep-timer button (its background is lit while a timer runs). */
class ModeIconContent(timer: SleepTimer?, color: Long, kind: Int) :
    Function2<Any?, Any?, Any?> by content({ ControlIcon(Icons.Rounded.Bedtime, "Sleep timer", color) })

/* Kind 0 the lock button, 1 the settings-panel button. */
class LabeledIconContent(strings: AppSettings2, color: Long, kind: Int) : Function2<Any?, Any?, Any?> by content({
    if (kind == 0) ControlIcon(Icons.Rounded.Lock, "Lock", color) else ControlIcon(Icons.Rounded.Tune, "Panel", color)
})

/* The centre button: pause while playing, play otherwise. */
class PlayPauseContent(color: Long, playing: Boolean) : Function2<Any?, Any?, Any?> by content({
    ControlIcon(if (playing) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, "PlayPause", color)
})

/* The back pill: the first action while the flag is set (full screen only), else the second. */
class ControlAction(private val first: Action, private val second: Action, private val flag: Boolean) : Action {
    override fun invoke(): Any? = if (flag) first.invoke() else second.invoke()
}

/* Runs the action as it is. */
class CallbackAction(private val action: Action, private val kind: Int) : Action {
    override fun invoke(): Any? = action.invoke()
}

/* The lock button: sets the first holder (the lock) and clears the second (the controls). */
class PairStateAction(private val on: StateHolder4<Any?>, private val off: StateHolder4<Any?>, private val kind: Int) : Action {
    override fun invoke(): Any? {
        on.value = true
        off.value = false
        return Unit
    }
}

/* Previous (0) or next (1) in the channel queue: hands the neighbour of the current index to onSelect. */
class EpisodeStepAction(private val items: List<*>, private val index: Int, private val onSelect: ActionCallback, private val direction: Int) : Action {
    override fun invoke(): Any? {
        val target = if (direction == 0) index - 1 else index + 1
        if (target in items.indices) onSelect.invoke(items[target])
        return Unit
    }
}

/* The centre button's action: pause while playing, play otherwise. */
class PlayToggleAction(private val player: ExoPlayer, private val kind: Int) : Action {
    override fun invoke(): Any? {
        // What the button shows decides (media3's play/pause rule: the wish to play, not whether frames move now),
        // so a press while the stream buffers pauses it.
        androidx.media3.common.util.Util.handlePlayPauseButtonAction(player)
        return Unit
    }
}
