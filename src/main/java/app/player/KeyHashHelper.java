/*
 * The composite key hash update of an inlined Layout (Updater.setKeyHash) under the name
 * MainScreenContent gives it.
 * It extends Helpers unchanged.
 */
package app.player;

public final class KeyHashHelper extends Helpers {
}
