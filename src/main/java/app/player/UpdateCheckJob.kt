/*
 * Runs one update check through repo.clearSuspend and writes the outcome into Compose state: the
 * info on success, an error text on failure.
 */
package app.player

import androidx.compose.runtime.MutableState

internal suspend fun `UpdateCheckJob`(repo: IptvRepository,
                                     updateState: MutableState<UpdateInfo?>,
                                     isIndonesian: Boolean,
                                     updateError: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    val result = repo.clearSuspend()
    result.onSuccess { updateState.value = it }
    result.exceptionOrNull()?.let { updateError.value = it.message ?: if (isIndonesian) "Gagal memeriksa pembaruan" else "Failed to check for updates" }
    // Cleared after either outcome, so loading ends on success and failure alike.
    loadingState.value = false
}
