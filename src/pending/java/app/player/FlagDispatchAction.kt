/*
 * After a 90 ms delay, runs exactly one of four actions, chosen by the first gate test that
 * passes, in order. Any exception from that action is dropped. When not enabled, it does nothing.
 */
package app.player

import kotlinx.coroutines.delay

suspend fun FlagDispatchAction(
    enabled: Boolean,
    firstGate: StateHolder4,
    firstAction: ClearAction,
    secondGate: StateHolder4,
    secondAction: ClearAction,
    thirdGate: StateHolder4,
    fourthGate: StateHolder4,
    thirdAction: ClearAction,
    fourthAction: ClearAction,
) {
    if (!enabled) return
    delay(90)
    when {
        firstGate.getValue() as Boolean -> runCatching { firstAction.perform() }
        secondGate.getValue() as Boolean -> runCatching { secondAction.perform() }
        // The third action needs the third gate set and the fourth gate clear. If both are set,
        // the fourth action runs.
        thirdGate.getValue() as Boolean && !(fourthGate.getValue() as Boolean) -> runCatching { thirdAction.perform() }
        else -> runCatching { fourthAction.perform() }
    }
}
