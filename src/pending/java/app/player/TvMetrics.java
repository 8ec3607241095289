/*
 * Holds one immutable set of TV layout measurements: screen size in dp, a size class, safe-area
 * insets, panel and rail widths, a VOD grid column count, logo sizes and three text sizes. The
 * constructor sets every field once and nothing changes them afterwards, so instances are compared
 * and hashed by value. equals, hashCode and toString each walk the fields in declaration order.
 * Floats go through FloatOps, the three text sizes through LongOps, and the size class is compared
 * by reference.
 */
package app.player;

public final class TvMetrics {
   public final int screenWidthDp;
   public final int screenHeightDp;
   public final SizeClass sizeClass;
   /**
    * Horizontal and vertical safe-area margins, kept as floats and compared with FloatOps.areEqual
    * rather than ==.
    */
   public final float safeH;
   public final float safeV;
   public final float railCollapsedWidth;
   public final float categoryRailWidth;
   public final float channelPanelWidth;
   public final float rightDrawerWidth;
   /**
    * Besides the two screen dimensions, the only plain int among the sizes; equals compares it
    * with != and hashCode folds it in with mixInt.
    */
   public final int vodGridColumns;
   public final float logoSize;
   public final float osdLogoSize;
   /**
    * The three text sizes are packed long values, not ints; equality and formatting go through
    * LongOps, and hashing through mixLong and Long.hashCode.
    */
   public final long titleSp;
   public final long bodySp;
   public final long metaSp;

   /**
    * Stores every argument as given with no range checks, so zero or negative sizes pass through
    * unchanged.
    */
   public TvMetrics(int screenWidthDp, int screenHeightDp, SizeClass sizeClass, float safeH, float safeV, float railCollapsedWidth, float categoryRailWidth, float channelPanelWidth, float rightDrawerWidth, int vodGridColumns, float logoSize, float osdLogoSize, long titleSp, long bodySp, long metaSp) {
      this.screenWidthDp = screenWidthDp;
      this.screenHeightDp = screenHeightDp;
      this.sizeClass = sizeClass;
      this.safeH = safeH;
      this.safeV = safeV;
      this.railCollapsedWidth = railCollapsedWidth;
      this.categoryRailWidth = categoryRailWidth;
      this.channelPanelWidth = channelPanelWidth;
      this.rightDrawerWidth = rightDrawerWidth;
      this.vodGridColumns = vodGridColumns;
      this.logoSize = logoSize;
      this.osdLogoSize = osdLogoSize;
      this.titleSp = titleSp;
      this.bodySp = bodySp;
      this.metaSp = metaSp;
   }

   /**
    * Returns false at the first field that differs, checking the screen size first; two instances
    * are equal only when all fifteen fields match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TvMetrics)) {
         return false;
      } else {
         TvMetrics metrics = (TvMetrics)other;
         if (this.screenWidthDp != metrics.screenWidthDp) {
            return false;
         } else if (this.screenHeightDp != metrics.screenHeightDp) {
            return false;
         } else if (this.sizeClass != metrics.sizeClass) {
            return false;
         } else if (!FloatOps.areEqual(this.safeH, metrics.safeH)) {
            return false;
         } else if (!FloatOps.areEqual(this.safeV, metrics.safeV)) {
            return false;
         } else if (!FloatOps.areEqual(this.railCollapsedWidth, metrics.railCollapsedWidth)) {
            return false;
         } else if (!FloatOps.areEqual(this.categoryRailWidth, metrics.categoryRailWidth)) {
            return false;
         } else if (!FloatOps.areEqual(this.channelPanelWidth, metrics.channelPanelWidth)) {
            return false;
         } else if (!FloatOps.areEqual(this.rightDrawerWidth, metrics.rightDrawerWidth)) {
            return false;
         } else if (this.vodGridColumns != metrics.vodGridColumns) {
            return false;
         } else if (!FloatOps.areEqual(this.logoSize, metrics.logoSize)) {
            return false;
         } else if (!FloatOps.areEqual(this.osdLogoSize, metrics.osdLogoSize)) {
            return false;
         } else if (!LongOps.areEqual(this.titleSp, metrics.titleSp)) {
            return false;
         } else if (!LongOps.areEqual(this.bodySp, metrics.bodySp)) {
            return false;
         } else if (!LongOps.areEqual(this.metaSp, metrics.metaSp)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Starts with the width's hash times 31 and folds each later field into the running value with
    * multiplier 31, in the same order equals checks them, so equal instances get equal hashes.
    */
   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.screenWidthDp) * 31;
      result = HashMixKt.mixInt(this.screenHeightDp, result, 31);
      // Calls hashCode on sizeClass directly, so a null size class throws NullPointerException
      // here.
      result = (this.sizeClass.hashCode() + result) * 31;
      result = HashMixKt.mixFloat(this.safeH, result, 31);
      result = HashMixKt.mixFloat(this.safeV, result, 31);
      result = HashMixKt.mixFloat(this.railCollapsedWidth, result, 31);
      result = HashMixKt.mixFloat(this.categoryRailWidth, result, 31);
      result = HashMixKt.mixFloat(this.channelPanelWidth, result, 31);
      result = HashMixKt.mixFloat(this.rightDrawerWidth, result, 31);
      result = HashMixKt.mixInt(this.vodGridColumns, result, 31);
      result = HashMixKt.mixFloat(this.logoSize, result, 31);
      result = HashMixKt.mixFloat(this.osdLogoSize, result, 31);
      LongEntry[] types = LongOps.types;
      // titleSp and bodySp are folded in with mixLong, but metaSp is then added with no final
      // multiply, so it contributes only its own Long.hashCode.
      result = HashMixKt.mixLong(HashMixKt.mixLong(result, this.titleSp, 31), this.bodySp, 31);
      return Long.hashCode(this.metaSp) + result;
   }

   /**
    * Formats the floats and the packed text sizes first, then appends name=value pairs in field
    * order, giving TvMetrics(screenWidthDp=..., ..., metaSp=...).
    */
   @Override
   public String toString() {
      String safeHText = FloatOps.format(this.safeH);
      String safeVText = FloatOps.format(this.safeV);
      String railCollapsedText = FloatOps.format(this.railCollapsedWidth);
      String categoryRailText = FloatOps.format(this.categoryRailWidth);
      String channelPanelText = FloatOps.format(this.channelPanelWidth);
      String rightDrawerText = FloatOps.format(this.rightDrawerWidth);
      String logoSizeText = FloatOps.format(this.logoSize);
      String osdLogoSizeText = FloatOps.format(this.osdLogoSize);
      String titleSpText = LongOps.format(this.titleSp);
      String bodySpText = LongOps.format(this.bodySp);
      String metaSpText = LongOps.format(this.metaSp);
      StringBuilder builder = new StringBuilder("TvMetrics(screenWidthDp=");
      builder.append(this.screenWidthDp);
      builder.append(", screenHeightDp=");
      builder.append(this.screenHeightDp);
      builder.append(", sizeClass=");
      builder.append(this.sizeClass);
      builder.append(", safeH=");
      builder.append(safeHText);
      builder.append(", safeV=");
      builder.append(safeVText);
      builder.append(", railCollapsedWidth=");
      builder.append(railCollapsedText);
      builder.append(", categoryRailWidth=");
      builder.append(categoryRailText);
      builder.append(", channelPanelWidth=");
      builder.append(channelPanelText);
      builder.append(", rightDrawerWidth=");
      builder.append(rightDrawerText);
      builder.append(", vodGridColumns=");
      // One helper call appends the column count, the logoSize label, its formatted text and the
      // osdLogoSize label; the chain below finishes the string.
      ComposerRecreate.appendAll(builder, this.vodGridColumns, ", logoSize=", logoSizeText, ", osdLogoSize=");
      return builder.append(osdLogoSizeText).append(", titleSp=").append(titleSpText).append(", bodySp=").append(bodySpText).append(", metaSp=")
            .append(metaSpText).append(")").toString();
   }
}
