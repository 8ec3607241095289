/*
 * Holds a mutable result value; intercept ignores both arguments and returns this instance.
 */
package app.player;

public final class SuspendResult extends Transform implements Interceptor {
    public Object result;

    @Override
    public final Object intercept(Density density, Object obj) {
        return this;
    }
}
