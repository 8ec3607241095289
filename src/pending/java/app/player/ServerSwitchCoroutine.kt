/*
 * Resolves the owner profile's server on the IO dispatcher, then either loads the profile in full
 * or starts it directly. A result of 0 sends every held state, counter and the controller to
 * loadProfile, together with the owner, a null argument and true. Any other result calls
 * startProfile with a smaller subset. The class only forwards its constructor values, so their
 * order must match the parameter lists of those two functions.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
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
    private val playbackCounter: CounterState,
    private val listState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val retryCounter: CounterState,
    private val overlay: PlayerOverlay,
    private val bufferState: MutableState<Any?>,
    private val qualityState: MutableState<Any?>,
    private val audioState: MutableState<Any?>,
    private val subtitleState: MutableState<Any?>,
    private val controlsState: MutableState<Any?>,
    private val positionCounter: CounterState,
    private val context: Context,
    private val controller: StreamController,
    private val mirrorState: MutableState<Any?>,
    private val labelState: MutableState<Any?>,
    private val lockState: MutableState<Any?>,
    private val autoPlay: Boolean,
    private val focusCounter: CounterState,
) {
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                // Only the resolution call runs on IO; the branch and both calls go on in the
                // caller's context.
                repository.resolveServerUrl(owner)
            }
        // The result is compared only with 0, so every nonzero value, whatever it means, takes the
        // startProfile path.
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
            startProfile(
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
