/*
 * Kotlin's closeFinally under another name.
 * It is Closeables under this name.
 */
package app.player;

public final class ResourceCloser extends Closeables {
}
