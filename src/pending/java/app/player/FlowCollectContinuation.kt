/*
 * Runs the given action's perform as a suspending call.
 */
package app.player

internal suspend fun FlowCollectContinuation(value: SuspendAction) {
    value.perform()
}
