/*
 * The bodies TvConnectUi launches for one remote press: TvConnectTask sends a key, TvSendAction a
 * volume step, to the chosen TV. The command goes out on the IO pool; then the status holder tells
 * how it went, in the chosen language. Both are plain suspend blocks for launch (receiver scope,
 * completion); the trailing continuation argument of their constructors is unused.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun sendAndReport(
    device: DiscoveredDevice, action: String, paramKey: String, value: String,
    shown: String, indonesian: Boolean, status: MutableState<Any?>,
) {
    val ok = withContext(Dispatchers.IO) { sendDeviceCommand(device.host, device.port, action, paramKey, value) }
    status.value = when {
        ok -> shown
        indonesian -> "TV tidak merespons (${device.host})"
        else -> "TV did not respond (${device.host})"
    }
}

class TvConnectTask(
    private val device: DiscoveredDevice,
    private val code: String,
    private val label: String,
    private val indonesian: Boolean,
    private val status: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { sendAndReport(device, "key", "code", code, (if (indonesian) "Tombol: " else "Key: ") + label, indonesian, status) }
            .startCoroutineUninterceptedOrReturn(completion)
}

class TvSendAction(
    private val device: DiscoveredDevice,
    private val dir: String,
    private val label: String,
    private val indonesian: Boolean,
    private val status: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { sendAndReport(device, "vol", "dir", dir, "Volume: $label", indonesian, status) }
            .startCoroutineUninterceptedOrReturn(completion)
}

// The short tick a remote press gives (HapticFeedbackType 9, text handle move).
fun performRemoteHaptic(haptics: Any?) {
    (haptics as? HapticFeedback)?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
