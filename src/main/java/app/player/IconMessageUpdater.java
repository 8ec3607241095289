/*
 * Restart block of PlaylistScreens.IconMessage: recomposes the row with the same arguments.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

/**
 * Compose runs invoke when this IconMessage scope is invalidated, and the call is replayed with
 * the captured arguments.
 */
public final class IconMessageUpdater implements Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final ImageVector icon;
    private final String label;
    private final long tint;
    private final Action onClick;
    /**
     * Flags from the first call; defaults is that call's default-parameter mask and is passed back
     * unchanged.
     */
    private final int changed;
    private final int defaults;

    public IconMessageUpdater(ImageVector icon, String label, long tint, Action onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        // ORing bit 1 into changed and passing it through updateChangedFlags follows the Compose
        // restart-block convention; the Integer argument is ignored.
        PlaylistScreens.IconMessage(icon, label, tint, onClick, Composer.of(composer), TvConnectUi.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
