/*
 * Loads playlists from a URI on a background dispatcher and then clears the loading flag. It shows
 * a toast with either the number of encrypted playlists or the error message.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.widget.Toast

private suspend fun Context.playlistLoadJob(
    uri: Uri,
    source: PinRepository,
    scope: IptvRepository,
    loadingState: MutableState<Boolean>,
    useIndonesian: Boolean,
    settings: AppSettings,
) {
    val result = CoroutineBuilders.withContext(DispatcherSet.INSTANCE) {
        this@playlistLoadJob.playlistLoadCoroutine(uri, source, scope)
    }
    val count = SettingsScreenKt.INDEX_NONE
    // The flag is cleared before either toast, so it turns off on success and on failure.
    loadingState.value = false
    if (result.isSuccess) {
        // The success value is read as a Number and cut to Int. For example, 5 gives a toast
        // ending "(5 encrypted playlists)".
        val value = (result.getOrNull() as Number).toInt()
        val message =
            if (useIndonesian) {
                "${settings.label} (" +
                    "$value playlist terkunci)"
            } else {
                "${settings.label} (" +
                    "$value encrypted playlists)"
            }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    // The error toast shows only for a failed result and uses the longer duration.
    val error = result.exceptionOrNull()
    if (error != null) {
        Toast.makeText(
            this,
            "Error: ${error.message}",
            Toast.LENGTH_LONG,
        ).show()
    }
}
