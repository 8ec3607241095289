/*
 * Reacts to lifecycle events for a playing stream and runs clean-up and restore work through state
 * holders shared with its creator. Event type 1 restores things: it marks the handler as
 * releasing, cancels any pending recovery job, re-registers the watchdog, replays the controller
 * once, restarts the notification and the optional subtitle server, and resumes playback if a
 * pause was recorded. Event type 2 tears down, but only when neither keepRunning nor keepPlaying
 * is set. It records whether playback was active, pauses it, and launches a RecoveryBlock job
 * after a delay. The single-element arrays and holders let this handler see objects that other
 * code swaps in.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerStateHandler implements xP {
    public final AtomicBoolean $releasing;
    /**
     * job.n holds the coroutine started on event 2; both events cancel it before going on, so at
     * most one recovery job is ever tracked.
     */
    public final sc0 job;
    public final boolean[] startedSubGlobal;
    public final oc0 vodSwitching;
    public final oc0 pendingResume;
    public final zp scope;
    public final wY vpnActive;
    public final NetworkMonitor2[] vodWatchdog;
    public final wY vodErrorMsg;
    public final MediaNotificationHelper[] vodNotificationHelper;
    public final LanServer[] $subtitleServer;
    public final wY subtitleUrl;
    public final wY playerState;
    public final wY keepRunning;
    public final wY keepPlaying;
    public final wY playRequested;
    public final IptvRepository $vodRepo;
    public final StreamNetwork network;
    public final Context context;

    public PlayerStateHandler(AtomicBoolean atomicBoolean, sc0 linkState, Ju capturedState, boolean[] zArr, oc0 booleanHolder, oc0 booleanHolder2, zp coroutineScope, wY stateHolder, NetworkMonitor2[] networkMonitor2Arr, wY stateHolder2, MediaNotificationHelper[] mediaNotificationHelperArr, LanServer[] lanServerArr, wY stateHolder3, wY stateHolder4, wY stateHolder5, wY stateHolder6, wY stateHolder7, IptvRepository iptvRepository, StreamNetwork streamNetwork, Context context) {
        this.$releasing = atomicBoolean;
        this.job = linkState;
        this.startedSubGlobal = zArr;
        this.vodSwitching = booleanHolder;
        this.pendingResume = booleanHolder2;
        this.scope = coroutineScope;
        this.vpnActive = stateHolder;
        this.vodWatchdog = networkMonitor2Arr;
        this.vodErrorMsg = stateHolder2;
        this.vodNotificationHelper = mediaNotificationHelperArr;
        this.$subtitleServer = lanServerArr;
        this.subtitleUrl = stateHolder3;
        this.playerState = stateHolder4;
        this.keepRunning = stateHolder5;
        this.keepPlaying = stateHolder6;
        this.playRequested = stateHolder7;
        this.$vodRepo = iptvRepository;
        this.network = streamNetwork;
        this.context = context;
    }

    @Override
    public final void e(AP source, rP type) {
        // The event's ordinal is mapped through the lookup table to 1 or 2; every other event
        // falls through to default and does nothing.
        int event = tF0.$SwitchMap$yl$rP[type.ordinal()];
        switch (event) {
            case 1: {
                String start = null;
                // Each later step sits in its own try block with failures passed to O20.h, so one
                // failing step does not stop the rest.
                this.$releasing.set(true);
                this.vpnActive.setValue(Boolean.TRUE);
                zL job = (zL) this.job.n;
                if (job != null) {
                    job.a(null);
                }
                this.job.n = null;
                try {
                    NetworkMonitor2 networkMonitor2 = this.vodWatchdog[0];
                    if (networkMonitor2 != null) {
                        networkMonitor2.register();
                    }
                } catch (Throwable th) {
                    O20.h(th);
                }
                try {
                    StreamController controller = (StreamController) this.vodErrorMsg.getValue();
                    // hasError works as a done-flag here: R0 is called with vodOutcome at most
                    // once per controller.
                    if (!controller.hasError) {
                        ((Mz) controller.player).R0(controller.vodOutcome);
                        controller.hasError = true;
                    }
                } catch (Throwable th) {
                    O20.h(th);
                }
                try {
                    MediaNotificationHelper mediaNotificationHelper = this.vodNotificationHelper[0];
                    if (mediaNotificationHelper != null) {
                        mediaNotificationHelper.started = true;
                        mediaNotificationHelper.updateNotification();
                    }
                } catch (Throwable th) {
                    O20.h(th);
                }
                // The subtitle server is restarted only if it was started before; a null result is
                // stored as the empty string rather than null.
                if (this.startedSubGlobal[0]) {
                    try {
                        LanServer lanServer = this.$subtitleServer[0];
                        if (lanServer != null) {
                            start = lanServer.start(this.scope);
                        }
                        this.subtitleUrl.setValue(start == null ? "" : start);
                    } catch (Throwable th) {
                        O20.h(th);
                    }
                }
                // Both flags are cleared before the player calls, so a throw from a() cannot leave
                // a switch or a resume pending. The break then skips the plain resume check below.
                if (this.vodSwitching.n) {
                    boolean resume = this.pendingResume.n;
                    this.vodSwitching.n = false;
                    this.pendingResume.n = false;
                    try {
                        ((Mz) (ExoPlayer) this.playerState.getValue()).a();
                        // For example, if event 2 found playback active, it set pendingResume to
                        // true, so here a() is followed by m(true).
                        if (resume) {
                            ((Mz) (ExoPlayer) this.playerState.getValue()).m(true);
                        }
                        break;
                    } catch (Throwable th) {
                        O20.h(th);
                        break;
                    }
                }
                if (this.pendingResume.n) {
                    this.pendingResume.n = false;
                    try {
                        ((Mz) (ExoPlayer) this.playerState.getValue()).m(true);
                    } catch (Throwable th) {
                        O20.h(th);
                    }
                }
                break;
            }
            case 2: {
                this.$releasing.set(false);
                this.vpnActive.setValue(Boolean.FALSE);
                // If keepRunning or keepPlaying is true, the event only clears the two flags above
                // and leaves the player, the servers and the job alone.
                if (!(Boolean) this.keepRunning.getValue()) {
                    if (!(Boolean) this.keepPlaying.getValue()) {
                        try {
                            NetworkMonitor2 networkMonitor2 = this.vodWatchdog[0];
                            if (networkMonitor2 != null) {
                                networkMonitor2.unregister();
                            }
                        } catch (Throwable th) {
                            O20.h(th);
                        }
                        try {
                            LanServer lanServer = this.$subtitleServer[0];
                            if (lanServer != null) {
                                lanServer.stop();
                            }
                        } catch (Throwable th) {
                            O20.h(th);
                        }
                        int wasPlaying;
                        // Playback counts as active if the player's M() is true or a play was
                        // requested, even when M() is false.
                        if (!((Mz) (ExoPlayer) this.playerState.getValue()).M() && !(Boolean) this.playRequested.getValue()) {
                            wasPlaying = 0;
                        } else {
                            wasPlaying = 1;
                        }
                        if (wasPlaying != 0) {
                            // This flag is what lets the next event 1 call m(true).
                            this.pendingResume.n = true;
                            try {
                                ((Mz) (ExoPlayer) this.playerState.getValue()).m(false);
                            } catch (Throwable th) {
                                O20.h(th);
                            }
                        }
                        zL job = (zL) this.job.n;
                        if (job != null) {
                            job.a(null);
                        }
                        // The recovery job starts after 1500 ms if playback was active and at once
                        // otherwise.
                        long delayMs = wasPlaying != 0 ? 1500L : 0L;
                        this.job.n = ag.C(this.scope, null, null, new RecoveryBlock(delayMs, this.$releasing, this.vodSwitching, this.keepRunning, this.keepPlaying, this.vodErrorMsg, this.vodNotificationHelper, this.playerState, this.$vodRepo, this.network, this.context, null), 3);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
