package app.player

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.TvDeviceRefresher(
    prefs: PrefsRepository,
    isIndonesian: Boolean,
    discoveredDevices: StateHolder4<Any?>,
    selectedDevice: StateHolder4<Any?>,
    selectedAddress: StateHolder4<Any?>,
    statusText: StateHolder4<Any?>,
    isRefreshing: StateHolder4<Any?>
) {
    val last = prefs.getLastTvIp()
    val devices = CoroutineBuilders.runIn(DispatcherSet.ioDispatcher) {
        DeviceDiscovery(last)
    }

    discoveredDevices.value = devices
    if (devices.isEmpty()) {
        statusText.value = if (isIndonesian) {
            "TV belum terdeteksi — pastikan CastHub terbuka di TV & 1 Wi-Fi, atau isi IP manual."
        } else {
            "No TV found — open CastHub on TV on same Wi-Fi, or enter IP."
        }
    } else {
        val current = selectedDevice.value as TvDevice?
        val updated = devices.firstOrNull { current != null && it.ip == current.ip } ?: CollectionUtils.pickDefault(devices)
        selectedDevice.value = updated
        prefs.setLastTvIp(updated.ip)
        selectedAddress.value = updated.ip
        
        val prefix = if (isIndonesian) {
            "Terhubung ke "
        } else {
            "Connected to "
        }
        statusText.value = "${prefix}${updated.name} (${updated.ip})"
    }
    
    isRefreshing.value = false
}
