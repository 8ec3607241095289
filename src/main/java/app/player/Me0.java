/*
 * R8's name for the Row measure policy factory: b is RowKt.rowMeasurePolicy.
 * It is RowLayoutFactory under this name.
 */
package app.player;

public final class Me0 extends RowLayoutFactory {
}
