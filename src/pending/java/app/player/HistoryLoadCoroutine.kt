/*
 * Fills resultFlow with history for the given items, fetched on the IO dispatcher.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine untuk memuat data riwayat ke resultFlow.
 */
class HistoryLoadCoroutine(
    private val items: ArrayList<*>,
    private val resultFlow: MutableState<Any?>,
    private val service: IptvRepository
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list short-circuits to an empty map without calling the service.
        if (items.isEmpty()) {
            resultFlow.value = emptyMap<Any?, Any?>()
        } else {
            // There is no exception handling here: if fetchHistory throws, resultFlow keeps its
            // previous value and the error reaches the caller.
            val data = withContext(Dispatchers.IO) { service.fetchHistory(items) }
            resultFlow.value = data
        }
    }
}
