/*
 * Reacts to lifecycle events for a playing stream and runs clean-up and restore work through state
 * holders shared with its creator (the main screen adds it to the activity's lifecycle). Event type
 * 1 (ON_START, the app in front) restores things: it marks the app as in front, cancels any pending
 * recovery job, re-registers the network watchdog, re-attaches the stream controller's player
 * listener, restarts the notification and the LAN server (the Wi-Fi remote's TV side), and resumes
 * playback if a pause was recorded. Event type 2 (ON_STOP, the app in the background) tears down,
 * but only when neither keepRunning nor keepPlaying is set. It records whether playback was active, pauses it, and launches a RecoveryBlock job
 * after a delay. The single-element arrays and holders let this handler see objects that other
 * code swaps in.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PlayerStateHandler implements LifecycleEventObserver {
    public final AtomicBoolean $releasing;
    /**
     * job.element holds the coroutine started on event 2; both events cancel it before going on, so at
     * most one recovery job is ever tracked.
     */
    public final Ref.ObjectRef job;
    public final boolean[] startedSubGlobal;
    public final Ref.BooleanRef vodSwitching;
    public final Ref.BooleanRef pendingResume;
    public final CoroutineScope scope;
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

    public PlayerStateHandler(AtomicBoolean atomicBoolean, Ref.ObjectRef linkState, DisposableEffectScope capturedState, boolean[] zArr, Ref.BooleanRef booleanHolder, Ref.BooleanRef booleanHolder2, CoroutineScope coroutineScope, wY stateHolder, NetworkMonitor2[] networkMonitor2Arr, wY stateHolder2, MediaNotificationHelper[] mediaNotificationHelperArr, LanServer[] lanServerArr, wY stateHolder3, wY stateHolder4, wY stateHolder5, wY stateHolder6, wY stateHolder7, IptvRepository iptvRepository, StreamNetwork streamNetwork, Context context) {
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
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event type) {
        // The event's ordinal is mapped through the lookup table to 1 or 2; every other event
        // falls through to default and does nothing.
        int event = LifecycleEventSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[type.ordinal()];
        switch (event) {
            case 1: {
                String start = null;
                // Each later step sits in its own try block with failures passed to O20.h (ResultUtils.createFailure), so one
                // failing step does not stop the rest.
                this.$releasing.set(true);
                this.vpnActive.setValue(Boolean.TRUE);
                Job job = (Job) this.job.element;
                if (job != null) {
                    job.cancel(null);
                }
                this.job.element = null;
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
                    // listenerAttached works as a done-flag here: the controller's listener is
                    // added at most once.
                    if (!controller.getListenerAttached()) {
                        controller.getPlayer().addListener(controller.getPlayerListener());
                        controller.setListenerAttached(true);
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
                // The LAN server is restarted only if it was started before; a null result is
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
                // Both flags are cleared before the player calls, so a throw from prepare() cannot leave
                // a switch or a resume pending. The break then skips the plain resume check below.
                if (this.vodSwitching.element) {
                    boolean resume = this.pendingResume.element;
                    this.vodSwitching.element = false;
                    this.pendingResume.element = false;
                    try {
                        ((ExoPlayer) this.playerState.getValue()).prepare();
                        // For example, if event 2 found playback active, it set pendingResume to
                        // true, so here prepare() is followed by setPlayWhenReady(true).
                        if (resume) {
                            ((ExoPlayer) this.playerState.getValue()).setPlayWhenReady(true);
                        }
                        break;
                    } catch (Throwable th) {
                        O20.h(th);
                        break;
                    }
                }
                if (this.pendingResume.element) {
                    this.pendingResume.element = false;
                    try {
                        ((ExoPlayer) this.playerState.getValue()).setPlayWhenReady(true);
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
                        // Playback counts as active if the player's playWhenReady is true or a play
                        // was requested, even when playWhenReady is false.
                        if (!((ExoPlayer) this.playerState.getValue()).getPlayWhenReady() && !(Boolean) this.playRequested.getValue()) {
                            wasPlaying = 0;
                        } else {
                            wasPlaying = 1;
                        }
                        if (wasPlaying != 0) {
                            // This flag is what lets the next event 1 call setPlayWhenReady(true).
                            this.pendingResume.element = true;
                            try {
                                ((ExoPlayer) this.playerState.getValue()).setPlayWhenReady(false);
                            } catch (Throwable th) {
                                O20.h(th);
                            }
                        }
                        Job job = (Job) this.job.element;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The recovery job starts after 1500 ms if playback was active and at once
                        // otherwise.
                        long delayMs = wasPlaying != 0 ? 1500L : 0L;
                        this.job.element = Coroutines.launch(this.scope, null, null, new RecoveryBlock(delayMs, this.$releasing, this.vodSwitching, this.keepRunning, this.keepPlaying, this.vodErrorMsg, this.vodNotificationHelper, this.playerState, this.$vodRepo, this.network, this.context, null), 3);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
