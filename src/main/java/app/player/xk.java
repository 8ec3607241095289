/*
 * The Column measure policy factory: a is ColumnKt.columnMeasurePolicy.
 * It extends ColumnLayoutFactory unchanged.
 */
package app.player;

public final class xk extends ColumnLayoutFactory {
}
