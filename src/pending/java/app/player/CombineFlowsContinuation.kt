/*
 * Passes the controller, holder and three mutable values straight to runCombinedUpdate, in the
 * same order.
 */
package app.player

internal suspend fun CombineFlowsContinuation(
    controller: Controller,
    continuation: StateHolder,
    value: ValueCell,
    state: MutableValue,
    state1: MutableValue,
    state2: MutableValue,
) {
    runCombinedUpdate(controller, continuation, value, state, state1, state2)
}
