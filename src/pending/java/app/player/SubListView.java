/*
 * Maps indices of a PersistentList by adding a fixed offset on each get, without copying any
 * elements.
 */
package app.player;

import java.util.List;

/** A read-only view onto a range of another list. */
public final class SubListView extends AbstractListBase {
  public final PersistentList source;
  public final int offset;
  public final int size;

  public SubListView(PersistentList source, int fromIndex, int toIndex) {
    this.source = source;
    this.offset = fromIndex;
    Masks.checkRange(fromIndex, toIndex, source.getSize());
    this.size = toIndex - fromIndex;
  }

  @Override
  public final int getSize() {
    return size;
  }

  @Override
  public final Object get(int index) {
    Masks.checkIndex(index, size);
    return source.get(index + offset);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    Masks.checkRange(fromIndex, toIndex, size);
    // Offsets are added to the original source rather than chaining views, e.g. subList(1,3) of a
    // view at offset 2 reads source indices 3 and 4.
    return new SubListView(source, offset + fromIndex, offset + toIndex);
  }
}
