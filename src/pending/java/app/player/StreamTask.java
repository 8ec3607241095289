/*
 * Task value that exposes a start, an end and headers through YS, and passes a target taken from
 * the session to the callback when a() runs. e() always returns null.
 */
package app.player;

import java.util.Map;

import app.player.PD;
import app.player.XR;
import app.player.YS;
import app.player.gN;
import app.player.lJ;
import app.player.lN;

public final class StreamTask implements YS {
    public final int start;
    public final int end;
    public final Map headers;
    public final gN controller;
    public final lN session;
    public final PD callback;

    public StreamTask(int start, int end, Map map, gN provider, lN analyzer, PD callback) {
        this.start = start;
        this.end = end;
        this.headers = map;
        this.controller = provider;
        this.session = analyzer;
        this.callback = callback;
    }

    @Override
    public final void a() {
        boolean preferAlternate = controller.z();
        PD action = callback;
        lN owner = session;
        // Prefer the alternate target when it exists.
        if (preferAlternate) {
            XR xr = ((lJ) owner.n.J.c).X;
            if (xr != null) {
                action.b(xr.v);
                return;
            }
        }
        action.b(((lJ) owner.n.J.c).v);
    }

    @Override
    public final Map b() {
        return this.headers;
    }

    @Override
    public final int c() {
        return this.start;
    }

    @Override
    public final int d() {
        return this.end;
    }

    @Override
    public final PD e() {
        return null;
    }
}
