/*
 * A merged class; these are its Compose members: mutableStateOf (the project's, see
 * SnapshotStateHolder) and sp (TextUnitKt.getSp, packed as a long): TextUnits under this name.
 */
package app.player;

public final class ComposeValues extends TextUnits {
}
