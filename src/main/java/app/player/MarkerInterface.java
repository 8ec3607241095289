/*
 * Marker interface that declares no members.
 */
package app.player;

public interface MarkerInterface {}
