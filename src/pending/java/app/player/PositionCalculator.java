/*
 * Strategy that turns a current time and a device event time, both in milliseconds, together with
 * a PositionState, into a position value.
 */
package app.player;

public interface PositionCalculator {
  long computePosition(long currentTimeMs, long deviceEventTimeMs, PositionState state);
}
