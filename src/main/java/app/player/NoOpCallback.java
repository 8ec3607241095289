/*
 * Empty class implementing EmptyMarker, with no state or behaviour.
 */
package app.player;

public final class NoOpCallback implements EmptyMarker {}
