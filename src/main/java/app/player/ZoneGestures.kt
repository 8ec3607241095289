/*
 * The touch handlers of the player's side zones (PlayerContent's gesture row, left and right of
 * the centre zone). A double tap jumps ten seconds back on the left and forward on the right
 * through SeekJumpAction, which runs only for a seekable item while nothing is locked and neither
 * the side panel nor the settings are open; it moves the position clock and shows the jump in
 * seekFeedback. A single tap, under the same guard, shows or hides the controls and counts the
 * tap in tapCount, which restarts their auto-hide timer. Each is handed to pointerInput as its
 * suspend block (SuspendBlock: the pointer scope and the continuation).
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class ZoneGestures(
    kind: Int,
    seekable: Boolean,
    player: ExoPlayer,
    lockedState: MutableState<*>,
    sidePanelState: MutableState<*>,
    settingsState: MutableState<*>,
    playbackState: Clock2,
    seekFeedback: MutableState<*>,
    seekCount: CounterFlow,
    controlsVisibleState: MutableState<Any?>,
    tapCount: CounterFlow
) : SuspendBlock {
    private val gestures: suspend PointerInputScope.() -> Unit = {
        val jump = SeekJumpAction(seekable, player, lockedState as StateHolder4<*>, sidePanelState as StateHolder4<*>,
            settingsState as StateHolder4<*>, playbackState, seekFeedback as StateHolder4<*>, seekCount, kind)
        detectTapGestures(
            onDoubleTap = { jump.invoke(it) },
            onTap = {
                if (!(lockedState.value as Boolean) && !(sidePanelState.value as Boolean) && !(settingsState.value as Boolean)) {
                    controlsVisibleState.value = !(controlsVisibleState.value as Boolean)
                    tapCount.intValue += 1
                }
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        gestures.startCoroutineUninterceptedOrReturn(scope as PointerInputScope, completion as Continuation<Unit>)
}

class LeftZoneGestures(
    seekable: Boolean, player: ExoPlayer, lockedState: MutableState<*>, sidePanelState: MutableState<*>,
    settingsState: MutableState<*>, playbackState: Clock2, seekFeedback: MutableState<*>, seekCount: CounterFlow,
    controlsVisibleState: MutableState<Any?>, tapCount: CounterFlow, completion: Continuation<Unit>?
) : ZoneGestures(0, seekable, player, lockedState, sidePanelState, settingsState, playbackState, seekFeedback, seekCount, controlsVisibleState, tapCount)

class RightZoneGestures(
    seekable: Boolean, player: ExoPlayer, lockedState: MutableState<*>, sidePanelState: MutableState<*>,
    settingsState: MutableState<*>, playbackState: Clock2, seekFeedback: MutableState<*>, seekCount: CounterFlow,
    controlsVisibleState: MutableState<Any?>, tapCount: CounterFlow, completion: Continuation<Unit>?
) : ZoneGestures(1, seekable, player, lockedState, sidePanelState, settingsState, playbackState, seekFeedback, seekCount, controlsVisibleState, tapCount)
