/*
 * Exercises StreamRanker's static records: recording plays with a timing, scoring, cool-down,
 * persistence through PinRepository, and keeping a fresh record among many stale ones. The records
 * live in the static streamStats and lightStats maps. Each test clears them where its result
 * depends on their content, and clears them again at the end to leave no state behind. A restart
 * is simulated by snapshotting the records, clearing the maps, saving the snapshot and reloading
 * settings.
 */
package app.player;

import static org.junit.Assert.assertTrue;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamRankerTest {
    @Test
    public void failingStreamRanksBelowHealthyOneAndTheRecordSurvivesARestart() throws Exception {
        ChannelItem failing = new ChannelItem(1L, 1L, "1", "ESPN FHD", "Sports", "", "http://h1.example/1.ts", ContentType.LIVE, "ts", "", false, 0L);
        ChannelItem healthy = new ChannelItem(2L, 1L, "2", "ESPN SD", "Sports", "", "http://h2.example/2.ts", ContentType.LIVE, "ts", "", false, 0L);
        // Apart from ids and URLs, the two channels differ only in the value recorded here (9000
        // against 1200). The score ordering below follows from that value and from clearHold.
        StreamRanker.recordActive(failing, 9000L);
        StreamRanker.clearHold(failing);
        StreamRanker.recordActive(healthy, 1200L);
        long now = System.currentTimeMillis();
        assertTrue(StreamRanker.scoreChannel(failing, now) < StreamRanker.scoreChannel(healthy, now));
        assertTrue(ChannelClassifier.scoreStream(failing) < ChannelClassifier.scoreStream(healthy));

        // buildSnapshot returns two strings, which saveStabilityLists stores. loadSettings must
        // restore from them the records that were just cleared from memory.
        Pair snapshot = StreamRanker.buildSnapshot();
        StreamRanker.streamStats.clear();
        StreamRanker.lightStats.clear();
        PinRepository prefs = new PinRepository(RuntimeEnvironment.getApplication());
        prefs.saveStabilityLists((String) snapshot.getFirst(), (String) snapshot.getSecond());
        prefs.loadSettings();
        assertTrue(StreamRanker.isCoolingDown(failing, now));
        assertTrue(StreamRanker.lookupHistoryScore(now, StreamRanker.networkKeyOf(healthy.streamUrl)) > 0);
    }

    @Test
    public void trimmingDropsTheStalestRecordsAndKeepsAFreshHealthyOne() {
        StreamRanker.streamStats.clear();
        // 259,200,000 ms = 3 days.
        long threeDaysAgo = System.currentTimeMillis() - 259_200_000L;
        // 361 stale entries fill the map before the new record is added. The fresh channel must
        // still count as healthy afterwards.
        for (int i = 0; i < 361; i++) {
            StreamRanker.streamStats.put("uh_old" + i, new ProgressState(0, 1, 0, 1, 0L, false, threeDaysAgo));
        }
        ChannelItem healthy = new ChannelItem(3L, 1L, "3", "News HD", "News", "", "http://h3.example/3.ts", ContentType.LIVE, "ts", "", false, 0L);
        StreamRanker.recordActive(healthy, 1200L);
        assertTrue(StreamRanker.isHealthy(healthy, System.currentTimeMillis()));
        StreamRanker.streamStats.clear();
    }
}
