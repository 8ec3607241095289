/*
 * The window facts the screens read from WindowSizeLocal and that MainScreenContent hands to the
 * workspace's tab change: whether the window is compact (a phone in portrait) and whether motion
 * is to be reduced (the reduceAnimation setting). MainScreen makes it from the configuration and
 * the settings.
 */
package app.player;

public final class ActionHandler2 {
    public final boolean compact;
    public final boolean reducedMotion;
    /** The device's quality tier (ChannelUi.ChannelLogo scales its logo requests by it); BALANCED unless a screen sets it. */
    public QualityLevel level = QualityLevel.BALANCED;
    /** True while the ambient backdrop is off (AmbientUi then draws a plain background): reduced motion. */
    public final androidx.compose.runtime.State<Boolean> ambientState;

    public ActionHandler2(boolean compact, boolean reducedMotion) {
        this.compact = compact;
        this.reducedMotion = reducedMotion;
        this.ambientState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(reducedMotion,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isCompact() {
        return compact;
    }

    /* A low-memory device (the LITE tier): the hero cards ask for smaller artwork. */
    public boolean isLowMemory() {
        return level == QualityLevel.LITE;
    }

    public boolean prefersReducedMotion() {
        return reducedMotion;
    }
}
