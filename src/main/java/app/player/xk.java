/*
 * R8's name for the Column measure policy factory: a is ColumnKt.columnMeasurePolicy.
 * It is ColumnLayoutFactory under this name.
 */
package app.player;

public final class xk extends ColumnLayoutFactory {
}
