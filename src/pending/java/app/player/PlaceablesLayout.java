/*
 * Positions each measured child during a layout pass. The last argument to L40.d is positions at
 * the same index. The third comes from the child's Le0 alignment when it has one, or from the
 * policy's b.a otherwise. Both alignments receive availableSize minus place.n as the free space.
 */
package app.player;

public final class PlaceablesLayout extends rM implements ActionCallback {
  public final M40[] placeables;
  public final zk measurePolicy;
  public final int availableSize;
  public final ZS measureScope;
  public final int[] positions;

  public PlaceablesLayout(
      M40[] placeables, zk rowMeasurePolicy, int i, ZS measureScope, int[] positions) {
    this.placeables = placeables;
    this.measurePolicy = rowMeasurePolicy;
    this.availableSize = i;
    this.measureScope = measureScope;
    this.positions = positions;
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Le0 parentData;
    L40 scope = (L40) obj;
    M40[] placeableArray = this.placeables;
    int length = placeableArray.length;
    int i = 0;
    int index = 0;
    // i and index advance together, so positions needs at least as many entries as placeables.
    while (index < length) {
      int next = i + 1;
      M40 place = placeableArray[index];
      eK.i(place);
      Object o = place.o();
      // Parent data that is not an Le0, including none at all, falls back to the policy's
      // alignment.
      if (o instanceof Le0) {
        parentData = (Le0) o;
      } else {
        parentData = null;
      }
      JM layoutDirection = this.measureScope.getLayoutDirection();
      zk rowMeasurePolicy = this.measurePolicy;
      rowMeasurePolicy.getClass();
      ScopeRunner alignment = parentData != null ? parentData.c : null;
      int mainAxisSize = this.availableSize;
      // For example, availableSize 300 and place.n 120 give 180. That value goes to h with the
      // layout direction, or to b.a with a start of 0.
      int childFreeSpace = mainAxisSize - place.n;
      int horizontalPosition =
          alignment != null
              ? alignment.h(childFreeSpace, layoutDirection)
              : rowMeasurePolicy.b.a(0, childFreeSpace, layoutDirection);
      L40.d(scope, place, horizontalPosition, this.positions[i]);
      index++;
      i = next;
    }
    return EA0.a;
  }
}
