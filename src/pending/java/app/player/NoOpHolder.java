/*
 * Single shared HolderBase instance that adds no members of its own.
 */
package app.player;

public final class NoOpHolder extends HolderBase {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
