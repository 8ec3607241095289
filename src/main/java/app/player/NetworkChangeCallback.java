/*
 * Network callback used two ways, chosen by mode. Mode 0 tracks the active network for a
 * NetworkMonitor2 and, when it switches, posts a delayed notice labelled by transport type. Other
 * modes forward availability changes to a NetworkBridge; this class holds mode 0.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * 0 drives NetworkMonitor2; onAvailable sends any other value to NetworkBridge, but onLost
     * does that only for 1.
     */
    public final int mode;
    public final Object owner;

    public NetworkChangeCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                long networkHandle = network.getNetworkHandle();
                NetworkMonitor2 networkMonitor2 = (NetworkMonitor2) this.owner;
                Long previousHandle = networkMonitor2.networkHandle;
                // The new handle is always stored, even when no notice is posted.
                networkMonitor2.networkHandle = Long.valueOf(networkHandle);
                // No notice is posted for the first network seen or when the same network
                // reappears.
                if (previousHandle != null && previousHandle.longValue() != networkHandle) {
                    NetworkCapabilities networkCapabilities = ((NetworkMonitor2) this.owner).connectivityManager.getNetworkCapabilities(network);
                    String str = "Jaringan baru";
                    if (networkCapabilities != null) {
                        // The label follows the Android transport types Wi-Fi, cellular and
                        // Ethernet; any other transport, or missing capabilities, keeps the
                        // fallback label.
                        if (networkCapabilities.hasTransport(1)) {
                            str = "Wi-Fi";
                        } else if (networkCapabilities.hasTransport(0)) {
                            str = "Seluler";
                        } else if (networkCapabilities.hasTransport(3)) {
                            str = "Ethernet";
                        }
                    }
                    NetworkMonitor2 networkMonitor22 = (NetworkMonitor2) this.owner;
                    DelayedRunnable delayedRunnable = networkMonitor22.pendingRunnable;
                    if (delayedRunnable != null) {
                        // Cancelling the pending notice before posting a new one means rapid
                        // switches within 650 ms announce only the last network.
                        networkMonitor22.mainHandler.removeCallbacks(delayedRunnable);
                    }
                    NetworkMonitor2 networkMonitor23 = (NetworkMonitor2) this.owner;
                    DelayedRunnable delayedRunnable2 = new DelayedRunnable(networkMonitor23, 17, str);
                    networkMonitor23.pendingRunnable = delayedRunnable2;
                    networkMonitor23.mainHandler.postDelayed(delayedRunnable2, 650L);
                }
                break;
            default:
                // The other modes (NetworkBridge) do nothing here.
                break;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes no action on loss beyond the superclass.
                super.onLost(network);
                break;
            default:
                super.onLost(network);
                break;
        }
    }
}
