/*
 * Marker annotation with no members; it carries no values.
 */
package app.player;

public @interface PreviewMarker {
}
