/*
 * Immutable path segment holding a single end point x, y, with value equality.
 */
package app.player;

public final class ReflectiveQuadTo extends SegmentBase {
   public final float x;
   public final float y;

   public ReflectiveQuadTo(float x, float y) {
      super(1, false, true);
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReflectiveQuadTo)) {
         return false;
      } else {
         ReflectiveQuadTo quad = (ReflectiveQuadTo)other;
         // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
         if (Float.compare(this.x, quad.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, quad.y) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Float.hashCode is based on the float's bits, so it agrees with the Float.compare equality
      // above; the result is 31 times x's hash plus y's.
      return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
   }

   @Override
   public String toString() {
      // For the point 1, 2 this prints ReflectiveQuadTo(x=1.0, y=2.0).
      return ComposerRecreate.appendAndClose(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(", y="), this.y, ')');
   }
}
