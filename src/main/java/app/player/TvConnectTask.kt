/*
 * The bodies TvConnectUi launches for one remote press: TvConnectTask sends a key, TvSendAction a
 * volume step, to the chosen TV; the remote screen's cast card launches TvCastTask (the offered
 * channel plays on the TV) and its connect button TvAddressTask (a typed address is probed). The command goes out on the IO pool; then the status holder tells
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
    shown: String, indonesian: Boolean, status: MutableState<Any?>, streamUrl: String = "", name: String = "",
): Boolean {
    val ok = withContext(Dispatchers.IO) { sendDeviceCommand(device.host, device.port, action, paramKey, value, streamUrl, name) }
    status.value = when {
        ok -> shown
        indonesian -> "TV tidak merespons (${device.host})"
        else -> "TV did not respond (${device.host})"
    }
    return ok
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
        suspend { sendAndReport(device, "key", "code", code, (if (indonesian) "Tombol: " else "Key: ") + label, indonesian, status); Unit }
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
        suspend { sendAndReport(device, "vol", "dir", dir, "Volume: $label", indonesian, status); Unit }
            .startCoroutineUninterceptedOrReturn(completion)
}

class TvCastTask(
    private val device: DiscoveredDevice,
    private val item: ChannelItem,
    private val indonesian: Boolean,
    private val status: MutableState<Any?>,
    private val onCast: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            if (sendAndReport(device, "play", "type", item.mediaType.name, (if (indonesian) "Diputar di TV: " else "Casting to TV: ") + item.name,
                    indonesian, status, item.streamUrl.orEmpty(), item.name)) onCast.invoke()
        }.startCoroutineUninterceptedOrReturn(completion)
}

// A typed address: when a TV answers there it becomes the chosen one (remembered as the last TV) and
// the address row closes; else the status tells none was found.
class TvAddressTask(
    private val address: String,
    private val indonesian: Boolean,
    private val prefs: PinRepository,
    private val status: MutableState<Any?>,
    private val currentDevice: MutableState<Any?>,
    private val showAddress: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            val host = address.trim()
            val device = if (host.isEmpty()) null else LocalNetwork.connectToHost(host)
            if (device == null) {
                status.value = if (indonesian) "TV tidak ditemukan di $host" else "No TV found at $host"
            } else {
                currentDevice.value = device
                prefs.setLastTvIp(device.host)
                showAddress.value = false
                status.value = (if (indonesian) "Terhubung ke " else "Connected to ") + "${device.name} (${device.host})"
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}

// The short tick a remote press gives (HapticFeedbackType 9, text handle move).
fun performRemoteHaptic(haptics: Any?) {
    (haptics as? HapticFeedback)?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
