/*
 * Represents one line of measured cells in a spanned layout, and positions each cell using the
 * slot offsets from a CellLayout.
 */
package app.player;

import java.util.List;

public final class CellGroup {
    public final MeasuredCell[] cells;
    public final int index;
    public final Object items;
    public final CellLayout layout;
    public final int maxLength;
    public final int spacing;
    public final int totalLength;

    public CellGroup(int index, MeasuredCell[] cells, CellLayout layout, List items, int spacing) {
        this.index = index;
        this.cells = cells;
        this.layout = layout;
        this.items = items;
        this.spacing = spacing;
        int maxSize = 0;
        // maxLength is the largest cell size, and totalLength adds spacing but clamps at zero; for
        // example, sizes 40 and 60 with spacing -70 give 0.
        for (MeasuredCell cell : cells) {
            maxSize = Math.max(maxSize, cell.size);
        }
        this.maxLength = maxSize;
        int total = this.maxLength + this.spacing;
        this.totalLength = total >= 0 ? total : 0;
    }

    public final MeasuredCell[] layoutCells(int offset, int layoutWidth, int layoutHeight) {
        MeasuredCell[] cells = this.cells;
        Object items = this.items;
        int cellIndex = 0;
        int startSlot = 0;
        for (MeasuredCell cell : cells) {
            // items runs parallel to cells, so it needs a CellSpan for every cell. Each cell
            // starts at the slot after the spans before it; for example, spans of 2 and 1 start at
            // slots 0 and 2.
            CellSpan span = (CellSpan) ((List) items).get(cellIndex);
            int spanLength = (int) span.span;
            cell.position(offset, this.layout.offsets[startSlot], layoutWidth, layoutHeight, this.index, startSlot);
            startSlot += spanLength;
            cellIndex++;
        }
        // Cells are positioned in place, and the same array is returned.
        return cells;
    }
}
