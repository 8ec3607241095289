/*
 * Suspends until the owner's service controller reports ready through awaitReady.
 */
package app.player

internal class RefreshCoroutine(
    private val owner: XtreamSourceHolder,
) {
    suspend operator fun invoke() {
        owner.serviceHolder.controller.awaitReady()
    }
}
