/*
 * Default fling handlers that do nothing: the synchronous variants report zero, and the suspending
 * variants return a zero Velocity without suspending.
 */
package app.player;

public interface RangeDefaults {
    default long fling(int source, long available) {
        return 0L;
    }

    default long flingTo(int source, long consumed, long available) {
        return 0L;
    }

    default Object preFling(long available, Continuation continuation) {
        return new Velocity(0L);
    }

    default Object postFling(long consumed, long available, Continuation continuation) {
        return new Velocity(0L);
    }
}
