/*
 * Adapts a java.util.Random supplied by subclasses to kotlin.random.Random, forwarding int and long draws
 * directly.
 */
package app.player;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
   @Override
   public final int nextBits(int bitCount) {
      // Keeps the top bitCount bits of a random int: for 8 the shift is 24 and the mask -8>>31 is
      // -1, giving 0..255; for 0 the mask is 0, so the result is 0.
      return this.getRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
   }

   @Override
   public final int nextInt() {
      return this.getRandom().nextInt();
   }

   @Override
   public final long nextLong() {
      return this.getRandom().nextLong();
   }

   public abstract Random getRandom();
}
