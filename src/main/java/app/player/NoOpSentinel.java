/*
 * Stateless singleton whose INSTANCE is a single shared object.
 */
package app.player;

public final class NoOpSentinel {
    public static final NoOpSentinel INSTANCE = new NoOpSentinel();
}
