/*
 * Marker interface that adds nothing to PagedSourceBase.
 */
package app.player;

public interface ClientCallbacks extends PagedSourceBase {
}
