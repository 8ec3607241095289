/*
 * Applies one chosen subtitle track. It fetches the file with StreamHelper.searchCandidates. On
 * success it launches SubtitleFileLoad on scope and shows a toast, and when rememberSelection is
 * set it also records the choice in rememberedStore and selectedSubtitle. On failure it marks the
 * id dead, hides the track name and republishes the params without that track. subtitleOverrides
 * is cleared however run ends.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

internal class ApplySubtitleAction(
    private val request: Triple<String, Int?, Int?>,
    private val context: Context,
    private val track: SubtitleTrack,
    private val positionMs: Long,
    private val rememberSelection: Boolean,
    private val rememberedStore: PinRepository,
    private val settings: AppSettings2,
    private val scope: CoroutineScope,
    private val playerState: ActionCallback,
    private val subtitleState: SubtitleParams,
    private val trackSelector: ChannelItem,
    private val player: ExoPlayer,
    private val autoplay: Boolean,
    private val onUpdate: ActionCallback,
    private val repository: Action,
    private val selectedSubtitle: MutableState<String?>,
    private val dismissedSeries: MutableState<Set<String>>,
    private val subtitleOverrides: MutableState<MutableMap<String, Any>?>
) {
    public suspend fun run() {
        try {
            // Season and episode may be null; they go straight to the search.
            val seriesKey = request.first
            val season = request.second
            val episode = request.third
            // Downloads the subtitle file for the track; failure means the subtitle is unavailable
            val result = StreamHelper.searchCandidates(context, track.url, season, episode)
            val file = result.getOrNull()
            val isFailure = result.isFailure
            var state = subtitleState
            if (!isFailure) {
                val language = track.name
                val subtitleId = track.url
                scope.launch {
                    // The load is launched, not awaited, so the toast shows before the file is
                    // applied; file!! expects a successful result to carry a file.
                    SubtitleFileLoadCoroutine(file!!, context, playerState, state, trackSelector, language, subtitleId, positionMs, player, autoplay, onUpdate, repository).invoke(this)
                }
                if (rememberSelection) {
                    rememberedStore.setSubtitleRelease(seriesKey, track.name, subtitleId, track.isPack)
                    selectedSubtitle.value = subtitleId
                    // The first message is used when gs0.M returns true for settings.language and
                    // "Riwayat"; otherwise the English one is shown.
                    Toast.makeText(context, if (gs0.M(settings.historyLabel, "Riwayat", true)) "Subtitle dipasang & diingat untuk serial ini" else "Subtitle applied & remembered for this series", 0).show()
                } else {
                    Toast.makeText(context, "Subtitle Indo dipasang", 0).show()
                }
            }
            // exceptionOrNull is non-null exactly when the result failed, so this branch and the
            // success branch never both run.
            if (result.exceptionOrNull() != null) {
                // Forget the broken subtitle and drop it from the offered tracks
                StreamHelper.markDeadUrl(context, track.url)
                // Assigning a new set, rather than mutating the old one, lets the state holder
                // register the change.
                dismissedSeries.value = dismissedSeries.value + track.id
                val list = ArrayList<SubtitleTrack>()
                for (item in state.candidates) {
                    if (item.url != track.url) {
                        list.add(item)
                    }
                }
                playerState.invoke(state.copy(candidates = list))
                Toast.makeText(context, if (gs0.M(settings.historyLabel, "Riwayat", true)) "Subtitle tidak tersedia, disembunyikan" else "Subtitle unavailable, hidden", 0).show()
            }
        } finally {
            // Runs alike on success, on failure, on a thrown exception or on cancellation.
            subtitleOverrides.value = null
        }
    }
}
