/*
 * Tells StreamResolver whether the active network is Wi-Fi, so remembered protocols are kept per
 * network type ("host_wifi" / "host_cell").
 */
package app.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public final boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
