/*
 * ColorKt.Color(long): an ARGB value as a packed colour.
 */
package app.player;

public final class Graphics {
    public static long fromArgb(long argb) {
        return ColorFactory.fromArgb(argb);
    }

    /* The match card's reminder mark (Rounded.NotificationsActive). */
    public static androidx.compose.ui.graphics.vector.ImageVector badgeIcon() {
        return androidx.compose.material.icons.rounded.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
