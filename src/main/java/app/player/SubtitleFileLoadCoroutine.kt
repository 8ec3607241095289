/*
 * Parses a subtitle file and shows a toast when nothing was parsed. Otherwise it hands callback a
 * copy of subtitleParams carrying the file, parsed content, label, subtitle URL and delay. On success
 * it then disables renderer 3 on the player, optionally reports a fixed tag through a second
 * callback, and calls onDone last.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine untuk memuat isi file subtitle.
 */

class SubtitleFileLoadCoroutine(
    private val subtitleFile: File,
    private val context: Context,
    private val callback: ActionCallback,
    private val subtitleParams: SubtitleParams,
    private val requestItem: ChannelItem,
    private val label: String,
    private val subtitleUrl: String,
    private val delayMs: Long,
    private val player: ExoPlayer,
    private val isVercel: Boolean,
    private val onVercel: ActionCallback,
    private val onDone: Action
) : suspend (CoroutineScope) -> Unit {
    /**
     * Toast and ExoPlayer calls need a Looper thread, and for the player its application thread,
     * so the launching scope must run there.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val subtitleItems = StreamHelper.loadFile(subtitleFile)

        // With no parsed items nothing else happens: callback, the player update and onDone are
        // all skipped.
        if (subtitleItems.isEmpty()) {
            Toast.makeText(context, "Isi file subtitle kosong atau format tidak didukung", Toast.LENGTH_SHORT).show()
        } else {
            // Update item dan parameter subtitle via callback
            callback.invoke(subtitleParams.copy(
                streamUrl = requestItem.streamUrl,
                cues = subtitleItems,
                file = subtitleFile,
                label = label,
                subtitleUrl = subtitleUrl,
                offsetMs = delayMs
            ))

            // Nonaktifkan renderer index 3 pada ExoPlayer
            player.setTrackSelectionParameters(
                (player.getTrackSelectionParameters() as DefaultTrackSelector.Parameters).buildUpon()
                    .setRendererDisabled(3, true).build()
            )

            if (isVercel) onVercel.invoke("VERCEL")
            onDone.invoke()
        }
    }
}
