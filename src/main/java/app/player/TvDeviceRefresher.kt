/*
 * Reads the last saved TV address and runs DeviceDiscovery with it on the IO dispatcher. It then
 * publishes the found list, picks and saves a device, and writes a status line in the chosen
 * language. Last, it turns the refreshing flag off.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One scan of the Wi-Fi remote's TV list, launched by the scan button; a plain suspend block for
// launch (receiver scope, completion), the continuation argument is unused.
class TvDeviceRefresher(
    private val prefs: PinRepository,
    private val isIndonesian: Boolean,
    private val discoveredDevices: MutableState<Any?>,
    private val selectedDevice: MutableState<Any?>,
    private val selectedAddress: MutableState<Any?>,
    private val statusText: MutableState<Any?>,
    private val isRefreshing: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /**
   * Starts run() at once on the calling thread with completion as its continuation. The return
   * value is either run's result or the suspension marker, which is the contract a suspend block
   * needs.
   */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
    suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

  suspend fun run() {
    // The saved address is read before scanning and handed to DeviceDiscovery.
    val last = prefs.getLastTvIp()
    val devices = withContext(Dispatchers.IO) {
        DeviceDiscovery(last)()
    }

    discoveredDevices.value = devices
    // With no devices found, selectedDevice and selectedAddress keep their earlier values, and
    // only the status text changes.
    if (devices.isEmpty()) {
        statusText.value = if (isIndonesian) {
            "TV belum terdeteksi — pastikan CastHub terbuka di TV & 1 Wi-Fi, atau isi IP manual."
        } else {
            "No TV found — open CastHub on TV on same Wi-Fi, or enter IP."
        }
    } else {
        // Keeps the current pick when a device with the same host is still in the new list;
        // otherwise it falls back to the first one. For example, if .5 was selected and the scan
        // finds .7 and .5, .5 stays.
        val current = selectedDevice.value as DiscoveredDevice?
        val updated = devices.firstOrNull { current != null && it.host == current.host } ?: devices.first()
        selectedDevice.value = updated
        prefs.setLastTvIp(updated.host)
        selectedAddress.value = updated.host
        
        val prefix = if (isIndonesian) {
            "Terhubung ke "
        } else {
            "Connected to "
        }
        statusText.value = "${prefix}${updated.name} (${updated.host})"
    }
    
    // Set on both branches, so the refreshing flag drops whether or not a TV was found.
    isRefreshing.value = false
  }
}
