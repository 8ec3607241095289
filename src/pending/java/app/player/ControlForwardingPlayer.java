/*
 * Wraps an ExoPlayer in an lb forwarding player (mode 1) that always advertises commands 6 through
 * 9. Two pairs of overrides send their calls to the two listeners of the MediaNotificationHelper
 * instead of the wrapped player: U and o0 go to primaryListener, B0 and C0 to secondaryListener.
 * i0 and t always report true.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.dg;
import app.player.lb;
import app.player.u50;
import app.player.y50;

public final class ControlForwardingPlayer extends lb {
    public final MediaNotificationHelper sessionHolder;

    public ControlForwardingPlayer(MediaNotificationHelper sessionHolder, ExoPlayer player) {
        super(1, player);
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void B0() {
        this.sessionHolder.secondaryListener.a();
    }

    @Override
    public final void C0() {
        this.sessionHolder.secondaryListener.a();
    }

    @Override
    public final u50 G() {
        // Copies the wrapped player's command set into a dg builder and adds 6, 7, 8 and 9, so
        // those appear available even when the wrapped player lacks them.
        u50 commands = ((y50) this.b).G();
        commands.getClass();
        dg builder = new dg();
        builder.b(commands.a);
        builder.a(9);
        builder.a(8);
        builder.a(7);
        builder.a(6);
        return new u50(builder.c());
    }

    @Override
    public final boolean K0(int command) {
        // Must agree with G: commands 6 to 9 always report true, and every other command is
        // answered by the wrapped player.
        switch (command) {
            case 6:
            case 7:
            case 8:
            case 9:
                return true;
            default:
                return ((y50) this.b).K0(command);
        }
    }

    @Override
    public final void U() {
        this.sessionHolder.primaryListener.a();
    }

    @Override
    public final boolean i0() {
        return true;
    }

    @Override
    public final void o0() {
        this.sessionHolder.primaryListener.a();
    }

    @Override
    public final boolean t() {
        return true;
    }
}
