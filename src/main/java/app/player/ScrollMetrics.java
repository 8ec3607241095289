package app.player;

/**
 * Declares accessors for scroll index, offset, count and an at-end test, plus a reset operation.
 */
public interface ScrollMetrics {
    int getIndex();

    int getOffset();

    int getCount();

    boolean isAtEnd();

    void reset();
}
