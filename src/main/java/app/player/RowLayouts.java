/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * rowMeasurePolicy, measurePolicy (arrangement, alignment, composer, changed) is the Row measure
 * policy (RowKt.rowMeasurePolicy).
 * It is RowLayoutFactory under this name.
 */
package app.player;

public final class RowLayouts extends RowLayoutFactory {
}
