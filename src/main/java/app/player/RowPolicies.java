/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * rowMeasurePolicy, rowPolicy, measurePolicy (arrangement, alignment, composer, changed) is the Row
 * measure policy (RowKt.rowMeasurePolicy).
 * It extends RowLayoutFactory unchanged.
 */
package app.player;

public final class RowPolicies extends RowLayoutFactory {
}
