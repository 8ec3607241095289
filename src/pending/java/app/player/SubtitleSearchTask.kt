/*
 * Runs one subtitle search and reports the outcome through callback and the status and loading
 * holders. fetchWithFlags returns a Result. On success, the candidates are ranked against the
 * channel title, season, episode, the current language query, the context and the value 16, and
 * callback receives a copy of params that carries the channel's stream URL and the ranked list. A
 * failure only sets statusMessage.
 */
package app.player

import android.content.Context

/**
 * Cari subtitle lewat [StreamHelper], urutkan kandidatnya, lalu perbarui parameter subtitle
 * dan pesan status.
 */
class SubtitleSearchTask(
    private val entry: SearchEntry,
    private val includeAll: Boolean,
    private val channel: ChannelItem,
    private val context: Context,
    private val callback: ActionCallback,
    private val params: SubtitleParams,
    private val indonesian: Boolean,
    private val languageQuery: StateHolder4<Any?>,
    private val statusMessage: StateHolder4<Any?>,
    private val loadingState: StateHolder4<Any?>,
) {
    suspend fun run() {
        try {
            val season = entry.season
            val episode = entry.episode
            val result = StreamHelper.fetchWithFlags(entry.query, includeAll, season, episode)

            // onSuccess and exceptionOrNull read the same Result, so at most one of these two
            // branches acts.
            result.onSuccess { candidates ->
                val ranked = StreamHelper.rankCandidatesWithDefaults(
                    candidates,
                    channel.title,
                    season,
                    episode,
                    languageQuery.getValue() as String,
                    context,
                    16,
                )
                // The callback runs even when ranked is empty, so params always receive the new
                // list, even an empty one.
                callback.invoke(
                    params.copy(
                        streamUrl = channel.streamUrl,
                        candidates = ranked,
                    )
                )
                // An empty ranking is not an error: it sets only the not-found message.
                if (ranked.isEmpty()) {
                    statusMessage.setValue(
                        if (indonesian) {
                            "Subtitle Indonesia belum ditemukan"
                        } else {
                            "No Indonesian subtitles found"
                        }
                    )
                }
            }

            // The exception's own message is used first. The localized fallback is used only when
            // that message is null.
            val error = result.exceptionOrNull()
            if (error != null) {
                statusMessage.setValue(
                    error.message
                        ?: if (indonesian) {
                            "Gagal mencari subtitle"
                        } else {
                            "Failed to search subtitles"
                        }
                )
            }
        } finally {
            // Because this runs in finally, the loading flag is cleared after a success, after a
            // failed Result, and when an exception is thrown.
            loadingState.setValue(false)
        }
    }
}
