/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * rowMeasurePolicy, measurePolicy (arrangement, alignment, composer, changed) is the Row measure
 * policy (RowKt.rowMeasurePolicy).
 * It extends RowLayoutFactory unchanged.
 */
package app.player;

public final class RowLayouts extends RowLayoutFactory {
}
