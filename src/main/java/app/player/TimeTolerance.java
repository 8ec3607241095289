/*
 * Describes how far before and after a target time a result may fall, and picks between two
 * candidate times inside that window. UNBOUNDED and EXACT are the shared extremes.
 */
package app.player;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

/** Tolerances allowed before and after a requested time. */
public final class TimeTolerance {
  public static final TimeTolerance UNBOUNDED;
  public static final TimeTolerance EXACT;
  public final long before;
  public final long after;

  static {
    // EXACT is this zero-and-zero instance, which snapToTolerance short-circuits.
    TimeTolerance tolerance = new TimeTolerance(0L, 0L);
    UNBOUNDED =
        new TimeTolerance(
            /* before= */ Long.MAX_VALUE, /* after= */ Long.MAX_VALUE);
    new TimeTolerance(
        /* before= */ Long.MAX_VALUE, /* after= */ 0L);
    new TimeTolerance(
        /* before= */ 0L, /* after= */ Long.MAX_VALUE);
    EXACT = tolerance;
  }

  public TimeTolerance(long before, long after) {
    // Both bounds must be zero or more, otherwise checkArgument rejects them.
    Assertions.checkArgument(before >= 0);
    Assertions.checkArgument(after >= 0);
    this.before = before;
    this.after = after;
  }

  public final long snapToTolerance(
      long exactTime, long exactMatchTimeUs, long allowedTimeRangeUs) {
    // When both tolerances are zero, exactTime is returned as it is and both candidates are
    // ignored.
    if (this.before == 0 && this.after == 0) {
      return exactTime;
    }

    int i = Util.SDK_INT;
    // Clamp to the long range when the subtraction or addition overflows.
    long stretchedBefore = exactTime - this.before;
    // A subtraction overflows only when the operands' signs differ and the result's sign differs
    // from exactTime. For example, Long.MIN_VALUE + 5 minus 10 wraps to a large positive value, so
    // the bound is clamped to Long.MIN_VALUE. The addition check below clamps to Long.MAX_VALUE in
    // the same way.
    if (((exactTime ^ this.before) & (exactTime ^ stretchedBefore)) < 0) {
      stretchedBefore = Long.MIN_VALUE;
    }

    long stretchedAfter = this.after + exactTime;
    if (((this.after ^ stretchedAfter) & (exactTime ^ stretchedAfter)) < 0) {
      stretchedAfter = Long.MAX_VALUE;
    }

    // Despite their names, withinBefore tests exactMatchTimeUs and withinAfter tests
    // allowedTimeRangeUs against the same inclusive window.
    boolean withinBefore =
        stretchedBefore <= exactMatchTimeUs && exactMatchTimeUs <= stretchedAfter;
    boolean withinAfter =
        stretchedBefore <= allowedTimeRangeUs && allowedTimeRangeUs <= stretchedAfter;
    if (withinBefore && withinAfter) {
      // When both candidates are in range, the closer one wins and a tie goes to exactMatchTimeUs.
      // With exactTime 100 and both tolerances 10, candidates 95 and 108 are 5 and 8 away, so 95
      // is returned.
      return Math.abs(exactMatchTimeUs - exactTime)
              <= Math.abs(allowedTimeRangeUs - exactTime)
          ? exactMatchTimeUs
          : allowedTimeRangeUs;
    }

    if (withinBefore) {
      return exactMatchTimeUs;
    }

    if (withinAfter) {
      return allowedTimeRangeUs;
    }

    // When neither candidate is in range, the window's lower bound is returned.
    return stretchedBefore;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || TimeTolerance.class != o.getClass()) {
      return false;
    }

    TimeTolerance tolerance = (TimeTolerance) o;
    return this.before == tolerance.before && this.after == tolerance.after;
  }

  @Override
  public final int hashCode() {
    // Both longs are cast to int, which keeps only their low 32 bits.
    return (int) this.after + (((int) this.before) * 31);
  }
}
