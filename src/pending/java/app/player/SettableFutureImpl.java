/*
 * Completes a future once, with a value or by following another future, using T.s.k as a
 * compare-and-set from the empty state so only the first completion wins.
 */
package app.player;

public final class SettableFutureImpl extends L {
    public final boolean setValue(Object value) {
        // A null result is stored as the T.t marker, because a null state means not yet set; T.e
        // runs only after the set succeeds.
        if (value == null) {
            value = T.t;
        }
        if (!T.s.k(this, null, value)) {
            return false;
        }
        T.e(this, false);
        return true;
    }

    public final boolean setFromFuture(KQ listenableFuture) {
        listenableFuture.getClass();
        Object current = this.n;
        // Already set: if the state is a cancellation D, the other future is cancelled with the
        // same flag; either way nothing is adopted.
        if (current != null) {
            if (!(current instanceof D)) {
                return false;
            }
            listenableFuture.cancel(((D) current).a);
            return false;
        }
        if (listenableFuture.isDone()) {
            Object futureValue = T.h(listenableFuture);
            if (T.s.k(this, null, futureValue)) {
                T.e(this, false);
                return true;
            }
            return false;
        }
        // While pending, the listener itself is the state; if registering it throws, the state
        // becomes a failure F, or F.b if building F also fails, and true is still returned.
        I listener = new I(this, listenableFuture);
        if (T.s.k(this, null, listener)) {
            try {
                listenableFuture.a(listener, ju.INSTANCE);
            } catch (Throwable error) {
                F failure;
                try {
                    failure = new F(error);
                } catch (Exception | Error creationError) {
                    failure = F.b;
                }
                T.s.k(this, listener, failure);
            }
            return true;
        }
        Object current2 = this.n;
        if (current2 instanceof D) {
            listenableFuture.cancel(((D) current2).a);
        }
        return false;
    }
}
