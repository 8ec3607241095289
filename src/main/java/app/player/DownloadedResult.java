/*
 * A finished, validated update APK that waits for the user to allow installs from this app; on the
 * next resume with the permission granted, ResumeImportObserver hands the file to the installer.
 */
package app.player;

import java.io.File;

public final class DownloadedResult implements DownloadState {
    public final File file;

    public DownloadedResult(File file) {
        this.file = file;
    }
}
