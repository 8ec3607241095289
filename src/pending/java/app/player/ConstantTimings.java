/*
 * TimingConfig with fixed values: 400 ms delay, 300 ms timeout, scale 16 and zero offset, whatever
 * the state.
 */
package app.player;

/** Fixed timing values and scale */
public final class ConstantTimings implements TimingConfig {
    @Override
    public final long getDelayMillis() { return 400L; }
    @Override
    public final long getTimeoutMillis() { return 300L; }
    @Override
    public final float getScale() { return 16F; }
    @Override
    public final long getOffsetMillis() { return 0L; }
}
