/*
 * Kotlin's Result helpers: app.player.ResultKt as its callers name it (h =
 * createFailure, t = throwOnFailure), with two icons kept in the same class.
 */
package app.player;


public final class O20 extends ResultKt {
    // The LAN-remote row's icon, built on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /* The track panel's subtitle header icon (material Rounded Subtitles). */
    public static androidx.compose.ui.graphics.vector.ImageVector n() {
        return androidx.compose.material.icons.rounded.SubtitlesKt.getSubtitles(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
