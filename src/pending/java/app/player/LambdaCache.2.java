/*
 * Slots 9 to 11 of LambdaCache (see LambdaCache.java), made from SubtitleMenuLambdas, which does
 * not build yet.
 */
package app.player;

public abstract class LambdaCache2 {
  public static final em cachedSlot9;
  public static final em cachedSlot10;
  public static final em cachedSlot11;

  static {
    // Slots 9 to 11 take SubtitleMenuLambdas y, w and x, in that order rather than alphabetical
    // order.
    SubtitleMenuLambdas subtitlemenulambdas = SubtitleMenuLambdas.y;
    cachedSlot9 = new em(-1616231564, subtitlemenulambdas, false);
    SubtitleMenuLambdas subtitlemenulambdas1 = SubtitleMenuLambdas.w;
    cachedSlot10 = new em(746096976, subtitlemenulambdas1, false);
    SubtitleMenuLambdas subtitlemenulambdas2 = SubtitleMenuLambdas.x;
    cachedSlot11 = new em(-2067662082, subtitlemenulambdas2, false);
  }
}
