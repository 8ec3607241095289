/*
 * A final class with no members, so its instances carry no state.
 */
package app.player;

public final class EmptyHolder {
}
