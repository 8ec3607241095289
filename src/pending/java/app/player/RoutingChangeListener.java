/*
 * Forwards audio routing changes to the bridge's sink, but only while the bridge still holds a
 * listener and a routed device exists.
 */
package app.player;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final NetworkBridge bridge;

    public RoutingChangeListener(NetworkBridge networkBridge) {
        this.bridge = networkBridge;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        NetworkBridge networkBridge = this.bridge;
        // getRoutedDevice can return null when nothing is routed, so both the listener and the
        // device must be present before routeTo is called.
        if (((RoutingChangeListener) networkBridge.listener) != null && audioRouting.getRoutedDevice() != null) {
            ((RouteSink) networkBridge.sink).routeTo(audioRouting.getRoutedDevice());
        }
    }
}
