/*
 * Float mapping that runs the owner's mapper and records the sign of the result in the owner's
 * positive and negative states; a mapped 0 clears both.
 */
package app.player;

public final class ProgressFloatMapper implements FloatEasing {
   public final ProgressState owner;

   public ProgressFloatMapper(ProgressState owner) {
      this.owner = owner;
   }

   @Override
   public final float apply(float input) {
      // NaN maps to 0 without touching either sign state.
      if (Float.isNaN(input)) {
         return 0.0F;
      } else {
         ProgressState owner = this.owner;
         float mapped = ((Number)((ActionCallback)owner.mapper).invoke(input)).floatValue();
         owner.positiveState.setValue(mapped > 0.0F);
         owner.negativeState.setValue(mapped < 0.0F);
         return mapped;
      }
   }
}
