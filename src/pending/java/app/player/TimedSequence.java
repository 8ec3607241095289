/*
 * An immutable pair of a duration in microseconds and the cue items built from a list by
 * Flows.copyOf. EMPTY has zero duration and the empty list, and the two field keys are the base-36
 * strings "0" and "1".
 */
package app.player;

import java.util.List;

public final class TimedSequence {
   public static final TimedSequence EMPTY;
   public static final String FIELD_ONE_KEY;
   public static final String FIELD_ZERO_KEY;
   public final Flows items;
   public final long durationUs;

   static {
      FlowsCursor cursor = Flows.emptyCursor;
      EMPTY = new TimedSequence(0L, Request.emptyList);
      int i = Defaults5.version;
      FIELD_ZERO_KEY = Integer.toString(0, 36);
      FIELD_ONE_KEY = Integer.toString(1, 36);
   }

   public TimedSequence(long durationUs, List cues) {
      this.items = Flows.copyOf(cues);
      this.durationUs = durationUs;
   }
}
