/*
 * Empty interface with no methods, used only as a type.
 */
package app.player;

public interface Listener {}
