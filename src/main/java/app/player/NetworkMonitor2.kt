/*
 * Tracks the default network through a callback object that holds this monitor, with register and
 * unregister bracketing its lifetime. register records the active network's handle before
 * registering the callback. It sets the flag only when every step succeeds. unregister first
 * cancels any pending runnable on the main handler, even when nothing is registered.
 */
package app.player

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

/**
 * Registers [networkCallback] as the default network callback and keeps the
 * handle of the active network while registered.
 */
internal class NetworkMonitor2(
    context: Context,
    val listener: ActionHandler3,
) {
    @JvmField
    val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var pendingRunnable: DelayedRunnable? = null

    /** Handle of the tracked network; null when unknown or not registered. */
    @JvmField
    @Volatile
    var networkHandle: Long? = null

    @Volatile
    var registered: Boolean = false

    val networkCallback = NetworkChangeCallback(0, this)

    fun register() {
        if (registered) return
        // An exception here leaves registered false, so a later register call tries again.
        runCatching {
            val activeNetwork = connectivityManager.activeNetwork
            networkHandle = activeNetwork?.networkHandle
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            registered = true
        }
    }

    fun unregister() {
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingRunnable = null
        if (!registered) return
        // A failing unregister is ignored and the state still resets.
        runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
        registered = false
        networkHandle = null
    }
}
