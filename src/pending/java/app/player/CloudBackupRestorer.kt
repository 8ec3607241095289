/*
 * Downloads a backup payload with the token, then decrypts and restores it on the IO dispatcher.
 * It passes the restored data to the callback and reports the outcome in a long toast, in
 * Indonesian or English as the flag chooses. Fetch errors and decrypt errors get separate
 * messages. A fetch that returns neither a payload nor an error shows nothing.
 */
package app.player

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CloudBackupRestorer(
    repository: IptvRepository,
    token: String,
    backupSource: PinRepository,
    onRestored: (Any?) -> Unit,
    context: Context,
    localeIndonesian: Boolean,
) {
    val payloadResult = repository.sharedClient.fetchBackupPayload(token)
    val payload = payloadResult.getOrNull()
    if (payload != null) {
        // Only decryption and restore run on the IO dispatcher; the callback and the toasts run
        // back in the caller's context after it returns.
        val decryptResult = withContext(Dispatchers.IO) {
            decryptAndRestore(payload, backupSource, repository)
        }
        decryptResult
            .onSuccess { summary ->
                onRestored(summary.restoredData)
                val message = if (localeIndonesian) {
                    "Dipulihkan: ${summary.playlistCount} playlist dan ${summary.favoriteCount} favorit"
                } else {
                    "Restored: ${summary.playlistCount} playlists and ${summary.favoriteCount} favorites"
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            .onFailure { e ->
                val message = if (localeIndonesian) {
                    "Gagal mendekripsi cadangan: ${e.message}"
                } else {
                    "Failed to decrypt backup: ${e.message}"
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
    } else {
        val fetchError = payloadResult.exceptionOrNull()
        if (fetchError != null) {
            val message = fetchError.message
                ?: if (localeIndonesian) "Gagal mengunduh Cadangan Cloud" else "Failed to download Cloud Backup"
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
