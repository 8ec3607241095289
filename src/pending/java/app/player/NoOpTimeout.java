/*
 * An IoTimeout that ignores every setting: deadline and timeout return this unchanged and
 * clearDeadline does nothing.
 */
package app.player;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout deadline(long j) {
        return this;
    }

    @Override
    public final void clearDeadline() {
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit unit) {
        Intrinsics.l(unit, "unit");
        return this;
    }
}
