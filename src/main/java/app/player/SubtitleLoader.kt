/*
 * Fetches and applies one subtitle track. It searches for a file for the track URL using the
 * entry's start and end fields, then loads that file. On success it passes an updated
 * SubtitleParams to onLoaded, disables the player's text track type, optionally saves the choice,
 * calls finisher and shows a toast. If the search fails, it marks the URL dead and removes the
 * track from the request. loadingState is reset to null on every path, including exceptions.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class SubtitleLoader(
    private val entry: Triple<*, *, *>,
    private val context: Context,
    private val track: SubtitleTrack,
    private val onLoaded: (SubtitleParams) -> Unit,
    private val request: SubtitleParams,
    private val repository: ChannelItem,
    private val player: ExoPlayer,
    private val settings: AppSettings,
    private val onError: (Any) -> Unit,
    private val autoSave: Boolean,
    private val saver: (String, Any?, String, Any?) -> Unit,
    private val finisher: () -> Unit,
    private val showHidden: Boolean,
    private val subtitleState: StateHolder4<Any?>,
    private val loadingState: StateHolder4<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // These casts are unchecked, so a wrong type throws ClassCastException. The exception
            // still passes through the finally block that clears loadingState.
            val fileName = entry.first as String
            val startMs = entry.second as Int?
            val endMs = entry.third as Int?
            val outcome = StreamHelper.searchCandidates(context, track.url, startMs, endMs)
            when {
                outcome.isFailure -> handleFailure()
                else -> {
                    val file = outcome.getOrThrow()
                    val loaded = StreamHelper.loadFile(file)
                    // An empty load result leaves the request, the player and the UI untouched;
                    // only loadingState is reset.
                    if (loaded.isNotEmpty()) {
                        // The last argument marks the fields that keep their current value
                        val updatedRequest = SubtitleParams.copyDefault(
                            request,
                            repository.streamUrl,
                            null,
                            file,
                            loaded,
                            track.name,
                            track.url,
                            0L,
                            0f,
                            194
                        )
                        onLoaded(updatedRequest)
                        // buildUpon starts from the current parameters, so only the text track
                        // type setting changes.
                        player.trackSelectionParameters = player.trackSelectionParameters
                            .buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                            .build()
                        if (settings.rememberSubtitleTrack) {
                            onError("VERCEL")
                        }
                        if (autoSave) {
                            saver(fileName, track.name, track.url, track.isPack)
                        }
                        finisher()
                        Toast.makeText(context, "Subtitle Indo dipasang!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } finally {
            loadingState.value = null
        }
    }

    private fun handleFailure() {
        StreamHelper.markDeadUrl(context, track.url)
        // Adds the track id to the set held in subtitleState. An id that is already present leaves
        // the set unchanged.
        subtitleState.value = (subtitleState.value as Set<Any?>) + track.id
        // Removes every track that shares the failing URL, not just this one. For example, two
        // tracks with the same URL are both dropped.
        val remaining = request.candidates.filter { it.url != track.url }
        onLoaded(SubtitleParams.copyDefault(request, null, remaining, null, null, null, null, 0L, 0f, 253))
        val message = if (showHidden) "Subtitle tidak tersedia, disembunyikan" else "Subtitle unavailable, hidden"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
