/*
 * Restores a backup from a file URI. It reads and parses the file on the background dispatcher,
 * clears the loading flag, then reports the outcome with a toast. On success the restored backup
 * goes to the listener, and the message includes the restored playlist count. Its wording is
 * chosen by the overwrite flag.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.widget.Toast

class RestoreBackupJob(
    private val context: Context,
    private val uri: Uri,
    private val parser: PinRepository,
    private val repo: IptvRepository,
    private val loadingState: StateHolder4<Boolean>,
    private val listener: ActionCallback,
    private val overwrite: Boolean,
    private val strings: AppSettings2
) {
    suspend fun run() {
        val el = BackupFileReader(context, uri, parser, repo, null)
        @Suppress("UNCHECKED_CAST")
        val o = CoroutineBuilders.withContext(DispatcherSet.background, el as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        // The wrapped value is either a failure or a RestoreResult.
        val r = o as Result<*>

        // Cleared before either outcome is handled, so the loading state ends on success and on
        // failure alike.
        loadingState.value = false
        if (r.isSuccess) {
            val result = r.getOrNull() as RestoreResult
            listener.accept(result.backup)
            val msg = if (overwrite) {
                "${strings.restoreSuccessText} (${result.restoredCount} playlist dipulihkan)"
            } else {
                "${strings.restoreSuccessText} (${result.restoredCount} playlists restored)"
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
        // exceptionOf yields an exception only for a failure, which is then shown in a long toast.
        r.exceptionOrNull()?.let { e ->
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
