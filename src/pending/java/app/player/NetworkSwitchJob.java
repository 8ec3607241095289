/*
 * Handles a network change by updating the network that StreamRanker ranks for and clearing stream
 * caches, and then moves the current stream onto the new route when either watched state is true.
 * h builds a fresh copy through i with the given continuation and runs l on it with EA0.a. i
 * copies every field, so the job can be started again. l first compares a network string with
 * StreamRanker.currentNetwork. It then chooses between a soft handoff that keeps playing from the
 * buffer and startFallback.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.ConcurrentHashMap;

import app.player.EA0;
import app.player.GL;
import app.player.Io;
import app.player.Mz;
import app.player.O20;
import app.player.TD;
import app.player.V20;
import app.player.ag;
import app.player.cY;
import app.player.eK;
import app.player.kt0;
import app.player.lb;
import app.player.wY;
import app.player.zp;

public final class NetworkSwitchJob extends kt0 implements TD {
    public final StreamController controller;
    public final String networkLabel;
    public final PrefsRepository prefs;
    public final wY cellState;
    public final wY wifiState;
    public final cY scope;

    public NetworkSwitchJob(PrefsRepository ctx, StreamController state0, String label, cY scope, wY reconnectTrigger, wY errorResolved, Io continuation) {
        super(2, continuation);
        this.prefs = ctx;
        this.controller = state0;
        this.networkLabel = label;
        this.scope = scope;
        this.cellState = reconnectTrigger;
        this.wifiState = errorResolved;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        NetworkSwitchJob job = (NetworkSwitchJob) i((zp) obj, (Io) obj2);
        EA0 unit = EA0.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Io i(Object obj, Io continuation) {
        wY cell = this.cellState;
        wY wifi = this.wifiState;
        PrefsRepository ctx = this.prefs;
        String networkLabel = this.networkLabel;
        cY counter = this.scope;
        return new NetworkSwitchJob(ctx, this.controller, networkLabel, counter, cell, wifi, continuation);
    }

    @Override
    public final Object l(Object obj) {
        O20.t(obj);
        boolean onlyWifi = prefs.isOnlyWifi();
        String newNetwork = onlyWifi ? "cell" : "wifi";
        ConcurrentHashMap stats = StreamRanker.streamStats;
        // Clearing the caches and incrementing the counter behind scope happen only when the
        // network string actually changes, so repeated calls for the same network leave both
        // alone.
        if (!newNetwork.equals(StreamRanker.currentNetwork)) {
            StreamRanker.currentNetwork = onlyWifi ? "cell" : "wifi";
            StreamCaches.clearCaches();
            cY counter = this.scope;
            Console console = LiveTvUseCases.console;
            LiveTvUseCases.setCounterValue(((V20) counter).k() + 1, this.scope);
        }
        // Both wY values are unboxed as Boolean, so each must hold a non-null Boolean.
        if ((Boolean) this.cellState.getValue() || (Boolean) this.wifiState.getValue()) {
            StreamController controller = this.controller;
            if (controller.currentSource != null) {
                String networkLabel = this.networkLabel;
                controller.getClass();
                eK.l(networkLabel, "networkLabel");
                MediaInfo2 source = controller.currentSource;
                // LocalSource items are skipped entirely; only non-local sources are moved to the
                // new route.
                if (source != null && !(source instanceof LocalSource)) {
                    GL decoyJob = controller.decoyJob;
                    // Any earlier decoyJob gets a(null) before a new one may take its place, and
                    // the warming and paused flags are cleared for the new attempt.
                    if (decoyJob != null) {
                        decoyJob.a(null);
                    }
                    controller.isWarming = false;
                    controller.isPaused = false;
                    ExoPlayer player = controller.player;
                    Mz engine = (Mz) player;
                    // Buffered amount is K() minus G0(), with 0 as the floor. Example: 9000 and
                    // 5500 give 3500, which is at least 2500, so with f() equal to 3 and k0() true
                    // the soft handoff runs. The log then shows 3, after integer division by 1000.
                    long buffered = engine.K() - engine.G0();
                    if (buffered < 0) {
                        buffered = 0;
                    }
                    // Keep playing from the buffer while the route refreshes, if enough is buffered.
                    if (engine.f() == 3 && ((lb) player).k0() && buffered >= 2500) {
                        controller.appendLog("Soft Handoff (" + networkLabel + "): tahan buffer " + (buffered / 1000) + "d sambil segarkan rute");
                        SoftHandoffBlock softHandoffBlock = new SoftHandoffBlock(networkLabel, null, controller, source);
                        // The launched block is kept in decoyJob so the next switch can reach it.
                        controller.decoyJob = ag.C(controller.scope, null, null, softHandoffBlock, 3);
                    } else {
                        // Every other case, including less than 2500 buffered, goes straight to
                        // startFallback with the label.
                        controller.startFallback(source, networkLabel);
                    }
                }
            }
        }
        return EA0.a;
    }
}
