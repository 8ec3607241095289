/*
 * Races dataSource.awaitConfirmation against a timeoutMs timer launched in the given scope, and
 * reports the outcome on emitChange. The pendingError field on the PlayerController carries the
 * pending value from the timer to the result step.
 */
package app.player

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Menunggu konfirmasi dari [dataSource] sambil menjalankan coroutine penanda tertunda
 * di scope yang sama; hasil akhirnya dikirim ke [emitChange].
 */
internal class ConfirmationFlow(
    private val dataSource: SessionHolder,
    private val timeoutMs: Long,
    private val emitChange: InteractionSource,
    private val emitV1: PlayerController,
) {

    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // Coroutine penanda: mengirim status tertunda dan menyimpannya di pendingError.
        val job = scope.launch {
            delay(timeoutMs)
            val pending = PendingInteraction(timeoutMs)
            emitChange.emit(pending)
            emitV1.pendingError = pending
        }

        val deferred = dataSource.awaitConfirmation()
        // If job is no longer active, the timer has already emitted the pending value, so only the
        // outcome is sent.
        if (job.isActive) {
            job.cancelAndJoin()
            // A refusal before the timeout emits nothing; a confirmation emits the pending and
            // confirmed pair together.
            if (deferred) {
                val pending = PendingInteraction(timeoutMs)
                val confirmed = ConfirmedInteraction(pending)
                emitChange.emit(pending)
                emitChange.emit(confirmed)
            }
        } else {
            emitV1.pendingError?.let {
                emitChange.emit(if (deferred) ConfirmedInteraction(it) else CancelledInteraction(it))
            }
        }
        // pendingError is always cleared, so the next run starts without a stale pending value.
        emitV1.pendingError = null
    }
}
