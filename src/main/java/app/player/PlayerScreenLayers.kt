/*
 * Pieces of the layers over the main screen that PlayerScreenContent calls: the prompt banner and the prompt dialog
 * (CoroutineUtils2.renderBanner/renderDialog call these), the prompt's record (DialogInfo), the
 * loading bar's content (ProgressBarHost), the banner's and the dialog's actions (ToggleHandler,
 * CloseHandler), the hidden bar's mark (CollapsedBarMark, WindowSizeLocal.provide); and the Compose
 * calls Java can't make by name (fades with a spec, padding and fillMaxWidth on dp floats).
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* fadeIn/fadeOut with a spec; the int is the $default mask (the initial/target alpha stays 0). */
object TransitionSpecs {
    @JvmStatic fun enterSpec(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)
    @JvmStatic fun exitSpec(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)
}

object Paddings {
    @JvmStatic fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

/** A prompt for the user: the banner offers it while [visible]; opened, the dialog shows [title] and [message]. */
class DialogInfo(@JvmField val title: String, @JvmField val message: String, @JvmField val visible: Boolean)

/** The banner's tap (kind 9): the prompt opens as the dialog. */
class ToggleHandler(private val promptState: MutableState<Any?>, private val dialogState: MutableState<Any?>, private val kind: Int) : Action {
    override fun invoke(): Any {
        dialogState.value = promptState.value
        return Unit
    }
}

/** The dialog's close (kind 14): no dialog. */
class CloseHandler(private val kind: Int, private val dialogState: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        dialogState.value = null
        return Unit
    }
}

/**
 * The loading bar over the workspace (kind 5): the bar runs while something loads; a value of
 * [percent] between 1 and 99 fills it, else it runs without end; a text in [messageState] (or else
 * in [nameState]) stands above it.
 */
class ProgressBarHost(
    private val percent: MutableIntState, private val messageState: MutableState<Any?>, private val nameState: MutableState<Any?>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Any, Any, Any> {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressBar(percent.intValue, (messageState.value as? String)?.ifBlank { null } ?: nameState.value as? String)
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Any, changed: Any): Any =
        (body as Any as ComposableLambda).invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int) ?: Unit
}

@Composable
private fun ProgressBar(percent: Int, text: String?) {
    Column(Modifier.fillMaxWidth().background(Color(0xCC101418), RoundedCornerShape(12.dp)).padding(10.dp)) {
        if (!text.isNullOrBlank()) Text(text, color = Color.White, fontSize = 13.sp)
        if (percent in 1..99) LinearProgressIndicator(progress = { percent / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 6.dp))
        else LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 6.dp))
    }
}

/**
 * The workspace's mark of the hidden bottom bar (WindowSizeLocal.provide): while [collapsed] (read
 * when drawn, MultiTask kind 9 on the bar's ScrollState) gives true, a short bar at the start edge.
 */
@Composable
fun CollapsedBarMark(collapsed: Function0<*>, modifier: Modifier) {
    if (collapsed.invoke() != true) return
    Box(modifier.size(4.dp, 48.dp).background(Color(0x99FFFFFF), RoundedCornerShape(2.dp)))
}

/** The prompt banner: while [show], a tappable pill that opens the prompt. */
@Composable
fun PromptBanner(show: Boolean, indonesian: Boolean, onOpen: Action, modifier: Modifier, wide: Boolean) {
    if (!show) return
    Text(if (indonesian) "Ada pemberitahuan baru" else "New notice", modifier.background(Color(0xE61E88E5), RoundedCornerShape(50))
        .clickable { onOpen.invoke() }.padding(horizontal = if (wide) 20.dp else 14.dp, vertical = 8.dp), color = Color.White, fontSize = 14.sp)
}

/** The prompt dialog: the prompt's title and message with a close button. */
@Composable
fun PromptDialog(info: DialogInfo, indonesian: Boolean, onClose: Action, modifier: Modifier) {
    AlertDialog(onDismissRequest = { onClose.invoke() }, modifier = modifier,
        confirmButton = { TextButton({ onClose.invoke() }) { Text(if (indonesian) "Tutup" else "Close") } },
        title = { Text(info.title) }, text = { Text(info.message) })
}
