/*
 * An empty marker interface with no members, usable as a type tag.
 */
package app.player;

public interface Marker3 {}
