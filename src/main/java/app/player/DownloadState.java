/*
 * What the update dialog shows while an update APK is fetched and installed: the download in
 * progress, the finished file waiting for install permission, the file ready to install, or the
 * error that ended the download.
 */
package app.player;

public interface DownloadState {
}
