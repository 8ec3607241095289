/*
 * A final subclass of Closeables that adds no members of its own.
 */
package app.player;

public final class CloseableWrapper extends Closeables {
}
