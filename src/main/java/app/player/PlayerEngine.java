/*
 * The ExoPlayer as the player files cast it to, with the member names its callers use:
 * of() wraps the real player once, and each member calls the real one. seekTo(command, position)
 * is the player's seek within the current item (the command is Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, 5).
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEngine {
    public final ExoPlayer player;

    private PlayerEngine(ExoPlayer player) {
        this.player = player;
    }

    public static PlayerEngine of(Object player) {
        return player instanceof PlayerEngine ? (PlayerEngine) player : new PlayerEngine((ExoPlayer) player);
    }

    public long currentPosition() {
        return player.getCurrentPosition();
    }

    public long duration() {
        return player.getDuration();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void play() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int command, long positionMs) {
        player.seekTo(positionMs);
    }

    public androidx.media3.common.TrackSelectionParameters getTrackParameters() {
        return player.getTrackSelectionParameters();
    }

    public void setTrackParameters(androidx.media3.common.TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }
}
