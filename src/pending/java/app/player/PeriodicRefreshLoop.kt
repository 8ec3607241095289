/*
 * Refreshes live TV every two minutes for as long as the active flag stays set, passing all the
 * state holders on to refreshLiveTv.
 */
package app.player

import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

private suspend fun PeriodicRefreshLoop(
    active: AtomicBoolean,
    repository: PinRepository,
    client: IptvRepository,
    loadGeneration: CounterFlow,
    isRefreshing: StateHolder4<Any?>,
    loadError: StateHolder4<Any?>,
    loading: StateHolder4<Any?>,
) {
    while (active.get()) {
        delay(120_000L)
        // The flag is checked again after the delay, so clearing it during the wait skips the
        // pending refresh; the first refresh comes only after 120 s.
        if (active.get()) {
            refreshLiveTv(
                repository = repository,
                client = client,
                loadGeneration = loadGeneration,
                isRefreshing = isRefreshing,
                loadError = loadError,
                loading = loading,
            )
        }
    }

}
