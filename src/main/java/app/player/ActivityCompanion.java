/*
 * Companion object of MainActivity. The activity keeps its constants private, so it holds nothing.
 */
package app.player;

public final class ActivityCompanion {
}
