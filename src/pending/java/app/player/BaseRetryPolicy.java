/*
 * An abstract base over BasePolicy that adds only a DEFAULT_VERSION constant of 0.
 */
package app.player;

public abstract class BaseRetryPolicy extends BasePolicy {
    public static final int DEFAULT_VERSION = 0;
}
