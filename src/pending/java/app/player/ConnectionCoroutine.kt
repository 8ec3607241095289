/*
 * Wraps the three state holders and the counter in a PlayerToggleAction and launches it through
 * Flows.launchWithDefaults.
 */
package app.player

suspend fun ScopeHolder2.ConnectionCoroutine(
    firstState: StateHolder4<Any?>,
    secondState: StateHolder4<Any?>,
    thirdState: StateHolder4<Any?>,
    counter: CounterFlow
) {
    val action = PlayerToggleAction(firstState, secondState, thirdState, counter, 1)
    Flows.launchWithDefaults(this, null, null, action, 7)
}
