/*
 * Tears down a running stream when its Iu.a callback fires. First it saves whether playback should
 * resume and clears the shared flags. It then stops the notification, network monitoring, the
 * stream controller and the playback listener. Last, it walks the full release sequence of the Mz
 * player implementation: a log line, wake lock and audio focus, the internal playback thread,
 * listener queues, playback info, analytics, the spatializer listener and the output surface.
 * After a() the player must not be used again; the caller has to build a new one.
 */
package app.player;

import android.media.Spatializer;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.Ar;
import app.player.Cn;
import app.player.Ds;
import app.player.Et0;
import app.player.Iu;
import app.player.Mz;
import app.player.PS;
import app.player.Tz;
import app.player.WT;
import app.player.Xp;
import app.player.ba;
import app.player.cB0;
import app.player.cb;
import app.player.dK;
import app.player.ft;
import app.player.g4;
import app.player.gt;
import app.player.j50;
import app.player.mt;
import app.player.nr;
import app.player.pr;
import app.player.wY;

public final class PlayerReleaser implements Iu {
    public final ExoPlayer player;
    public final MediaNotificationHelper notificationHelper;
    public final NetworkMonitor2[] monitors;
    public final NetworkMonitor2 monitor;
    public final StreamController streamController;
    public final StreamPlaybackListener listener;
    public final wY pendingFlag;
    public final wY playWhenReadyState;
    public final wY stalledState;

    public PlayerReleaser(ExoPlayer player, MediaNotificationHelper notificationHelper, NetworkMonitor2[] monitors, NetworkMonitor2 monitor, StreamController streamController, StreamPlaybackListener listener, wY pendingFlag, wY playWhenReadyState, wY stalledState) {
        this.player = player;
        this.notificationHelper = notificationHelper;
        this.monitors = monitors;
        this.monitor = monitor;
        this.streamController = streamController;
        this.listener = listener;
        this.pendingFlag = pendingFlag;
        this.playWhenReadyState = playWhenReadyState;
        this.stalledState = stalledState;
    }

    @Override
    public final void a() {
        PlayerReleaser releaser = this;
        // Remember whether playback should resume, then tear down the player and its helpers
        releaser.playWhenReadyState.setValue(Boolean.valueOf(((Mz) releaser.player).M() || ((Boolean) releaser.pendingFlag.getValue()).booleanValue()));
        // pendingFlag is cleared only after it was read above; for example, if M() is false but
        // pendingFlag is true, playWhenReadyState becomes true before the flag resets.
        releaser.pendingFlag.setValue(Boolean.FALSE);
        releaser.stalledState.setValue(Boolean.FALSE);
        MediaNotificationHelper helper = releaser.notificationHelper;
        if (helper != null) {
            helper.started = false;
            helper.cancelNotification();
        }
        // Clears the slot in the shared array so the code that owns the array no longer reaches
        // this monitor.
        releaser.monitors[0] = null;
        releaser.monitor.unregister();
        releaser.streamController.release();
        ((Mz) releaser.player).b0(releaser.listener);
        Mz impl = (Mz) releaser.player;
        // The log line identifies the instance by its identity hash in hex, followed by cB0.e and
        // the registered module names.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(impl))).append(" [AndroidXMedia3/1.5.0] [").append(cB0.e).append("] [");
        String modules;
        // WT.b is read under the WT class lock, the same lock that guards it when modules
        // register.
        synchronized (WT.class) {
            modules = WT.b;
        }
        dK.z(builder.append(modules).append("]").toString());
        impl.A1();
        impl.B.h(false);
        impl.D.getClass();
        Cn lockHolder = impl.E;
        // Turns the lock holder's flag off and releases the WifiLock if one was ever created, so
        // the radio is not kept awake after release.
        lockHolder.b = false;
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) lockHolder.d;
        if (wifiLock != null) {
            wifiLock.release();
        }
        // Drops the focus manager's reference c before calling a() and c(0) on it.
        ba focusManager = impl.C;
        focusManager.c = null;
        focusManager.a();
        focusManager.c(0);
        Tz internal = impl.l;
        boolean released;
        // The internal component counts as released if Q is already set or its playback thread has
        // died; otherwise message 7 is sent and n0 waits, bounded by J, before Q is read again.
        synchronized (internal) {
            if (internal.Q || !internal.x.getThread().isAlive()) {
                released = true;
            } else {
                internal.v.e(7);
                internal.n0(new Ds(4, internal), internal.J);
                released = internal.Q;
            }
        }
        // When the internal release did not finish, event 10 carrying nr(13) is queued on m before
        // m.d() runs.
        if (!released) {
            impl.m.e(10, new nr(13));
        }
        impl.m.d();
        // Passing null removes every pending callback and message on the j handler.
        impl.j.a.removeCallbacksAndMessages(null);
        pr analytics = impl.s;
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((Ar) impl.u).b.o;
        // The iterator of a CopyOnWriteArrayList walks a snapshot, so removing entries inside the
        // loop does not throw ConcurrentModificationException; each matching entry is flagged c =
        // true before removal.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            cb entry = (cb) it.next();
            if (entry.b == analytics) {
                entry.c = true;
                listeners.remove(entry);
            }
        }
        // The playback info is copied first when p is set, then moved to state 1, and its position
        // q is set from s and r to 0.
        if (impl.n0.p) {
            impl.n0 = impl.n0.a();
        }
        impl.n0 = impl.n0.g(1);
        impl.n0 = impl.n0.b(impl.n0.b);
        j50 info = impl.n0;
        info.q = info.s;
        impl.n0.r = 0L;
        pr releasedAnalytics = impl.s;
        Et0 handler = releasedAnalytics.h;
        // The handler goes through PS.P before the g4 task that releases analytics is posted to
        // it.
        PS.P(handler);
        handler.c(new g4(8, releasedAnalytics));
        mt selector = (mt) impl.i;
        // The spatializer listener is removed only when cB0.a is at least 32, and only if both its
        // listener and handler exist; both are then nulled so the step cannot run twice.
        synchronized (selector.c) {
            if (cB0.a >= 32) {
                gt spatializerHelper = selector.h;
                if (spatializerHelper != null) {
                    ft stateListener = (ft) spatializerHelper.q;
                    if (!(stateListener == null || ((Handler) spatializerHelper.p) == null)) {
                        ((Spatializer) spatializerHelper.o).removeOnSpatializerStateChangedListener(stateListener);
                        ((Handler) spatializerHelper.p).removeCallbacksAndMessages(null);
                        spatializerHelper.p = null;
                        spatializerHelper.q = null;
                    }
                }
            }
        }
        selector.a = null;
        selector.b = null;
        impl.p1();
        Surface surface = impl.T;
        // The surface is released and its reference nulled, so a later call does not release it a
        // second time.
        if (surface != null) {
            surface.release();
            impl.T = null;
        }
        impl.f0 = Xp.c;
        impl.j0 = true;
    }
}
