/*
 * Lookup contract for a sequence of segments: numbering, counts, per-segment times and durations,
 * the RangedUri of a segment, and whether the index is explicit.
 */
package app.player;

public interface SegmentIndex {

   long getDurationUs(long first, long second);

   RangedUri getSegmentUrl(long value);

   long getFirstSegmentNum();

   long getLastSegmentNum(long first, long second);

   long getSegmentCount(long value);

   long getSegmentIndex(long first, long second);

   long getSegmentNumber(long value);

   long getTimeForSegment(long first, long second);

   long getTimeUs(long first, long second);

   boolean isExplicit();
}
