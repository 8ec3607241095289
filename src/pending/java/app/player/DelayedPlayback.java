/*
 * Runnable that applies a pending playback request to a session's player and readies it before
 * handing over the listener. It reads the player from the session's owner, applies the request
 * through YL.R, then prepares an idle player or restarts an ended one. It starts playback only
 * when asked to and when command 1 is allowed. Last, it passes the listener to owner.f.n.
 */
package app.player;

import android.util.SparseBooleanArray;

import app.player.PS;
import app.player.S9;
import app.player.WU;
import app.player.YL;
import app.player.Z70;
import app.player.mU;
import app.player.nU;
import app.player.u50;

public final class DelayedPlayback implements Runnable {
    public final S9 session;
    public final nU request;
    public final boolean playWhenReady;
    public final mU listener;

    public DelayedPlayback(S9 session, nU request, boolean playWhenReady, mU listener) {
        this.session = session;
        this.request = request;
        this.playWhenReady = playWhenReady;
        this.listener = listener;
    }

    @Override
    public final void run() {
        WU owner = (WU) this.session.q;
        Z70 player = owner.f.t;
        YL.R(player, this.request);
        // Prepare an idle player and restart an ended one before the request is answered
        int state = player.f();
        // Each step runs only if the player allows the matching command: 2 to prepare from state
        // 1, 4 to call E0 from state 4.
        if (state == 1) {
            if (player.K0(2)) {
                player.a();
            }
        } else if (state == 4 && player.K0(4)) {
            player.E0();
        }
        boolean playWhenReady = this.playWhenReady;
        if (playWhenReady && player.K0(1)) {
            player.h();
        }
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i : new int[]{31, 2}) {
            PS.O(!false);
            sparseBooleanArray.append(i, true);
        }
        if (playWhenReady) {
            PS.O(!false);
            sparseBooleanArray.append(1, true);
        }
        Object commands = u50.b;
        PS.O(!false);
        mU item = this.listener;
        // The listener is handed over only after the player's state was adjusted, so it sees the
        // prepared player.
        owner.f.n(item);
    }
}
