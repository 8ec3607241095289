/* The restart block of NodeUpdater.DeviceCard (see TvConnectDialogBlock). */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one NodeUpdater.DeviceCard call; when invoked with a composer, it calls
 * DeviceCard again with exactly those values. The second argument is not read; instead the stored
 * changed bits, with their lowest bit set, go through TvConnectUi.mixBits to form the changed
 * argument of that call.
 */
public final class DeviceCardBlock implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final long color;
    public final long tint;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public DeviceCardBlock(ImageVector icon, String label, long color, long tint, Modifier modifier, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.tint = tint;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        NodeUpdater.DeviceCard(icon, label, color, tint, modifier, onClick, Composer.of(composer), TvConnectUi.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
