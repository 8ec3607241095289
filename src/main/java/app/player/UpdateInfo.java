/*
 * The outcome of one update check: the server's version name (with "(Build #n)" when only the
 * build number is newer), its release notes, and whether it is newer than this build.
 */
package app.player;

public final class UpdateInfo {
    public final String version;
    public final String notes;
    public final boolean isUpdateAvailable;

    public UpdateInfo(String version, String notes, boolean isUpdateAvailable) {
        this.version = version;
        this.notes = notes;
        this.isUpdateAvailable = isUpdateAvailable;
    }
}
