/*
 * A source addressed by time. isAtEnd treats any time at or past getDuration() as the end.
 */
package app.player;

public interface SeekableSource {
    Object getAt(long time);

    long getDuration();

    Object getCurrent();

    boolean isEmpty();

    androidx.compose.animation.core.TwoWayConverter getTimeline();

    androidx.compose.animation.core.AnimationVector getWindow(long time);

    default boolean isAtEnd(long time) {
        return time >= getDuration();
    }
}
