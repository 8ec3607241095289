/*
 * The Row measure policy factory: b is RowKt.rowMeasurePolicy.
 * It extends RowLayoutFactory unchanged.
 */
package app.player;

public final class Me0 extends RowLayoutFactory {
}
