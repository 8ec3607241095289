/*
 * Marker interface that adds no members to `MarkerTag`.
 */
package app.player;

public interface ContentMarker extends MarkerTag {
}
