/*
 * Waits for a ready pointer and signals onFinish on the clock. It then keeps reading main-pass
 * events while a change with the same pointer id is still pressed, and finally signals onComplete.
 */
package app.player

/**
 * Menunggu pointer pertama, lalu terus menunggu event selama pointer yang sama masih aktif.
 */
internal suspend fun DensityScope.pollList(future: Clock) {
    var currentRefreshSeed = awaitReady()
    val initialFlight = currentRefreshSeed.rememberRecup
    future.onFinish()
    var postRefreshFlight: Wrapper = awaitEvent(EventPass.Main)
    while (postRefreshFlight.changes.any { ContentEquality.matches(it.id, currentRefreshSeed.id) && it.pressed }) {
        postRefreshFlight = awaitEvent(EventPass.Main)
    }
    future.onComplete()
}
