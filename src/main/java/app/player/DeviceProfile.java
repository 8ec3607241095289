/*
 * The device profile that ProfileLocals.deviceProfile provides to the cards: whether the window is
 * compact and the quality tier (ServiceFactory kind 10 builds the default, not compact, BALANCED).
 * The two int arguments of that call are the defaults of the UI scale step (1, normal) and the
 * auto-sync hours (12), which VisualMotionSettings holds; nothing reads them here, so they are not kept.
 */
package app.player;

public final class DeviceProfile {
    public final boolean compact;
    public final QualityLevel level;

    public DeviceProfile(boolean compact, int uiScale, int syncHours, QualityLevel level) {
        this.compact = compact;
        this.level = level;
    }

    public boolean isCompact() {
        return compact;
    }

    /* Poster and logo requests decode at the smaller size on the LITE tier. */
    public boolean prefersSmallImages() {
        return level == QualityLevel.LITE;
    }
}
