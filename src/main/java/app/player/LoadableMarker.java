/*
 * Declares no members, so implementing it only tags a type.
 */
package app.player;

public interface LoadableMarker {

}
