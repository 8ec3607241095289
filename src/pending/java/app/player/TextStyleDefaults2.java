/*
 * Holds default text-style values and helpers for merging span styles and interpolating packed
 * text units. The static initialiser fixes the defaults once at class load, treating colour 16L as
 * unspecified. mergeTextStyle overlays explicit arguments on an existing SpanStyleSpec and returns
 * the same instance when nothing differs. lerpColor interpolates two packed unit values and falls
 * back to lerpObject's step switch when either is unspecified.
 */
package app.player;

public abstract class TextStyleDefaults2 {
   public static final long defaultLetterSpacing;
   public static final long defaultBorderWidth;
   public static final long defaultTextColor;
   public static final TimedTrackSource defaultBrush;

   static {
      defaultTextColor = Color2.textDefault;
      defaultLetterSpacing = ObserverRegistry.sp(14);
      defaultBorderWidth = ObserverRegistry.sp(0);
      long brushColor = Color2.brushDefault;
      // 16L is the unspecified colour sentinel in this file, so such a default yields
      // UnspecifiedStyle rather than a colour style.
      if(brushColor != 16L) {
         defaultBrush = new ColorStyle(brushColor);
      } else {
         defaultBrush = UnspecifiedStyle.INSTANCE;
      }

   }

   /**
    * Arguments act as overrides: null objects, 16L colours and unspecified units mean keep the
    * value from style. The long condition checks whether any override differs from style; if none
    * does, the original instance is returned and nothing is allocated.
    */
   public static final SpanStyleSpec mergeTextStyle(SpanStyleSpec style, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, FontStyle fontStyle, SettingType fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextTransform textTransform, LocaleSpec localeList, long background, TextDecoration decoration, Shadow shadow, PlatformStyle platformStyle, DrawStyle drawStyle) {
      if(!ObserverRegistry.isUnspecified(fontSize) && !TextUnitValue.same(fontSize, style.fontSize) || brush == null && color != 16L && !Color2.sameColor(color, style.foreground.color()) || fontStyle != null && !fontStyle.equals(style.fontStyle) || fontWeight != null && !fontWeight.equals(style.fontWeight) || fontFamily != null && fontFamily != style.fontFamily || !ObserverRegistry.isUnspecified(letterSpacing) && !TextUnitValue.same(letterSpacing, style.letterSpacing) || decoration != null && !decoration.equals(style.decoration) || !Intrinsics.areEqual(brush, style.foreground.brush()) || brush != null && alpha != style.foreground.alpha() || fontSynthesis != null && !fontSynthesis.equals(style.fontSynthesis) || fontFeatureSettings != null && !fontFeatureSettings.equals(style.fontFeatureSettings) || baselineShift != null && !baselineShift.equals(style.baselineShift) || textTransform != null && !textTransform.equals(style.textTransform) || localeList != null && !localeList.equals(style.localeList) || background != 16L && !Color2.sameColor(background, style.background) || shadow != null && !shadow.equals(style.shadow) || platformStyle != null && !platformStyle.equals(style.platformStyle) || drawStyle != null && !drawStyle.equals(style.drawStyle)) {
         TimedTrackSource foreground;
         // Foreground precedence: a brush wins over color, and color only applies when it is not
         // 16L; with neither, the foreground is unspecified.
         if(brush != null) {
            if(brush instanceof SolidColorBrush) {
               SolidColorBrush solid = (SolidColorBrush)brush;
               // The solid brush colour has its alpha modulated by the alpha argument; a result of
               // 16L becomes unspecified.
               long modulated = ColorMath.modulateAlpha(alpha, solid.color);
               if(modulated != 16L) {
                  foreground = new ColorStyle(modulated);
               } else {
                  foreground = UnspecifiedStyle.INSTANCE;
               }
            } else {
               if(!(brush instanceof ShaderProvider)) {
                  // Brushes that are neither solid nor shader-backed are rejected with
                  // UnknownSourceException.
                  throw new UnknownSourceException(0);
               }

               ShaderProvider shader = (ShaderProvider)brush;
               foreground = new BrushStyle(shader, alpha);
            }
         } else if(color != 16L) {
            foreground = new ColorStyle(color);
         } else {
            foreground = UnspecifiedStyle.INSTANCE;
         }

         TimedTrackSource current = style.foreground;
         // When both old and new foregrounds are brush styles, the new brush is kept and a NaN
         // alpha inherits the old alpha.
         if(foreground instanceof BrushStyle && current instanceof BrushStyle) {
            BrushStyle brushStyle = (BrushStyle)foreground;
            float mergedAlpha = brushStyle.alpha;
            if(Float.isNaN(mergedAlpha)) {
               mergedAlpha = current.alpha();
            }

            foreground = new BrushStyle(brushStyle.brush, mergedAlpha);
         } else if((!(foreground instanceof BrushStyle) || current instanceof BrushStyle) && (!(foreground instanceof BrushStyle) && current instanceof BrushStyle || foreground.equals(UnspecifiedStyle.INSTANCE))) {
            foreground = current;
         }

         // Each remaining property takes the argument when given and falls back to style's value,
         // using null for objects and the unspecified check for text units.
         FontFamily mergedFamily = fontFamily;
         if(fontFamily == null) {
            mergedFamily = style.fontFamily;
         }

         long mergedFontSize = fontSize;
         if(ObserverRegistry.isUnspecified(fontSize)) {
            mergedFontSize = style.fontSize;
         }

         FontWeight mergedWeight = fontWeight;
         if(fontWeight == null) {
            mergedWeight = style.fontWeight;
         }

         FontStyle mergedFontStyle = fontStyle;
         if(fontStyle == null) {
            mergedFontStyle = style.fontStyle;
         }

         SettingType mergedSynthesis = fontSynthesis;
         if(fontSynthesis == null) {
            mergedSynthesis = style.fontSynthesis;
         }

         String mergedFeatures = fontFeatureSettings;
         if(fontFeatureSettings == null) {
            mergedFeatures = style.fontFeatureSettings;
         }

         long mergedLetterSpacing = letterSpacing;
         if(ObserverRegistry.isUnspecified(letterSpacing)) {
            mergedLetterSpacing = style.letterSpacing;
         }

         BaselineShift mergedShift = baselineShift;
         if(baselineShift == null) {
            mergedShift = style.baselineShift;
         }

         TextTransform mergedTransform = textTransform;
         if(textTransform == null) {
            mergedTransform = style.textTransform;
         }

         LocaleSpec mergedLocales = localeList;
         if(localeList == null) {
            mergedLocales = style.localeList;
         }

         long mergedBackground = background;
         // A background of 16L counts as absent, like the foreground colour.
         if(background == 16L) {
            mergedBackground = style.background;
         }

         TextDecoration mergedDecoration = decoration;
         if(decoration == null) {
            mergedDecoration = style.decoration;
         }

         Shadow mergedShadow = shadow;
         if(shadow == null) {
            mergedShadow = style.shadow;
         }

         // the existing platform style wins; the argument only fills in when it is absent
         PlatformStyle mergedPlatform = style.platformStyle;
         if(mergedPlatform == null) {
            mergedPlatform = platformStyle;
         }

         DrawStyle mergedDrawStyle = drawStyle;
         if(drawStyle == null) {
            mergedDrawStyle = style.drawStyle;
         }

         return new SpanStyleSpec(foreground, mergedFontSize, mergedWeight, mergedFontStyle, mergedSynthesis, mergedFamily, mergedFeatures, mergedLetterSpacing, mergedShift, mergedTransform, mergedLocales, mergedBackground, mergedDecoration, mergedShadow, mergedPlatform, mergedDrawStyle);
      } else {
         return style;
      }
   }

   /**
    * Operates on packed text-unit values. Both must share a unit type, or an
    * IllegalArgumentException names the two types; the interpolated number is packed with bits 32
    * to 39 of start.
    */
   public static final long lerpColor(long start, long stop, float fraction) {
      if(!ObserverRegistry.isUnspecified(start) && !ObserverRegistry.isUnspecified(stop)) {
         if(ObserverRegistry.isUnspecified(start) || ObserverRegistry.isUnspecified(stop)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
         }

         if(!TextUnitKind.same(TextUnitValue.typeOf(start), TextUnitValue.typeOf(stop))) {
            StringBuilder message = new StringBuilder("Cannot perform operation for ");
            message.append(TextUnitKind.label(TextUnitValue.typeOf(start)));
            message.append(" and ");
            message.append(TextUnitKind.label(TextUnitValue.typeOf(stop)));
            throw new IllegalArgumentException(message.toString().toString());
         }

         return ObserverRegistry.pack(CategoryUtils.lerpFloat(TextUnitValue.unitValue(start), TextUnitValue.unitValue(stop), fraction), 0xFF00000000L & start);
      }

      // If either value is unspecified, no blending happens: lerpObject returns start below
      // fraction 0.5 and stop from 0.5 on.
      return ((TextUnitValue)lerpObject(new TextUnitValue(start), new TextUnitValue(stop), fraction)).packed;
   }

   public static final Object lerpObject(Object start, Object stop, float fraction) {
      Object result;
      // Step switch, not a blend: fraction 0.49 returns start, while 0.5 and 1.0 return stop; NaN
      // compares false, so it returns stop too.
      if(fraction < 0.5D) {
         result = start;
      } else {
         result = stop;
      }

      return result;
   }
}
