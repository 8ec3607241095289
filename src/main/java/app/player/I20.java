/*
 * The Spacer outline: a(composer, modifier) is SpacerKt.Spacer(modifier).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class I20 {
    public static void a(Composer composer, Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }

    /* The stream check's "slow" badge icon (Rounded.Schedule). */
    public static androidx.compose.ui.graphics.vector.ImageVector g() {
        return androidx.compose.material.icons.rounded.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
