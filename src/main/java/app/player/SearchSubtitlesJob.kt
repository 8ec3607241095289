/*
 * Searches subtitle candidates for a title, with season and episode when given, and ranks them
 * against the item's name. The ranked list goes to the callback together with the item's stream
 * URL. A localized message is written when the list is empty or the search fails, and the loading
 * flag is cleared at the end in every case.
 */
package app.player

import android.content.Context

internal class SearchSubtitlesJob(
    private val entry: SearchEntry,
    private val isSeries: Boolean,
    private val item: ChannelItem,
    private val context: Context,
    private val callback: ActionCallback,
    private val subtitleParams: SubtitleParams,
    private val settings: AppSettings2,
    private val statusText: StateHolder4<String>,
    private val messageText: StateHolder4<String>,
    private val loadingState: StateHolder4<Boolean>,
) {
    suspend fun run() {
        try {
            val season = entry.season
            val episode = entry.episode
            val result = StreamHelper.fetchWithFlags(
                entry.title,
                isSeries,
                season,
                episode
            )
            // On success the ranked list reaches the callback even when it is empty; the empty
            // case only adds a message on top.
            result.onSuccess { candidates ->
                val prioritizedSubtitles = StreamHelper.rankCandidatesWithDefaults(
                    candidates,
                    item.name,
                    season,
                    episode,
                    statusText.value,
                    context,
                    16
                )
                callback.accept(
                    subtitleParams.copy(
                        item.streamUrl,
                        prioritizedSubtitles
                    )
                )
                // Indonesian messages are used when the settings label is "Riwayat"
                val useIndoApp = StringUtils2.equalsIgnoreCase(
                    settings.language,
                    "Riwayat",
                    true
                )
                if (prioritizedSubtitles.isEmpty()) {
                    messageText.value = if (useIndoApp) {
                        "Subtitle Indonesia belum ditemukan"
                    } else {
                        "No Indonesian subtitles found"
                    }
                }
            }.onFailure { error ->
                val useIndoApp = StringUtils2.equalsIgnoreCase(
                    settings.language,
                    "Riwayat",
                    true
                )
                // The error's own message wins, and the localized fallback is used only when that
                // message is null.
                messageText.value = error.message ?: if (useIndoApp) {
                    "Gagal mencari subtitle"
                } else {
                    "Failed to search subtitles"
                }
            }
        } finally {
            // Cleared in finally, so loading ends after success, a failure result, or an exception
            // thrown by ranking or the callback.
            loadingState.value = false
        }
    }
}
