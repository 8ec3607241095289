/*
 * Icon getters the settings cards call: the material Rounded icons of the same names.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MonitorKt;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.material.icons.rounded.SpeedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stateless getters, each returning the Rounded variant of one material icon from Icons.Rounded;
 * changing the Kt class here changes the icon every caller shows.
 */
public final class IconFilter {
    public static ImageVector getMonitorIcon() {
        return MonitorKt.getMonitor(Icons.Rounded.INSTANCE);
    }

    public static ImageVector getSpeedIcon() {
        return SpeedKt.getSpeed(Icons.Rounded.INSTANCE);
    }

    /**
     * Unlike the other getters, this name has no Icon suffix; renaming it breaks every caller that
     * uses it.
     */
    public static ImageVector getRefresh() {
        return RefreshKt.getRefresh(Icons.Rounded.INSTANCE);
    }

    public static ImageVector getSearchIcon() {
        return androidx.compose.material.icons.rounded.SearchKt.getSearch(Icons.Rounded.INSTANCE);
    }

    public static ImageVector getSyncIcon() {
        return androidx.compose.material.icons.rounded.SyncKt.getSync(Icons.Rounded.INSTANCE);
    }
}
