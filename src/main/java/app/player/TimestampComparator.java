/*
 * Orders MatchedChannel items by the tier StreamRanker.classifyTier gives each channel at the
 * stored time, so channels of the same tier compare as equal. Both mode branches do the same
 * comparison, so mode does not change the order.
 */
package app.player;

import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;

public final class TimestampComparator implements Comparator {
    public final int mode;
    public final long time;

    public TimestampComparator(int i, long j) {
        this.mode = i;
        this.time = j;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 1:
                // The same time value is used for both sides, so each pair is judged at one
                // moment.
                long j = this.time;
                MatchedChannel first = (MatchedChannel) obj;
                ConcurrentHashMap concurrentHashMap = StreamRanker.streamStats;
                int tier = StreamRanker.classifyTier(first.channel, j);
                return CoroutineUtils.compareValues(tier, StreamRanker.classifyTier(((MatchedChannel) obj2).channel, j));
            default:
                long j2 = this.time;
                MatchedChannel first2 = (MatchedChannel) obj;
                ConcurrentHashMap concurrentHashMap3 = StreamRanker.streamStats;
                int tier2 = StreamRanker.classifyTier(first2.channel, j2);
                return CoroutineUtils.compareValues(tier2, StreamRanker.classifyTier(((MatchedChannel) obj2).channel, j2));
        }
    }
}
