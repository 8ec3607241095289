/*
 * Restarts a live channel in split or fullscreen mode once it has stayed current for a
 * confirmation wait without becoming urls[0]. The same checks run twice: before the delay, so no
 * wait is spent on a case that cannot qualify, and after it, because the media, screen mode or
 * first URL may have changed during the sleep. The restart goes through StreamHandler with a
 * slow-stream message in the chosen language. Most constructor values are only passed on to
 * restartStream.
 */
package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

internal class MediaSessionSync(
    private val urls: Array<String>,
    private val mediaFlow: StateHolder4<Any?>,
    private val screenModeFlow: StateHolder4<Any?>,
    private val playlistFlow: StateHolder4<Any?>,
    private val scope: CoroutineScope,
    private val source: PinRepository,
    private val counter: CounterFlow,
    private val localeFlow: StateHolder4<Any?>,
    private val listeners: Set<Any>,
    private val positions: LongArray,
    private val titles: Array<String>,
    private val flags: IntArray,
    private val durations: LongArray,
    private val tags: Array<String>,
    private val context: Context,
    private val tracks: Set<Any>,
    private val player: ExoPlayer,
    private val volumeFlow: StateHolder4<Any?>,
    private val repository: IptvRepository,
    private val stateCounter: CounterFlow,
    private val speedFlow: StateHolder4<Any?>,
    private val errorFlow: StateHolder4<Any?>,
    private val bufferFlow: StateHolder4<Any?>,
    private val audioFlow: StateHolder4<Any?>,
    private val qualityFlow: StateHolder4<Any?>,
    private val subtitleFlow: StateHolder4<Any?>,
    private val config: StreamController,
    private val preferences: StreamNetwork,
) {
    /** Restarts the current live stream as a slow stream if it is still unchanged after a delay. */
    suspend operator fun invoke() {
        // Require a live channel in split or fullscreen mode.
        val currentMedia = mediaFlow.value as ChannelItem? ?: return
        if (currentMedia.mediaType != ContentType.LIVE) return
        if (screenModeFlow.value != ScreenMode.SPLIT && screenModeFlow.value != ScreenMode.FULLSCREEN) return
        val zone = currentMedia.streamUrl.trim()
        if (zone.isEmpty()) return
        val playlist = playlistFlow.value as List<*>
        // Stops when hasEntries is false or the playlist holds one item or fewer.
        if (!playlist.hasEntries() || (playlistFlow.value as List<*>).size <= 1) return
        if (urls[0] == zone) return

        kotlinx.coroutines.delay(2_200L + 3_000L) // ~5.2s confirmation window

        // Re-validate after the confirmation sleep.
        if ((mediaFlow.value as ChannelItem?)?.streamUrl?.trim() != zone) return
        if (urls[0] == zone) return
        if (screenModeFlow.value != ScreenMode.SPLIT && screenModeFlow.value != ScreenMode.FULLSCREEN) {
            return
        }

        // Record the result and restart the stream with a slow-stream message.
        StreamRanker.recordResult(currentMedia, success = false)
        StreamHandler.syncPlaylist(scope, source)
        // The counter is raised by one before the restart, for example from 4 to 5.
        StreamHandler.updateCounter(counter.value + 1, counter)
        // The ConnectionType.ID language selects the first message; every other language gets the
        // English one.
        StreamHandler.restartStream(
            listeners, positions, titles,
            urls, flags, durations, tags,
            context, playlistFlow, localeFlow, scope, tracks, player,
            mediaFlow, counter, source, volumeFlow, repository,
            stateCounter, speedFlow, errorFlow, bufferFlow,
            audioFlow, qualityFlow, subtitleFlow, config, preferences,
            currentMedia,
            if ((localeFlow.value as AppSettings).language == ConnectionType.ID)
                "Saluran lambat / buffering" else "Slow / buffering stream",
        )
    }
}
