/*
 * createClock is mutableLongStateOf: the project's long state (LongStateHolder) holding a position
 * or duration in milliseconds.
 */
package app.player;

public final class ClockFactory {
    public static LongStateHolder createClock(long value) {
        return new LongStateHolder(value);
    }
}
