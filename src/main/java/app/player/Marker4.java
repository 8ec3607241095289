/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package app.player;

public interface Marker4 {}
