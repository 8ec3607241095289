/*
 * Extends ResultCallback without adding any members.
 */
package app.player;

public interface ScopedMarker extends ResultCallback {
}
