/*
 * mutableStateOf under this name (the project's, see SnapshotStateHolder): TextUnits under this name.
 */
package app.player;

public final class Snapshots extends TextUnits {
}
