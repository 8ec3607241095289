/*
 * Builds the shared em objects once, in the static block, each pairing a fixed int key with a
 * lambda instance and false. Callers read the public fields, so every use gets the same instance
 * instead of a new one.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Being abstract with only static members, the class cannot be instantiated directly and is used
 * only through its fields.
 */
public abstract class LambdaCache {
  public static final ComposableLambda cachedSlot1;
  public static final ComposableLambda cachedSlot2;
  public static final ComposableLambda cachedSlot3;
  public static final ComposableLambda cachedSlot4;
  public static final ComposableLambda cachedSlot5;
  public static final ComposableLambda cachedSlot6;
  public static final ComposableLambda cachedSlot7;
  public static final ComposableLambda cachedSlot8;

  static {
    // Slots 1 to 8 take the TvSolidRowLambda constants o through v in order. Each key passed to em
    // is distinct from the other ten.
    TvSolidRowLambda tvsolidrowlambda = TvSolidRowLambda.o;
    cachedSlot1 = ComposableLambdaKt.composableLambdaInstance(1793852352, false, tvsolidrowlambda);
    TvSolidRowLambda tvsolidrowlambda1 = TvSolidRowLambda.p;
    cachedSlot2 = ComposableLambdaKt.composableLambdaInstance(1912892087, false, tvsolidrowlambda1);
    TvSolidRowLambda tvsolidrowlambda2 = TvSolidRowLambda.q;
    cachedSlot3 = ComposableLambdaKt.composableLambdaInstance(-355262856, false, tvsolidrowlambda2);
    TvSolidRowLambda tvsolidrowlambda3 = TvSolidRowLambda.r;
    cachedSlot4 = ComposableLambdaKt.composableLambdaInstance(1671549497, false, tvsolidrowlambda3);
    TvSolidRowLambda tvsolidrowlambda4 = TvSolidRowLambda.s;
    cachedSlot5 = ComposableLambdaKt.composableLambdaInstance(-1160127580, false, tvsolidrowlambda4);
    TvSolidRowLambda tvsolidrowlambda5 = TvSolidRowLambda.t;
    cachedSlot6 = ComposableLambdaKt.composableLambdaInstance(283196251, false, tvsolidrowlambda5);
    TvSolidRowLambda tvsolidrowlambda6 = TvSolidRowLambda.u;
    cachedSlot7 = ComposableLambdaKt.composableLambdaInstance(423179506, false, tvsolidrowlambda6);
    TvSolidRowLambda tvsolidrowlambda7 = TvSolidRowLambda.v;
    cachedSlot8 = ComposableLambdaKt.composableLambdaInstance(542219241, false, tvsolidrowlambda7);
  }
}
