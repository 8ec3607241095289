/*
 * Immutable pair of a timeout in nanoseconds and a reversed flag.
 */
package app.player;

public final class TimedFlag {
   /**
    * Shared sentinel instance with reversed false.
    */
   public static final TimedFlag UNSET = new TimedFlag(-9223372036854775807L, false);
   public final long timeoutNanos;
   public final boolean reversed;

   public TimedFlag(long timeoutNanos, boolean reversed) {
      this.timeoutNanos = timeoutNanos;
      this.reversed = reversed;
   }
}
