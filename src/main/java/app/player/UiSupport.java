/*
 * Compose's KeyEventType equality (equals-impl0, which Java can't name) for the raw types that
 * SizeOps.eventType returns.
 */
package app.player;

public final class UiSupport {
    public static boolean typeEquals(int first, int second) {
        return first == second;
    }

    public static int keyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /* The status card's Offline badge icon (material Rounded.CloudOff). */
    public static androidx.compose.ui.graphics.vector.ImageVector offlineIcon() {
        return androidx.compose.material.icons.rounded.CloudOffKt.getCloudOff(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
