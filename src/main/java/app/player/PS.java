/*
 * The item sheet's stream-check icons: d0 the check card (Rounded.NetworkCheck), Y the offline badge (Rounded.CloudOff).
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PS {
    public static ImageVector d0() {
        return androidx.compose.material.icons.rounded.NetworkCheckKt.getNetworkCheck(Icons.Rounded.INSTANCE);
    }

    public static ImageVector Y() {
        return androidx.compose.material.icons.rounded.CloudOffKt.getCloudOff(Icons.Rounded.INSTANCE);
    }
}
