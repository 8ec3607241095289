/*
 * Resolves a picked subtitle URI and, when that succeeds, starts a LoadSubtitleTask in the given
 * scope and shows a toast; when it fails, it only shows a toast. The language setting decides
 * whether the label and the messages are in Indonesian or in English. The start, done and error
 * callbacks are handed to the task unchanged.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun loadLocalSubtitle(
    context: Context,
    fileUri: Uri,
    settings: AppSettings,
    scope: CoroutineScope,
    onStart: (Any?) -> Unit,
    repository: PlaybackController,
    track: ChannelItem,
    autoEnable: Boolean,
    onDone: (Any?) -> Unit,
    onError: () -> Unit,
) {
    StreamHelper.resolveUri(context, fileUri)
        .onSuccess { resolvedFile ->
            val indonesian = settings.language == ConnectionType.ID
            // The task runs in its own coroutine, so the "enabled" toast appears as soon as the
            // task is launched, before the subtitle has finished loading.
            scope.launch {
                LoadSubtitleTask(
                    episodeFile = resolvedFile,
                    context = context,
                    onStart = onStart,
                    repository = repository,
                    track = track,
                    label = if (indonesian) "Subtitle Lokal" else "Local Subtitle",
                    episodeKey = "",
                    startMs = 0L,
                    autoEnable = autoEnable,
                    onDone = onDone,
                    onError = onError,
                )
            }
            // This is shown on every successful resolve, whether or not autoEnable is set.
            Toast.makeText(
                context,
                if (indonesian) "Subtitle lokal aktif" else "Local subtitle enabled",
                Toast.LENGTH_SHORT,
            ).show()
        }
        .onFailure { throwable ->
            val indonesian = settings.language == ConnectionType.ID
            // The throwable's own message takes precedence; the fixed text is used only when that
            // message is null.
            Toast.makeText(
                context,
                throwable.message ?: if (indonesian) {
                    "Gagal memuat berkas subtitle"
                } else {
                    "Failed to load subtitle file"
                },
                Toast.LENGTH_SHORT,
            ).show()
        }
}
