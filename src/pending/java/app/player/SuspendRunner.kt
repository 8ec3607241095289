/*
 * Suspends the caller until the sheet controller's settle call returns.
 */
package app.player

class SuspendRunner(private val controller: SheetController) {
    suspend fun run() {
        controller.settle()
    }
}
