/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * columnMeasurePolicy (arrangement, alignment, composer, changed) is the Column measure policy
 * (ColumnKt.columnMeasurePolicy).
 * It is ColumnLayoutFactory under this name.
 */
package app.player;

public final class Columns extends ColumnLayoutFactory {
}
