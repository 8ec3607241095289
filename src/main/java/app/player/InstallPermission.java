/*
 * Whether this app may open the package installer: before Android 8 any app may; from Android 8
 * the user must allow installs from this source (REQUEST_INSTALL_PACKAGES).
 */
package app.player;

import android.content.Context;
import android.os.Build;

public final class InstallPermission {
    private InstallPermission() {
    }

    public static boolean canInstall(Context context) {
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }
}
