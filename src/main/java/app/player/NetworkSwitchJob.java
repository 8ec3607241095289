/*
 * Handles a network change by updating the network that StreamRanker ranks for and clearing stream
 * caches, and then moves the current stream onto the new route when either watched state is true.
 * invoke builds a fresh copy through create with the given continuation and runs invokeSuspend on
 * it with EA0.a. create copies every field, so the job can be started again. invokeSuspend first
 * compares a network string with
 * StreamRanker.currentNetwork. It then chooses between a soft handoff that keeps playing from the
 * buffer and startFallback.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class NetworkSwitchJob extends kt0 implements TD {
    public final StreamController controller;
    public final String networkLabel;
    public final PinRepository prefs;
    public final StateHolder4 cellState;
    public final StateHolder4 wifiState;
    public final CounterFlow scope;

    public NetworkSwitchJob(PinRepository ctx, StreamController state0, String label, CounterFlow scope, StateHolder4 reconnectTrigger, StateHolder4 errorResolved, Continuation continuation) {
        super(2, continuation);
        this.prefs = ctx;
        this.controller = state0;
        this.networkLabel = label;
        this.scope = scope;
        this.cellState = reconnectTrigger;
        this.wifiState = errorResolved;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NetworkSwitchJob job = (NetworkSwitchJob) create(obj, (Continuation) obj2);
        Object unit = EA0.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateHolder4 cell = this.cellState;
        StateHolder4 wifi = this.wifiState;
        PinRepository ctx = this.prefs;
        String networkLabel = this.networkLabel;
        CounterFlow counter = this.scope;
        return new NetworkSwitchJob(ctx, this.controller, networkLabel, counter, cell, wifi, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O20.t(obj);
        boolean onlyWifi = prefs.isOnlyWifi();
        String newNetwork = onlyWifi ? "cell" : "wifi";
        ConcurrentHashMap stats = StreamRanker.streamStats;
        // Clearing the caches and incrementing the counter behind scope happen only when the
        // network string actually changes, so repeated calls for the same network leave both
        // alone.
        if (!newNetwork.equals(StreamRanker.currentNetwork)) {
            StreamRanker.currentNetwork = onlyWifi ? "cell" : "wifi";
            ChannelClassifier.clearCaches();
            CounterFlow counter = this.scope;
            counter.setIntValue(counter.getIntValue() + 1);
        }
        // Both StateHolder4 values are unboxed as Boolean, so each must hold a non-null Boolean.
        if ((Boolean) this.cellState.getValue() || (Boolean) this.wifiState.getValue()) {
            StreamController controller = this.controller;
            if (controller.getCurrentSource() != null) {
                String networkLabel = this.networkLabel;
                controller.getClass();
                eK.l(networkLabel, "networkLabel");
                MediaInfo2 source = controller.getCurrentSource();
                // LocalSource items are skipped entirely; only non-local sources are moved to the
                // new route.
                if (source != null && !(source instanceof LocalSource)) {
                    Job decoyJob = controller.getDecoyJob();
                    // Any earlier decoyJob gets a(null) before a new one may take its place, and
                    // the warming and paused flags are cleared for the new attempt.
                    if (decoyJob != null) {
                        decoyJob.cancel(null);
                    }
                    controller.setDecoyTriggered(false);
                    controller.setFailoverTriggered(false);
                    ExoPlayer player = controller.getPlayer();
                    ExoPlayer engine = player;
                    // Buffered amount is K() minus G0(), with 0 as the floor. Example: 9000 and
                    // 5500 give 3500, which is at least 2500, so with f() equal to 3 and k0() true
                    // the soft handoff runs. The log then shows 3, after integer division by 1000.
                    long buffered = engine.getBufferedPosition() - engine.getCurrentPosition();
                    if (buffered < 0) {
                        buffered = 0;
                    }
                    // Keep playing from the buffer while the route refreshes, if enough is buffered.
                    if (engine.getPlaybackState() == 3 && player.isPlaying() && buffered >= 2500) {
                        controller.log("Soft Handoff (" + networkLabel + "): tahan buffer " + (buffered / 1000) + "d sambil segarkan rute");
                        SoftHandoffBlock softHandoffBlock = new SoftHandoffBlock(networkLabel, null, controller, source);
                        // The launched block is kept in decoyJob so the next switch can reach it.
                        controller.setDecoyJob(ag.C(controller.getScope(), null, null, softHandoffBlock, 3));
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
