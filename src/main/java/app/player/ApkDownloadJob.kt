/*
 * Downloads an update APK, reporting progress through a state updater on the shared state. On
 * success it hands the file on; on failure it writes an error into that state.
 */
package app.player

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ApkDownloadJob(
    val context: Context,
    val client: IptvRepository,
    val state: StateHolder4<DownloadState?>,
    val listener: () -> Unit,
    val useIndonesian: Boolean
) {
  suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
    val n =
        ApkDownloader.download(
            context,
            "https://app.example/api/download-apk",
            StateUpdater(13, state)
        )
    // The language flag is passed on here along with the file.
    n.onSuccess { file: File ->
      CoroutineUtils2.handleDownloadedFile(
          context, state, listener, useIndonesian, file
      )
    }

    // Cancellation and interruption leave the state untouched. Any other failure stores its
    // message, or an English or Indonesian fallback chosen by useIndonesian when the message is
    // null.
    n.exceptionOrNull()?.let { e ->
      when (e) {
        is CancellationException, is InterruptedException -> {
        }
        else -> {
          state.value =
              UpdateErrorState(
                  e.message
                      ?: if (useIndonesian) "Gagal mengunduh pembaruan."
                      else "Failed to download update."
              )
        }
      }
    }
  }
}
