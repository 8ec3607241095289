/*
 * Publishes the whole seconds left until the source's deadline, once per second, and always
 * finishes at zero; a null url sets zero at once.
 */
package app.player

import kotlinx.coroutines.delay

suspend fun CountdownTimer(
    url: String?,
    onTick: CounterFlow,
    deadlineSource: Clock2,
) {
    if (url == null) {
        (onTick as CounterValue).setValue(0)
        return
    }
    while (true) {
        // Division truncates, so 1,900 ms left gives 1 and 900 ms gives 0, which ends the loop.
        val remaining = ((deadlineSource.deadlineMillis() - System.currentTimeMillis()) / 1_000L).toInt()
        if (remaining <= 0) break
        (onTick as CounterValue).setValue(remaining)
        delay(1_000L)
    }
    (onTick as CounterValue).setValue(0)
}
