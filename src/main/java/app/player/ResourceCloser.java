/*
 * Kotlin's closeFinally, as its callers name it.
 * It extends Closeables unchanged.
 */
package app.player;

public final class ResourceCloser extends Closeables {
}
