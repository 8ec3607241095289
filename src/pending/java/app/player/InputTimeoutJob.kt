/*
 * Runs InputTimeoutBlock(timeoutMs) under the session's input lock at UserInput priority.
 */
package app.player

internal class InputTimeoutJob(
    private val session: SessionReleaseContinuation,
    private val timeoutMs: Long,
) {
    suspend fun run() {
        session.inputLock.runExclusive(InputPriority.UserInput, InputTimeoutBlock(timeoutMs))
    }
}
