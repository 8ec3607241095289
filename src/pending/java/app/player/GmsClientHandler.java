/*
 * Handles a GMS client's connection messages on the client's looper thread. A message whose arg1
 * differs from the client's current counter v only releases its callback. Otherwise message kinds
 * 3, 4 and 5 report a connection status to the client's listener i, kind 6 moves the client to
 * state 5 and informs its callbacks, and kinds 1, 2 and 7 carry an ML0 callback that is delivered
 * and then released. Every path that holds an ML0 ends in c().
 */
package app.player;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.player.An;
import app.player.BE;
import app.player.Fy;
import app.player.LL0;
import app.player.ML0;
import app.player.jo0;

public final class GmsClientHandler extends LL0 {
    public final com.google.android.gms.common.internal.a client;

    public GmsClientHandler(com.google.android.gms.common.internal.a client, Looper looper) {
        super(looper, 2);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        An status;
        // Messages from an outdated connection only release their callback
        if (this.client.v.get() != message.arg1) {
            int what = message.what;
            // Only message kinds 1, 2 and 7 carry an ML0 in obj; a stale message of any other kind
            // is dropped without action.
            if (what == 2 || what == 1 || what == 7) {
                ML0 callback = (ML0) message.obj;
                callback.getClass();
                callback.c();
                return;
            }
            return;
        }
        int what = message.what;
        // Kinds 1, 7, 4 and 5 are abandoned when client.a() is false; their callback is released
        // instead of running.
        if ((what == 1 || what == 7) || what == 4 || what == 5) {
            if (!this.client.a()) {
                ML0 callback = (ML0) message.obj;
                callback.getClass();
                callback.c();
                return;
            }
        }
        if (what == 4) {
            com.google.android.gms.common.internal.a gmsClient = this.client;
            // The code in arg2 is stored on s, so a later message 5 reports the same status.
            gmsClient.s = new An(message.arg2);
            if (!gmsClient.t && (!TextUtils.isEmpty(gmsClient.r()) && !TextUtils.isEmpty(null))) {
                try {
                    Class.forName(gmsClient.r());
                    if (!gmsClient.t) {
                        gmsClient.v(3, null);
                        return;
                    }
                } catch (ClassNotFoundException e) {
                    // The class is missing: report the failure below
                }
            }
            // When no status was stored, code 8 is reported instead.
            status = gmsClient.s;
            if (status == null) {
                status = new An(8);
            }
            gmsClient.i.b(status);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        } else if (what == 5) {
            com.google.android.gms.common.internal.a gmsClient = this.client;
            status = gmsClient.s;
            if (status == null) {
                status = new An(8);
            }
            gmsClient.i.b(status);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        } else if (what == 3) {
            Object obj = message.obj;
            PendingIntent intent;
            if (obj instanceof PendingIntent) {
                intent = (PendingIntent) obj;
            } else {
                intent = null;
            }
            // The PendingIntent goes into the status only when obj really is one; any other obj
            // gives a null intent.
            status = new An(message.arg2, intent);
            this.client.i.b(status);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        } else if (what == 6) {
            // Order matters: the client switches to state 5 before the callbacks in n.o hear the
            // reason code in arg2, and u(client, 5, 1, null) runs last.
            this.client.v(5, null);
            com.google.android.gms.common.internal.a gmsClient = this.client;
            jo0 callbacks = gmsClient.n;
            if (callbacks != null) {
                ((BE) callbacks.o).G(message.arg2);
            }
            this.client.getClass();
            System.currentTimeMillis();
            com.google.android.gms.common.internal.a.u(this.client, 5, 1, null);
            return;
        } else if (what == 2 && !this.client.c()) {
            ML0 callback = (ML0) message.obj;
            callback.getClass();
            callback.c();
            return;
        } else {
            // Any other message kind is logged through Log.wtf with a fresh Exception, which
            // captures the stack trace.
            if (!(what == 2 || what == 1 || what == 7)) {
                Log.wtf("GmsClient", Fy.d(what, "Don't know how to handle message: "), new Exception());
                return;
            }
            ML0 callback = (ML0) message.obj;
            Boolean listener;
            // The callback's value a_2 is read under the callback's lock, the same lock that
            // guards b.
            synchronized (callback) {
                listener = callback.a_2;
                if (callback.b) {
                    callback.toString();
                }
            }
            if (listener != null) {
                com.google.android.gms.common.internal.a owner = callback.f;
                int code = callback.d;
                // Code 0 with b() false moves the owner to state 1 and reports status 8; a nonzero
                // code moves to state 1 and reports that code, with the PendingIntent taken from
                // the bundle key pendingIntent if present.
                if (code == 0) {
                    if (!callback.b()) {
                        owner.v(1, null);
                        callback.a(new An(8, null));
                    }
                } else {
                    owner.v(1, null);
                    Bundle bundle = callback.e;
                    PendingIntent intent = null;
                    if (bundle != null) {
                        intent = (PendingIntent) bundle.getParcelable("pendingIntent");
                    }
                    callback.a(new An(code, intent));
                }
            }
            // b is set under the lock so the callback is marked as handled before c() releases it.
            synchronized (callback) {
                callback.b = true;
            }
            callback.c();
        }
    }
}
