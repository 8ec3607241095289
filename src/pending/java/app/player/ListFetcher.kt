/*
 * Loads a list for the current channel on the IO dispatcher when the review flag is true, using
 * the primary loader for mode 0 and the secondary loader for any other mode.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListFetcher(
    private val mode: Int,
    private val enabledFlow: StateHolder4<Any?>,
    private val reviewFlow: StateHolder4<Any?>,
    private val repository: IptvRepository,
) {
    suspend operator fun invoke(): List<Any?> {
        val channel = enabledFlow.value as ChannelItem?
        if (reviewFlow.value as Boolean && channel != null) {
            return when (mode) {
                0 -> withContext(Dispatchers.IO) { PrimaryListLoader(repository, channel)() }
                else          -> withContext(Dispatchers.IO) { SecondaryListLoader(repository, channel)() }
            }
        }
        // A missing channel or a false flag gives an empty list.
        return emptyList()
    }
}
