/*
 * A pointer handler that runs in rounds: each round waits for the Main pass and then the Final
 * pass. The loop ends when every pointer has been lifted, when a change is consumed or falls
 * outside the bounds, or when the tracked pointer is released and no other pointer is still down.
 */
package app.player

/**
 * Melacak pointer yang sedang ditekan sampai semua pointer terangkat, event dikonsumsi,
 * atau pointer keluar batas. [selected] menyimpan perubahan terakhir milik pointer yang dilacak.
 */
class VariantSelector<T>(
    private val current: LinkState<PointerChange>,
    private val selected: LinkState<PointerChange?>,
) : suspend (DensityScope<T>) -> Unit {

    override suspend fun invoke(p1: DensityScope<T>) {
        var finished = false
        while (!finished) {
            val mainEvent = p1.switchDispatcher(DispatchTarget.Main)
            if (mainEvent.changes.all { it.isLifted() }) {
                finished = true
            }
            if (mainEvent.changes.any { it.isConsumed || it.isOutsideBounds(p1.source.viewport, p1.getCenter()) }) {
                finished = true
            }

            // The Final pass is awaited even after the Main pass has already ended the gesture, so
            // each round consumes both passes.
            val finalEvent = p1.switchDispatcher(DispatchTarget.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                finished = true
            }

            // Example: if finger 1 is released while finger 2 is down, finger 2 becomes both
            // current and selected.
            if (mainEvent.isPointerReleased(current.value.id)) {
                val pressed = mainEvent.changes.firstOrNull { it.pressed }
                if (pressed != null) {
                    current.value = pressed
                    selected.value = pressed
                } else {
                    finished = true
                }
            } else {
                // selected becomes null when the tracked pointer has no change in this event.
                selected.value = mainEvent.changes.firstOrNull { it.id == current.value.id }
            }
        }
    }
}
