/*
 * Kotlin's EmptyList, as its callers name it.
 * It extends EmptyListHolder unchanged.
 */
package app.player;

public final class EmptyItems extends EmptyListHolder {
}
