/*
 * The setting cards' row divider as the playback card calls it (see CoroutineUtils.drawDivider).
 */
package app.player;

public final class CardSurface {
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        CoroutineUtils.drawDivider(modifier, thickness, color, composer, changed, mask);
    }
}
