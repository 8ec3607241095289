/*
 * Animates the value state to the retry count over 520 ms with standard easing.
 */
package app.player

class RetryWaitJob(
    private val repo: ValueState,
    private val retryCount: Int
) {
    suspend fun run() {
        val d = AnimationSpecs.durationSpec(520, easing = Easings.standard)
        repo.animateTo(retryCount, d)
    }
}
