/*
 * Cache of the playlist action bar's Rounded.Link icon, built on first use by the bar itself.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SizeOps {
    public static ImageVector linkIcon;

    // Compose's type of a key event (KeyEvent_androidKt.getType), through its Kotlin bridge.
    public static int eventType(android.view.KeyEvent event) {
        return KeyEventTypes.of(event);
    }

    // Two ints packed into one long, as Compose packs an IntSize or IntOffset (first in the high half).
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    // The sign-out icon (material AutoMirrored Rounded Logout).
    public static ImageVector A() {
        return androidx.compose.material.icons.automirrored.rounded.LogoutKt.getLogout(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE);
    }
}
