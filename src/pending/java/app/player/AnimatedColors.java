/*
 * Creates an animated colour state by handing the colour, spec and label to
 * AnimationFactory.animateValue. It supplies a VectorConverter that is remembered in the composer
 * and rebuilt only when the colour's colour space changes.
 */
package app.player;

public abstract class AnimatedColors {

   static {
      NalUtil.spec(0.0f, 0.0f, null, 7);
   }

   public static final ObservableState animateColor(long color, cA0 spec, String label, Tm composer, int changed, int defaults) {
      // Bit 4 of defaults means no label was given, so "ColorAnimation" is used instead.
      String resolvedLabel = (defaults & 4) != 0 ? "ColorAnimation" : label;
      boolean spaceChanged = composer.f(ColorValue.colorSpace(color));
      Object cached = composer.K();
      // The converter is rebuilt when the colour space differs from the remembered one or when the
      // slot is still ComposerDefaults.empty, so a new colour in the same space reuses it.
      if (spaceChanged || cached == ComposerDefaults.empty) {
         ColorSpaceInfo space = ColorValue.colorSpace(color);
         ColorLambdas toVector = ColorLambdas.toVector;
         IndexedLambda fromVector = new IndexedLambda(9, space);
         VectorConverter defaultConverter = VectorConverters.defaultConverter;
         VectorConverter created = new VectorConverter(toVector, fromVector);
         composer.d0(created);
         cached = created;
      }
      VectorConverter converter = (VectorConverter) cached;
      // Moves the caller's change bits into the positions animateValue expects: bits 0x70 shift
      // left by 3 into 0x380, and bits 0x380 shift left by 6 into 0xe000. For example, changed =
      // 0x10 becomes 0x80.
      return AnimationFactory.animateValue(new ColorValue(color), converter, spec, null, resolvedLabel, null, composer, changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
   }
}
