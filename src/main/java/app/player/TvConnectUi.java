/*
 * The Wi-Fi remote's press handlers (the TvConnect dialog statics, with Compose node
 * helpers under this name): sendKey sends one key to the chosen TV, sendToTv one volume step.
 * Each plays a haptic and launches the send on the screen's scope.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TvConnectUi {
    private TvConnectUi() {
    }

    /* Compose members merged under this name: updateIfChanged (also setValue, applyNodeValue) is
       Updater.set; mixBits (also updateChangedFlags) is RecomposeScopeImplKt.updateChangedFlags. */
    public static void updateIfChanged(Object value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void setValue(Object value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static void applyNodeValue(Object value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static int mixBits(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * With no chosen device, it only shows a short toast in the chosen language and returns.
     * Otherwise it plays a haptic, then launches the connect task on scope with the device, both
     * strings and the holder the task receives.
     */
    public static final void sendKey(final Context context, final boolean indonesian, final Object haptics, final CoroutineScope scope, final MutableState state, final MutableState mutableState, final String str, final String str2) {
        final DiscoveredDevice discoveredDevice = (DiscoveredDevice) state.getValue();
        if (discoveredDevice == null) {
            Toast.makeText(context, indonesian ? "Hubungkan ke TV terlebih dahulu" : "Connect to a TV first", 0).show();
            return;
        }

        TvConnectTaskKt.performRemoteHaptic(haptics);
        // The device is read before launching, so the task keeps the device chosen at tap time
        // even if the selection changes while it runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TvConnectTask(discoveredDevice, str, str2, indonesian, mutableState, null));
    }

    /**
     * Unlike connectToTv, it silently does nothing when no device is chosen: no toast and no
     * haptic.
     */
    public static final void sendToTv(Object haptics, CoroutineScope scope, MutableState state, boolean indonesian, MutableState state2, String str, String str2) {
        DiscoveredDevice device = (DiscoveredDevice) state.getValue();
        if (device != null) {
            TvConnectTaskKt.performRemoteHaptic(haptics);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TvSendAction(device, str, str2, indonesian, state2, null));
        }
    }

    /* The material Rounded SwapHoriz icon (the streaming card's fallback-format row). */
    public static androidx.compose.ui.graphics.vector.ImageVector getSwapHorizIcon() {
        return androidx.compose.material.icons.rounded.SwapHorizKt.getSwapHoriz(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
