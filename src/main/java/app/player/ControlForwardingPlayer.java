/*
 * Wraps an ExoPlayer in a forwarding player that always advertises commands 6 through 9 (seek to
 * previous/next, media item or not). Two pairs of overrides send their calls to the two listeners
 * of the MediaNotificationHelper instead of the wrapped player: previous goes to primaryListener,
 * next to secondaryListener. hasPreviousMediaItem and hasNextMediaItem always report true.
 */
package app.player;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class ControlForwardingPlayer extends ForwardingPlayer {
    public final MediaNotificationHelper sessionHolder;

    public ControlForwardingPlayer(MediaNotificationHelper sessionHolder, ExoPlayer player) {
        super(player);
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void seekToNext() {
        this.sessionHolder.secondaryListener.a();
    }

    @Override
    public final void seekToNextMediaItem() {
        this.sessionHolder.secondaryListener.a();
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        // Copies the wrapped player's command set into a builder and adds 6, 7, 8 and 9, so
        // those appear available even when the wrapped player lacks them.
        Player.Commands commands = getWrappedPlayer().getAvailableCommands();
        commands.getClass();
        Player.Commands.Builder builder = new Player.Commands.Builder();
        builder.addAll(commands);
        builder.add(9);
        builder.add(8);
        builder.add(7);
        builder.add(6);
        return builder.build();
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        // Must agree with getAvailableCommands: commands 6 to 9 always report true, and every other command is
        // answered by the wrapped player.
        switch (command) {
            case 6:
            case 7:
            case 8:
            case 9:
                return true;
            default:
                return getWrappedPlayer().isCommandAvailable(command);
        }
    }

    @Override
    public final void seekToPrevious() {
        this.sessionHolder.primaryListener.a();
    }

    @Override
    public final boolean hasPreviousMediaItem() {
        return true;
    }

    @Override
    public final void seekToPreviousMediaItem() {
        this.sessionHolder.primaryListener.a();
    }

    @Override
    public final boolean hasNextMediaItem() {
        return true;
    }
}
