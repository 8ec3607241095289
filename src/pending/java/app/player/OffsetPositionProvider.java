/*
 * Places content at the anchor's top-left plus a fixed offset, with x in the high 32 bits and y in
 * the low 32 bits, then clamps each axis to the container. Example: offset (5 << 32) | 7 shifts
 * right 5 and down 7.
 */
package app.player;

public final class OffsetPositionProvider implements PositionProvider {
   public final long packedOffset;

   public OffsetPositionProvider(long packedOffset) {
      this.packedOffset = packedOffset;
   }

   @Override
   public final long calculatePosition(IntBounds anchorBounds, long containerSize, LayoutDirection layoutDirection, long contentSize) {
      int x = anchorBounds.left;
      long offset = this.packedOffset;
      int dx = (int)(offset >> 32);
      int contentWidth = (int)(contentSize >> 32);
      // Horizontal clamp honours layout direction through the Ltr flag; vertical clamp always
      // passes true.
      x = CloseableKt.clampPosition(x + dx, contentWidth, (int)(containerSize >> 32), layoutDirection == LayoutDirection.Ltr);

      int y = anchorBounds.top;
      int dy = (int)(offset & 4294967295L);
      return FontSpecFactory.pack(x, CloseableKt.clampPosition(y + dy, (int)(contentSize & 4294967295L), (int)(containerSize & 4294967295L), true));
   }
}
