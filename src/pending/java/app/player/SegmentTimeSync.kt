/*
 * A pointer handler that writes the pressed pointer into syncState until every pointer has been
 * lifted. At that point trackedPointer is cleared to null.
 */
package app.player

/**
 * Menunggu pointer pertama ditekan, lalu terus mencatat id dan posisi pointer yang masih ditekan
 * sampai tidak ada lagi yang ditekan.
 */
class SegmentTimeSync<T>(
    private val syncState: SyncState,
) : suspend (DensityScope<T>) -> Unit {

    override suspend fun invoke(p1: DensityScope<T>) {
        val down = p1.awaitFirstDown()
        syncState.trackedPointer = down.id
        syncState.lastPosition = down.position
        while (true) {
            val event = p1.switchDispatcher(DispatchTarget.Main)
            val pressed = event.changes.filter { it.pressed }
            // The tracked pointer is preferred. If it has been lifted, tracking moves to the first
            // other pressed pointer, so lifting one finger out of two switches tracking to the
            // remaining finger.
            val change = pressed.firstOrNull { it.id == syncState.trackedPointer } ?: pressed.firstOrNull()
            if (change != null) {
                syncState.trackedPointer = change.id
                syncState.lastPosition = change.position
            }
            if (pressed.isEmpty()) {
                syncState.trackedPointer = null
                return
            }
        }
    }
}
