/*
 * Kotlin's EmptyList under another name.
 * It is EmptyListHolder under this name.
 */
package app.player;

public final class EmptyItems extends EmptyListHolder {
}
