/*
 * Declares an empty marker interface with no methods.
 */
package app.player;

public interface EmptyMarker3 {
}
