/*
 * An IoTimeout that ignores every setting: deadline and timeout return this unchanged and
 * clearDeadline does nothing.
 */
package app.player;

import okio.Timeout;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final Timeout clearDeadline() {
        return this;
    }

    @Override
    public final Timeout timeout(long j, TimeUnit unit) {
        Intrinsics.l(unit, "unit");
        return this;
    }
}
