/*
 * The floating mini-player's effects (PlayerUi.PlayerOverlay), each handed to LaunchedEffect or
 * pointerInput as its suspend block (the scope and the continuation, like ZoneGestures).
 * SubtitleStateEffect moves the overlay's position clock while the stream plays and has cues (as
 * updatePositionLoop does), so the cue pill follows the picture; it restarts when the cues turn empty or not and when playback
 * starts or stops (its keys). MetadataEffect hides the overlay's controls three seconds after they
 * show (restarted each time they show or hide). OverlayGestureEffect lets the card be dragged: each
 * drag adds its movement to the two offset holders the card's offset reads.
 */
package app.player

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SubtitleStateEffect(
    private val session: SubtitleParams, private val player: ExoPlayer, private val playing: Boolean,
    private val position: Clock2, completion: Continuation<Unit>?
) : BiCallback {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (playing) updatePositionLoop(session, player, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
}

class MetadataEffect(private val controlsVisible: MutableState<Any?>, completion: Continuation<Unit>?) : BiCallback {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (controlsVisible.value == true) {
            delay(3000L)
            controlsVisible.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
}

class OverlayGestureEffect(
    private val dragX: MutableFloatState, private val dragY: MutableFloatState, completion: Continuation<Unit>?
) : BiCallback {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectDragGestures { change, amount ->
            change.consume()
            dragX.floatValue += amount.x
            dragY.floatValue += amount.y
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as PointerInputScope, completion as Continuation<Unit>)
}
