/*
 * Call wrapper that runs feature.d against a call and reports the outcome through callback.
 * Failures are routed three ways: DeadObjectException is rethrown, RemoteException becomes a
 * Status reported through c, and a RuntimeException goes straight to the callback. f records the
 * callback in a registry and attaches a completion listener to the callback's task.
 */
package app.player;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.Map;

public final class FeatureCall extends xL0 {

    public final ou0 callback;
    public final S9 feature;
    public final Gj guard;

    public FeatureCall(S9 options, ou0 callback, Gj guard) {
        super(2);
        this.callback = callback;
        this.feature = options;
        this.guard = guard;
        // Options whose o flag is set at construction are rejected here.
        if (options.o) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean a(rL0 call) {
        return this.feature.o;
    }

    @Override
    public final oA[] b(rL0 call) {
        return (oA[]) this.feature.p;
    }

    @Override
    public final void c(Status status) {
        // A Status with p set becomes a zd0, otherwise an l8; either is passed to the callback.
        l8 exception = status.p != null ? new zd0(status) : new l8(status);
        this.callback.b(exception);
    }

    @Override
    public final void d(RuntimeException e) {
        this.callback.b(e);
    }

    @Override
    public final void e(rL0 call) {
        try {
            ou0 callback = this.callback;
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                feature.d(call.d, callback);
            } catch (DeadObjectException e) {
                // A dead connection is passed on to the caller unchanged
                throw e;
            } catch (RemoteException e) {
                // RemoteException is converted to a Status by xL0.g and reported through c.
                c(xL0.g(e));
            } catch (RuntimeException e) {
                callback.b(e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as DeadObjectException without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(nL0 registry, boolean flag) {
        Boolean value = flag;
        Map pending = (Map) registry.b;
        ou0 callback = this.callback;
        // Records the callback with the flag in registry.b before the listener is attached.
        pending.put(callback, value);
        nM0 task = callback.a;
        qX listener = new qX(29, registry, callback, false);
        xd0 executor = pu0.a;
        aM0 completion = new aM0(executor, listener);
        S9 queue = task.b;
        // The queue is created lazily, under the lock held on queue.p.
        synchronized (queue.p) {
            if (queue.q == null) {
                queue.q = new ArrayDeque<>();
            }
            ((ArrayDeque) queue.q).add(completion);
        }
        synchronized (task.a) {
            // If task.c is false, the listener stays queued. Otherwise task.b.j runs after
            // task.a's lock is released.
            if (!task.c) {
                return;
            }
        }
        task.b.j(task);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
