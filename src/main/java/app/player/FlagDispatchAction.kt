/*
 * After a 90 ms delay, runs exactly one of four actions, chosen by the first gate test that
 * passes, in order. Any exception from that action is dropped. When not enabled, it does nothing.
 * ClearAction is the FocusRequester (perform = requestFocus); the class FlagDispatchAction
 * (PlayerControlsEffects.kt) is the effect the player view remembers, and runs this.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun FlagDispatchAction(
    enabled: Boolean,
    firstGate: MutableState<*>,
    firstAction: FocusRequester,
    secondGate: MutableState<*>,
    secondAction: FocusRequester,
    thirdGate: MutableState<*>,
    fourthGate: MutableState<*>,
    thirdAction: FocusRequester,
    fourthAction: FocusRequester,
) {
    if (!enabled) return
    delay(90)
    when {
        firstGate.value as Boolean -> runCatching { firstAction.requestFocus() }
        secondGate.value as Boolean -> runCatching { secondAction.requestFocus() }
        // The third action needs the third gate set and the fourth gate clear. If both are set,
        // the fourth action runs.
        thirdGate.value as Boolean && !(fourthGate.value as Boolean) -> runCatching { thirdAction.requestFocus() }
        else -> runCatching { fourthAction.requestFocus() }
    }
}
