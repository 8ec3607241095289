/*
 * Time-based easing curve whose whole-second duration and delay are converted once to
 * microseconds. value maps a time to an eased interpolation, velocity estimates a slope from two
 * value samples, and durationUs reports delay plus duration.
 * animation-core's FloatTweenSpec on the real FloatAnimationSpec: the durations are milliseconds
 * and the times nanoseconds (value, velocity and durationUs are getValueFromNanos,
 * getVelocityFromNanos and getDurationNanos).
 */
package app.player;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;

public final class SpeedCurve implements FloatAnimationSpec {

    public final int durationSeconds;
    public final int delaySeconds;
    public final Easing easing;

    public final long durationMicros;  // durationSeconds * 1000000
    public final long delayMicros;     // delaySeconds * 1000000

    public SpeedCurve(int durationSeconds, int delaySeconds, Easing easing) {
        this.durationSeconds = durationSeconds;
        this.delaySeconds = delaySeconds;
        this.easing = easing;
        this.durationMicros = ((long) durationSeconds) * 1000000L;
        this.delayMicros = ((long) delaySeconds) * 1000000L;
    }

    @Override
    public float getValueFromNanos(long timeMicros, float initialValue, float finalValue, float closestCorner) {
        // Clamping makes times before the delay give the start value and times past the end give
        // the end value. Example: duration 2 s, delay 1 s, time 2,000,000 µs gives elapsed
        // 1,000,000 and fraction 0.5.
        long elapsed = UiHelpers.clampLong(timeMicros - this.delayMicros, 0L, this.durationMicros);

        float fraction;
        // A zero duration jumps straight to the end value and avoids dividing by zero.
        if (this.durationSeconds == 0) {
            fraction = 1.0f;
        } else {
            fraction = (float) elapsed / (float) this.durationMicros;
        }

        if (fraction < 0.0f) fraction = 0.0f;
        if (fraction > 1.0f) fraction = 1.0f;

        float eased = this.easing.transform(fraction);

        // Linear interpolation between the start and end values
        return finalValue * eased + (1 - eased) * initialValue;
    }

    @Override
    public float getVelocityFromNanos(long timeMicros, float initialValue, float finalValue, float closestCorner) {
        long elapsed = UiHelpers.clampLong(timeMicros - this.delayMicros, 0L, this.durationMicros);
        if (elapsed < 0L) {
            return 0.0f;
        }
        if (elapsed == 0L) {
            // At the very start, the passed closestCorner is returned as the velocity.
            return closestCorner;
        }

        long dt = 1000000L;
        float prevValue = this.getValueFromNanos(elapsed - dt, initialValue, finalValue, closestCorner);
        float currValue = this.getValueFromNanos(elapsed, initialValue, finalValue, closestCorner);

        return (currValue - prevValue) * 1000.0f;
    }

    @Override
    public long getDurationNanos(float initialValue, float finalValue, float closestCorner) {
        // Example: delay 1 and duration 2 give 3,000,000 µs.
        return ((long) (this.delaySeconds + this.durationSeconds)) * 1000000L;
    }

}
