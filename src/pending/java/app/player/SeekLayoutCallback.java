/*
 * Layout callback that positions a seek element. It packs the captured bounds' start and end into
 * one size value and asks the delegate's PositionCalculator for a position at the stored offset.
 * It then applies that position to the layout along with the bounds.
 */
package app.player;

public final class SeekLayoutCallback extends ArityLambda implements ActionCallback {
   public final LazyStateHolder delegate;
   public final SeekBounds bounds;
   public final long offset;

   public SeekLayoutCallback(LazyStateHolder delegate, SeekBounds bounds, long offset) {
      super(1);
      this.delegate = delegate;
      this.bounds = bounds;
      this.offset = offset;
   }

   @Override
   public Object invoke(Object layoutArg) {
      SeekLayout layout = (SeekLayout)layoutArg;
      PositionCalculator calculator = this.delegate.config;
      SeekBounds bounds = this.bounds;
      long packedSize = SizeOps.packSize(bounds.start, bounds.end);
      // Direction is fixed to left-to-right, so the computed position is never mirrored for
      // right-to-left layouts.
      LayoutDir direction = LayoutDir.Ltr;
      SeekLayout.apply(layout, bounds, calculator.computePosition(packedSize, this.offset, direction));
      return UnitResult.VALUE;
   }
}
