/*
 * Suspends until Flows.awaitFinalState returns for this DensityScope with EventPass.Main, and
 * returns that result.
 */
package app.player

internal class MainDispatchJob {
    suspend fun DensityScope.run(): Any? =
        Flows.awaitFinalState(this, EventPass.Main)
}
