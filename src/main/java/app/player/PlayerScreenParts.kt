/*
 * Pieces of the full player screen (PlayerContent's layer stack) that PlayerContent calls: the centre zone's tap and swipe-down handlers, the
 * start-edge swipe that opens the channel panel, the clock, the buffering spinner, the seek-feedback
 * pill; and the Compose calls Java can't make by name (BoxWithConstraints' size, fades and tweens
 * with their defaults, safe-drawing padding, pointerInput with keys).
 */
package app.player

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Shadow
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ConstraintsScopes {
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}

/* fadeIn/fadeOut with an optional spec (null = the library default); the mask is the $default mask. */
object AnimationSpecs {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)
    /* tween's $default form (playerscreen5: PlayerScreenContent). */
    @JvmStatic fun tween(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<Float> = UiSpecs.tween(duration, delay, easing, mask)
}

object UiSpecs {
    @JvmStatic fun tween(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        tween(duration, delay, easing ?: FastOutSlowInEasing)
}

object WindowInsetsPadding {
    @JvmStatic fun safePadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}

@Suppress("UNCHECKED_CAST")
object KeyedModifiers {
    @JvmStatic fun pointerInputKeys(modifier: Modifier, keys: Array<Any?>, block: SuspendBlock): Modifier =
        modifier.pointerInput(*keys, block = block as suspend PointerInputScope.() -> Unit)
    @JvmStatic fun pointerInputKey(modifier: Modifier, key: Any?, block: SuspendBlock): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}

/* A pointer handler written as a suspend block, handed to pointerInput as a SuspendBlock (scope, continuation). */
abstract class PointerBlock : SuspendBlock {
    protected abstract suspend fun PointerInputScope.handle()

    private val body: suspend PointerInputScope.() -> Unit = { handle() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as PointerInputScope, completion as Continuation<Unit>)
}

/*
 * The centre zone: a tap closes the side panel or the settings when one is open, otherwise shows or hides
 * the controls and counts the tap (tapCount restarts the controls' auto-hide). Unlike the side zones it also
 * answers while locked, so a tap brings up the lock banner.
 */
class CenterZoneGestures(
    private val sidePanelState: MutableState<Any?>, private val settingsState: MutableState<Any?>,
    private val controlsVisibleState: MutableState<Any?>, private val tapCount: CounterFlow, completion: Continuation<Unit>?
) : PointerBlock() {
    override suspend fun PointerInputScope.handle() = detectTapGestures(onTap = {
        when {
            sidePanelState.value == true -> sidePanelState.value = false
            settingsState.value == true -> settingsState.value = false
            else -> {
                controlsVisibleState.value = controlsVisibleState.value != true
                tapCount.intValue += 1
            }
        }
    })
}

/* The centre zone's swipe down: once a vertical drag has gone dragThreshold pixels down, onSwipeDown runs. */
class CenterDragGestures(private val dragThreshold: Float, private val onSwipeDown: Action, completion: Continuation<Unit>?) : PointerBlock() {
    override suspend fun PointerInputScope.handle() {
        var total = 0f
        var fired = false
        detectVerticalDragGestures(onDragStart = { total = 0f; fired = false }) { _, dy ->
            total += dy
            if (!fired && total >= dragThreshold) {
                fired = true
                onSwipeDown.invoke()
            }
        }
    }
}

/* The start-edge strip: a drag towards the screen's middle opens the channel panel. */
class EdgeSwipeGestures(private val sidePanelState: MutableState<Any?>, completion: Continuation<Unit>?) : PointerBlock() {
    override suspend fun PointerInputScope.handle() {
        var total = 0f
        detectHorizontalDragGestures(onDragStart = { total = 0f }, onDragEnd = { if (total > 0f) sidePanelState.value = true }) { _, dx ->
            total += dx
        }
    }
}

/* The buffering spinner: a ring in the given colour (PlayerContent passes the accent). */
object LoadingIndicator {
    @JvmStatic
    @Composable
    fun Spinner(modifier: Modifier, strokeWidth: Float, color: Long, small: Boolean) =
        CircularProgressIndicator(modifier.size(if (small) 24.dp else 56.dp), color = Color(color.toULong()), strokeWidth = (strokeWidth / 2).dp)
}

/* The clock at the picture's top end: style 0 plain text, any other style the same text on a dark pill. */
@Composable
fun ClockText(style: Int, text: String?, modifier: Modifier, visible: Boolean) {
    if (!visible || text.isNullOrEmpty()) return
    val pill = if (style == 0) modifier else modifier.background(Color(0xB0000000), RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 4.dp)
    Text(text, pill, color = Color.White, fontSize = if (style == 0) 15.sp else 17.sp, fontWeight = FontWeight.SemiBold)
}

/* The seek feedback ("+10s" / "-10s") on a dark pill with the dark palette's accent colour. */
@Composable
fun SeekFeedbackPill(colors: AppColors, text: String) {
    Text(text, Modifier.background(Color(0xB0000000), RoundedCornerShape(50)).padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color(BrightnessPalette.dark.accent.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

/* The subtitle line's position clock: seeded at once, then every 200 ms from the player while active. */
class CueSyncEffect(private val player: ExoPlayer, private val active: Boolean, private val position: Clock2, completion: Continuation<Unit>?) : BiCallback {
    private val block: suspend CoroutineScope.() -> Unit = {
        position.set(player.currentPosition.coerceAtLeast(0L))
        while (active) {
            delay(200L)
            position.set(player.currentPosition.coerceAtLeast(0L))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
}

/*
 * The subtitle line (PlayerUi.showProgressText): sizes are packed TextUnits; with outlineOnly the text has a
 * dark shadow and no box, otherwise it sits on a black box of backgroundOpacity.
 */
@Composable
fun SubtitleText(text: String, fontSize: Long, lineHeight: Long, outlineOnly: Boolean, backgroundOpacity: Float, modifier: Modifier) {
    val box = if (outlineOnly) modifier else modifier.background(Color.Black.copy(alpha = backgroundOpacity), RoundedCornerShape(6.dp))
        .padding(horizontal = 8.dp, vertical = 2.dp)
    Text(text, box, color = Color.White, fontSize = Float.fromBits(fontSize.toInt()).sp, lineHeight = Float.fromBits(lineHeight.toInt()).sp, textAlign = TextAlign.Center,
        style = TextStyle(shadow = if (outlineOnly) Shadow(Color.Black, blurRadius = 6f) else null))
}

/* The skip-intro card's button (HeaderContent): the label on an accent pill. */
@Composable
fun SkipIntroButton(colors: AppColors, label: String, onClick: Action) {
    Text(label, Modifier.background(Color(colors.accent.toULong()), RoundedCornerShape(50)).clickable { onClick.invoke() }
        .padding(horizontal = 16.dp, vertical = 8.dp), color = Color(colors.onAccent.toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}
