/*
 * Duration-based animation spec that chooses between two vectors by elapsed time.
 * getValueFromNanos returns before while j is under timeoutMillis (j in nanoseconds) and after
 * from then on. getVelocityFromNanos always returns last, getDurationMillis always 0, and
 * getDelayMillis gives the timeout.
 */
package app.player;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class TimeoutPolicy implements VectorizedDurationBasedAnimationSpec<AnimationVector> {
    public final int timeoutMillis;

    public TimeoutPolicy(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public AnimationVector getValueFromNanos(long j, AnimationVector before, AnimationVector after, AnimationVector last) {
        // Nanoseconds compared against the millisecond timeout
        return j < ((long) this.timeoutMillis) * 1000000 ? before : after;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long j, AnimationVector before, AnimationVector after, AnimationVector last) {
        return last;
    }

    @Override
    public int getDelayMillis() {
        return this.timeoutMillis;
    }
}
