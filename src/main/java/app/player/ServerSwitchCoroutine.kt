/*
 * Opens a playlist (the playlists pane's Open, ProfileSyncAction phase 1). Its stored channels are
 * counted on the IO dispatcher. A count of 0 sends every held state, counter and the controller to
 * loadProfile, together with the owner, a null Uri and true, so the playlist loads in full and then
 * opens. Any other count calls applyProfile with a smaller subset, which opens it at once. The class
 * only forwards its constructor values, so their order must match the parameter lists of those two
 * functions.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ServerSwitchCoroutine(
    private val owner: PlaylistProfile,
    private val repository: IptvRepository,
    private val settings: AppSettings2,
    private val scope: CoroutineScope,
    private val channelState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val searchState: MutableState<Any?>,
    private val playbackCounter: CounterFlow,
    private val listState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val retryCounter: CounterFlow,
    private val overlay: PinRepository,
    private val bufferState: MutableState<Any?>,
    private val qualityState: MutableState<Any?>,
    private val audioState: MutableState<Any?>,
    private val subtitleState: MutableState<Any?>,
    private val controlsState: MutableState<Any?>,
    private val positionCounter: CounterFlow,
    private val context: Context,
    private val controller: StreamController,
    private val mirrorState: MutableState<Any?>,
    private val labelState: MutableState<Any?>,
    private val lockState: MutableState<Any?>,
    private val autoPlay: Boolean,
    private val focusCounter: CounterFlow,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Continuation<*>, Any?> {
    /** The launched coroutine's block (ProfileSyncAction's Open launches it in the pane's scope). */
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? = runAsBlock(continuation) { invoke() }

    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                // Only the count runs on IO; the branch and both calls go on in the caller's
                // context.
                repository.channelCount(owner)
            }
        // The result is compared only with 0, so every playlist with channels takes the
        // applyProfile path.
        if (result == 0) {
            loadProfile(
                repository,
                settings,
                scope,
                channelState,
                categoryState,
                searchState,
                playbackCounter,
                listState,
                filterState,
                sortState,
                errorState,
                loadingState,
                messageState,
                retryCounter,
                overlay,
                bufferState,
                qualityState,
                audioState,
                subtitleState,
                controlsState,
                positionCounter,
                context,
                controller,
                mirrorState,
                labelState,
                lockState,
                autoPlay,
                focusCounter,
                owner,
                null,
                true,
            )
        } else {
            // This call receives none of the settings, error, loading, message, list, filter, sort
            // or playback-counter values.
            applyProfile(
                controller,
                overlay,
                scope,
                subtitleState,
                mirrorState,
                labelState,
                lockState,
                positionCounter,
                autoPlay,
                repository,
                controlsState,
                searchState,
                focusCounter,
                owner,
            )
        }
    }
}
