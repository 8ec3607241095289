/*
 * Prefetches data for the selected live channel after a short or long wait, but only if many
 * conditions hold. run checks the settings, feature flags, connection quality, content type and
 * cache before waiting. After the wait it checks the selection and flags again, then does the
 * repository work on the IO dispatcher.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AutoRefreshTrigger(
    private val appContext: Context,
    private val channelCache: ConcurrentHashMap<String, Any>,
    private val settingsFlow: MutableState<AppSettings>,
    private val liveEnabledFlow: MutableState<Boolean>,
    private val vodEnabledFlow: MutableState<Boolean>,
    private val intervalFlow: MutableState<Boolean>,
    private val playlistFlow: MutableState<ChannelItem?>,
    private val playlistRepo: ChannelLookup,
    private val repository: IptvRepository,
    private val userFlow: MutableState<*>
) {
    suspend fun run() {
        if (!settingsFlow.value.autoFetchEnabled) return
        // Each guard ends the run without waiting, so a disabled feature costs no delay.
        if (!liveEnabledFlow.value) return

        if (!vodEnabledFlow.value && !intervalFlow.value) return
        // On a LITE connection no prefetch is started at all.
        if (ConnectionType.of(appContext) == QualityLevel.LITE) return

        val item = playlistFlow.value ?: return
        if (item.type != ContentType.LIVE) return

        val channelUrl = item.name.trim()
        if (channelUrl.isEmpty()) return
        // The cache is keyed by the trimmed channel name, so a channel already present is never
        // fetched twice by this path.
        if (channelCache.containsKey(channelUrl)) return

        // If intervalFlow is true, the wait is 1.5 s. Otherwise vodEnabledFlow must be true to
        // reach this line, and the wait is 45 s.
        val delayMs = if (intervalFlow.value) 1_500L else 45_000L

        delay(delayMs)

        // Continue only if the same channel is still selected and the feature is still on.
        val currentChannel = playlistFlow.value?.name?.trim()
        if (currentChannel == channelUrl &&
            liveEnabledFlow.value &&
            (vodEnabledFlow.value || intervalFlow.value)
        ) {
            // The prefetch runs off the main thread and receives the cache so it can store the
            // result under channelUrl.
            withContext(Dispatchers.IO) {
                playlistRepo.prefetch(repository, channelCache, channelUrl, item, userFlow)
            }
        }
    }
}
