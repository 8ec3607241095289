/*
 * A finished, validated update APK handed to the system installer; the dialog's Install button
 * opens the installer again for the same file.
 */
package app.player;

import java.io.File;

public final class ReadyToInstallState implements DownloadState {
    public final File file;

    public ReadyToInstallState(File file) {
        this.file = file;
    }
}
