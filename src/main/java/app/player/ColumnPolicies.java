/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * measurePolicy, columnPolicy, columnMeasurePolicy (arrangement, alignment, composer, changed) is
 * the Column measure policy (ColumnKt.columnMeasurePolicy).
 * It extends ColumnLayoutFactory unchanged.
 */
package app.player;

public final class ColumnPolicies extends ColumnLayoutFactory {
}
