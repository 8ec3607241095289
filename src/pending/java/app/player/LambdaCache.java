/*
 * Builds eleven shared em objects once, in the static block, each pairing a fixed int key with a
 * lambda instance and false. Callers read the public fields, so every use gets the same instance
 * instead of a new one.
 */
package app.player;

/**
 * Being abstract with only static members, the class cannot be instantiated directly and is used
 * only through its fields.
 */
public abstract class LambdaCache {
  public static final em cachedSlot1;
  public static final em cachedSlot2;
  public static final em cachedSlot3;
  public static final em cachedSlot4;
  public static final em cachedSlot5;
  public static final em cachedSlot6;
  public static final em cachedSlot7;
  public static final em cachedSlot8;
  public static final em cachedSlot9;
  public static final em cachedSlot10;
  public static final em cachedSlot11;

  static {
    // Slots 1 to 8 take the TvSolidRowLambda constants o through v in order. Each key passed to em
    // is distinct from the other ten.
    TvSolidRowLambda tvsolidrowlambda = TvSolidRowLambda.o;
    cachedSlot1 = new em(1793852352, tvsolidrowlambda, false);
    TvSolidRowLambda tvsolidrowlambda1 = TvSolidRowLambda.p;
    cachedSlot2 = new em(1912892087, tvsolidrowlambda1, false);
    TvSolidRowLambda tvsolidrowlambda2 = TvSolidRowLambda.q;
    cachedSlot3 = new em(-355262856, tvsolidrowlambda2, false);
    TvSolidRowLambda tvsolidrowlambda3 = TvSolidRowLambda.r;
    cachedSlot4 = new em(1671549497, tvsolidrowlambda3, false);
    TvSolidRowLambda tvsolidrowlambda4 = TvSolidRowLambda.s;
    cachedSlot5 = new em(-1160127580, tvsolidrowlambda4, false);
    TvSolidRowLambda tvsolidrowlambda5 = TvSolidRowLambda.t;
    cachedSlot6 = new em(283196251, tvsolidrowlambda5, false);
    TvSolidRowLambda tvsolidrowlambda6 = TvSolidRowLambda.u;
    cachedSlot7 = new em(423179506, tvsolidrowlambda6, false);
    TvSolidRowLambda tvsolidrowlambda7 = TvSolidRowLambda.v;
    cachedSlot8 = new em(542219241, tvsolidrowlambda7, false);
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
