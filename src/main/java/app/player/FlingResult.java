/*
 * Immutable pair of distance and velocity coefficients, compared and hashed by value.
 */
package app.player;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else {
         FlingResult result = (FlingResult)other;
         // Float.compare keeps NaN coefficients equal to each other and treats 0.0f and -0.0f as
         // different.
         if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
         } else {
            return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the distance hash plus the velocity hash, which is consistent with
      // the Float.compare equality.
      return Float.hashCode(this.distanceCoefficient) * 31 + Float.hashCode(this.velocityCoefficient);
   }

   @Override
   public String toString() {
      // For coefficients 0.5 and 2.0 this prints FlingResult(distanceCoefficient=0.5,
      // velocityCoefficient=2.0).
      return ComposerRecreate.appendAndClose(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient, ')');
   }
}
