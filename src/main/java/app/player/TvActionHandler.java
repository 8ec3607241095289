/*
 * Two presses of the Wi-Fi remote (TvRemoteScreen), one class as the build merged them: the
 * address row's connect button (the typed address is probed, TvAddressTask) and a number-pad key
 * (the key goes to the chosen TV as TvConnectUi.sendKey sends the D-pad's).
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One handler for two remote presses: a null key means the connect button, a non-null key means a
 * number-pad key.
 */
public final class TvActionHandler implements Action {
    public final String key;
    public final CoroutineScope scope;
    public final boolean indonesian;
    public final StateHolder4 status;
    public final StateHolder4 currentDevice;
    /**
     * These fields are not final because only the connect-button constructor sets them.
     */
    public StateHolder4 address;
    public PinRepository prefs;
    public StateHolder4 showAddress;
    public Context context;
    public HapticFeedback haptics;

    /**
     * Connect-button form: key stays null, and context and haptics stay unset because that branch
     * never reads them.
     */
    public TvActionHandler(CoroutineScope scope, StateHolder4 address, boolean indonesian, PinRepository prefs, StateHolder4 status,
            StateHolder4 currentDevice, StateHolder4 showAddress) {
        this.key = null;
        this.scope = scope;
        this.address = address;
        this.indonesian = indonesian;
        this.prefs = prefs;
        this.status = status;
        this.currentDevice = currentDevice;
        this.showAddress = showAddress;
    }

    /**
     * Number-pad form: address, prefs and showAddress stay unset. The key string is both the code
     * sent and the label shown.
     */
    public TvActionHandler(String key, Context context, boolean indonesian, HapticFeedback haptics, CoroutineScope scope,
            StateHolder4 currentDevice, StateHolder4 status) {
        this.key = key;
        this.context = context;
        this.indonesian = indonesian;
        this.haptics = haptics;
        this.scope = scope;
        this.currentDevice = currentDevice;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        // The key field alone picks the branch, so each instance always takes the same one.
        if (key != null) {
            // Passing key twice makes the status read "Key: " plus the key, or "Tombol: " plus the
            // key. With no chosen TV, sendKey only toasts.
            TvConnectUi.sendKey(context, indonesian, haptics, scope, currentDevice, status, key, key);
        } else {
            // The address is read at press time and trimmed inside the task. A blank one reports
            // no TV found; a found TV becomes current, is saved as the last TV, and closes the
            // address row.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TvAddressTask((String) address.getValue(), indonesian, prefs, status, currentDevice, showAddress, null));
        }
        return Unit.INSTANCE;
    }
}
