/*
 * Emits one PendingAction to the owner's interactionSource, and does nothing when that source is
 * null.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

/**
 * Mengirim [action] ke interaction source milik [owner], bila ada.
 */
class PendingActionRunner(
    private val owner: PlayerController,
    private val action: PendingAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        owner.interactionSource?.emit(action)
    }
}
