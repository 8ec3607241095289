/*
 * uB0 policy that chooses between two R7 values by elapsed time. k returns before while j is under
 * timeoutMillis (j in nanoseconds) and after from then on. m always returns last, h always 0, and
 * o gives the timeout.
 */
package app.player;

import app.player.R7;
import app.player.uB0;

public final class TimeoutPolicy implements uB0 {
    public final int timeoutMillis;

    public TimeoutPolicy(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int h() {
        return 0;
    }

    @Override
    public R7 k(long j, R7 before, R7 after, R7 last) {
        // Nanoseconds compared against the millisecond timeout
        return j < ((long) this.timeoutMillis) * 1000000 ? before : after;
    }

    @Override
    public R7 m(long j, R7 before, R7 after, R7 last) {
        return last;
    }

    @Override
    public int o() {
        return this.timeoutMillis;
    }
}
