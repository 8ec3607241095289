/*
 * Fetches event details for one channel's stream URL, stores them, then clears the loading flag.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine untuk memuat informasi detail tontonan.
 */

class TrackInfoLoadCoroutine(
    private val service: IptvRepository,
    private val requestItem: ChannelItem,
    private val savedResultFlow: MutableState<Any?>,
    private val loadingFlow: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
    /**
     * fetchEvents runs on the caller's dispatcher with an empty second argument; if it throws,
     * neither flow changes and loadingFlow keeps its value.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Ambil detail info
        val result = service.fetchEvents(requestItem.streamUrl, "")
        savedResultFlow.value = result

        // Matikan state loading setelah data didapat
        loadingFlow.value = false
    }
}
