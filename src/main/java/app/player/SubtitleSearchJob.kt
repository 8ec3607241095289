/*
 * Searches subtitle candidates for a title, optionally by season and episode, ranks them and hands
 * the result back through a callback. The loading flag is cleared at the end in every case.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SubtitleSearchJob(
    private val request: Triple<String, Int?, Int?>,
    private val useSlot: Boolean,
    private val settings: ChannelItem,
    private val appContext: Context,
    private val resultCallback: ActionCallback,
    private val subtitleState: SubtitleParams,
    private val isIndonesian: Boolean,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val title = request.first
            val season = request.second
            val episode = request.third
            // fetchWithFlags yields a Result. On success the raw list is ranked against the
            // playlist name, season and episode; on failure only a message is set.
            StreamHelper.fetchWithFlags(title, useSlot, season, episode)
                .onSuccess { results ->
                    val merged = StreamHelper.rankCandidates(
                        results,
                        streamTitle = settings.name,
                        season = season,
                        episode = episode,
                        context = appContext,
                    )
                    // The callback gets a copy of the existing subtitle parameters with the stream
                    // URL and the ranked results replaced. It is called even when the list is
                    // empty.
                    resultCallback.invoke(
                        subtitleState.copy(
                            streamUrl = settings.streamUrl,
                            candidates = merged,
                        ),
                    )
                    if (merged.isEmpty()) {
                        messageState.value = if (isIndonesian) "Subtitle Indonesia belum ditemukan" else "No Indonesian subtitles found"
                    }
                }
                .onFailure {
                    // The exception's own message is preferred. The localized generic text is used
                    // only when the exception has no message.
                    messageState.value = it.message
                        ?: if (isIndonesian) "Gagal mencari subtitle" else "Failed to search subtitles"
                }
        } finally {
            // This runs in finally, so the loading indicator also stops on failure or
            // cancellation.
            loadingState.value = false
        }
    }
}
