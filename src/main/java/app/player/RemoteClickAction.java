/*
 * Two presses of the Wi-Fi remote (TvRemoteScreen), one class as the build merged them: the scan
 * button (a scan for TVs, NodeUpdater.startTvScan, with the screen's holders) and the cast card
 * (the offered channel plays on the chosen TV, TvCastTask; with no TV chosen, only a short toast).
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The cast flag chooses the branch in invoke, and each constructor fills only the fields that its
 * branch reads.
 */
public final class RemoteClickAction implements Action {
    public final boolean cast;
    public final boolean indonesian;
    public final CoroutineScope scope;
    public final StateHolder4 status;
    public final StateHolder4 currentDevice;
    /**
     * The scan constructor sets scanning, prefs, devices and address, while the cast constructor
     * sets item, context, haptics and onCast; whichever set a constructor skips stays null.
     */
    public StateHolder4 scanning;
    public PinRepository prefs;
    public StateHolder4 devices;
    public StateHolder4 address;
    public ChannelItem item;
    public Context context;
    public HapticFeedback haptics;
    public Function0 onCast;

    public RemoteClickAction(boolean indonesian, CoroutineScope scope, StateHolder4 scanning, StateHolder4 status, PinRepository prefs,
            StateHolder4 devices, StateHolder4 currentDevice, StateHolder4 address) {
        this.cast = false;
        this.indonesian = indonesian;
        this.scope = scope;
        this.scanning = scanning;
        this.status = status;
        this.prefs = prefs;
        this.devices = devices;
        this.currentDevice = currentDevice;
        this.address = address;
    }

    public RemoteClickAction(ChannelItem item, Context context, boolean indonesian, HapticFeedback haptics, CoroutineScope scope,
            StateHolder4 currentDevice, Function0 onCast, StateHolder4 status) {
        this.cast = true;
        this.item = item;
        this.context = context;
        this.indonesian = indonesian;
        this.haptics = haptics;
        this.scope = scope;
        this.currentDevice = currentDevice;
        this.onCast = onCast;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        if (!cast) {
            // The scan branch hands every holder from the first constructor to startTvScan and
            // does nothing else.
            NodeUpdater.startTvScan(indonesian, scope, scanning, status, prefs, devices, currentDevice, address);
            return Unit.INSTANCE;
        }
        // The chosen TV is read when the button is pressed, not when the action is built, so it
        // reflects the latest selection.
        DiscoveredDevice device = (DiscoveredDevice) currentDevice.getValue();
        if (device == null) {
            // Duration 0 is Toast.LENGTH_SHORT, and the text follows the indonesian flag; on this
            // path no haptic feedback plays and no task is launched.
            Toast.makeText(context, indonesian ? "Hubungkan ke TV terlebih dahulu" : "Connect to a TV first", 0).show();
            return Unit.INSTANCE;
        }
        // Haptic feedback plays only once a target device is known.
        TvConnectTaskKt.performRemoteHaptic(haptics);
        // The cast runs as a coroutine in the screen's scope, so invoke returns at once;
        // TvCastTask receives the device, item, language flag, status holder and onCast.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TvCastTask(device, item, indonesian, status, onCast, null));
        return Unit.INSTANCE;
    }
}
