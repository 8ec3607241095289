/*
 * Sends a play command for one channel to a TV device and reports the result. play runs the send
 * off the main thread, then shows a localized toast on success, or on failure writes the request
 * and a true flag into shared Compose state for observers.
 */
package app.player

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayOnTvAction(
        private val deviceName: String,
        private val request: ChannelItem,
        private val context: Context,
        private val modeState: androidx.compose.runtime.MutableState<*>,
        private val requestState: androidx.compose.runtime.MutableState<ChannelItem?>,
        private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
    ) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        // A plain suspend block for launch (receiver scope, completion).
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
            suspend { play() }.startCoroutineUninterceptedOrReturn(completion)

        suspend fun play() {
            // withContext runs the blocking send on the IO pool, then resumes on the caller's
            // dispatcher, so the toast and state writes below run there.
            val isSuccess = withContext(Dispatchers.IO) {
                sendDeviceCommand(
                        ip = deviceName,
                        port = 8787,
                        action = "play",
                        paramKey = "type",
                        paramVal = request.mediaType.name,
                        streamUrl = request.streamUrl,
                        name = request.name
                )
            }
            if (isSuccess) {
                Toast.makeText(
                        context,
                        if ((modeState.value as AppSettings).language ==
                                        ConnectionType.ID
                        ) "Diputar di TV ($deviceName): ${request.name}"
                        else "Casting to TV ($deviceName): ${request.name}",
                        Toast.LENGTH_SHORT
                )
                        .show()
            } else {
                // Sending failed: remember the request and raise the flag
                requestState.value = request
                loadingState.value = true
            }
        }
    }
