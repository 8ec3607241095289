/*
 * What the TV side reports on /status and in its discovery reply: the title playing, whether
 * playback runs, and whether the device is in TV mode. A status source that fails gives the empty
 * status.
 */
package app.player;

public final class RemoteStatus {
    public final String playing;
    public final boolean isPlaying;
    public final boolean tvMode;

    public RemoteStatus() {
        this("", false, false);
    }

    public RemoteStatus(String playing, boolean isPlaying, boolean tvMode) {
        this.playing = playing;
        this.isPlaying = isPlaying;
        this.tvMode = tvMode;
    }
}
