/*
 * Forwards launch to the ActivityLauncher held in a LauncherHolder. The holder is read on every
 * call, so a launcher set later is picked up, and calling before one is set throws
 * IllegalStateException.
 */
package app.player;

import java.io.Serializable;

public final class LauncherBridge extends LauncherBase {
    public final LauncherHolder launcher;
    public LauncherBridge(LauncherHolder launcher) {
        super();
        this.launcher = launcher;
    }

    @Override public final void launch(Serializable arg) {
        ActivityLauncher activityLauncher = launcher.launcher;
        if (activityLauncher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        } else {
            activityLauncher.launch(arg);
        }
    }
}
