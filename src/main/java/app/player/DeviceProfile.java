/*
 * The device profile that ProfileLocals.deviceProfile provides to the cards: whether the window is
 * compact and the quality tier (ServiceFactory kind 10 builds the default, not compact, BALANCED).
 * The two int arguments of that constructor call have no reader in the code, so they are not kept.
 */
package app.player;

public final class DeviceProfile {
    public final boolean compact;
    public final QualityLevel level;

    public DeviceProfile(boolean compact, int columns, int rows, QualityLevel level) {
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
