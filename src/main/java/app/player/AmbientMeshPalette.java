/*
 * Value type holding three colors as packed longs plus a flag marking a fallback palette. DEFAULT
 * is the shared fallback instance. equals and hashCode cover all four fields, and the colors are
 * compared and printed through ColorValue.
 */
package app.player;

public final class AmbientMeshPalette {
   /**
    * The only instance built here with isFallback set to true; its three colors come from fixed
    * ARGB values through ColorFactory.fromArgb.
    */
   public static final AmbientMeshPalette DEFAULT = new AmbientMeshPalette(ColorFactory.fromArgb(4279901734L), ColorFactory.fromArgb(4279374872L), ColorFactory.fromArgb(4278848528L), true);
   public final long primaryVibrant;
   public final long secondaryAccent;
   public final long darkMuted;
   public final boolean isFallback;

   public AmbientMeshPalette(long primaryVibrant, long secondaryAccent, long darkMuted, boolean isFallback) {
      this.primaryVibrant = primaryVibrant;
      this.secondaryAccent = secondaryAccent;
      this.darkMuted = darkMuted;
      this.isFallback = isFallback;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AmbientMeshPalette)) {
         return false;
      } else {
         AmbientMeshPalette palette = (AmbientMeshPalette)other;
         // Colors are compared with ColorValue.areEqual in declaration order, and the flag is
         // checked last.
         if (!ColorValue.areEqual(this.primaryVibrant, palette.primaryVibrant)) {
            return false;
         } else if (!ColorValue.areEqual(this.secondaryAccent, palette.secondaryAccent)) {
            return false;
         } else if (!ColorValue.areEqual(this.darkMuted, palette.darkMuted)) {
            return false;
         } else {
            return this.isFallback == palette.isFallback;
         }
      }
   }

   @Override
   public int hashCode() {
      int typeId = ColorValue.typeId;
      // Starts from primaryVibrant's Long hash times 31, mixes in the other two colors with
      // multiplier 31, then adds the flag's Boolean hash with no final multiply.
      int hash = HashMixKt.mixLong(HashMixKt.mixLong(Long.hashCode(this.primaryVibrant) * 31, this.secondaryAccent, 31), this.darkMuted, 31);
      return hash + Boolean.hashCode(this.isFallback);
   }

   /**
    * Prints each color through ColorValue.describe rather than as a raw long, in the form
    * AmbientMeshPalette(primaryVibrant=..., ..., isFallback=...).
    */
   @Override
   public String toString() {
      String primaryText = ColorValue.describe(this.primaryVibrant);
      String secondaryText = ColorValue.describe(this.secondaryAccent);
      String darkText = ColorValue.describe(this.darkMuted);
      StringBuilder builder = new StringBuilder("AmbientMeshPalette(primaryVibrant=");
      builder.append(primaryText);
      builder.append(", secondaryAccent=");
      builder.append(secondaryText);
      builder.append(", darkMuted=");
      builder.append(darkText);
      builder.append(", isFallback=");
      builder.append(this.isFallback);
      builder.append(")");
      return builder.toString();
   }
}
