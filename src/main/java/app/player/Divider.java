/*
 * material3 HorizontalDivider as the setting cards call it (see CoroutineUtils.drawDivider).
 */
package app.player;

public class Divider {
    public static void b(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        CoroutineUtils.drawDivider(modifier, thickness, color, composer, changed, mask);
    }
}
