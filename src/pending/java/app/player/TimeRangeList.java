/*
 * Keeps cues in a list sorted by start time and answers time queries over them. It reports which
 * cues are showing at a time, where the last cue change before that time was, and when the next
 * change comes. add inserts in order, removeExpired drops cues that ended before a time, and clear
 * empties the list. The early exits in the queries rely on that order.
 */
package app.player;

import java.util.ArrayList;

public final class TimeRangeList implements CueSource {

    public static final ParserSet DEFAULT_PARSERS;

    public final ArrayList ranges;

    @Override
    public final Flows getCues(long j) {
        int i = 0;
        // Before the first start nothing can be active, so an empty result is returned without
        // scanning.
        if (this.ranges.isEmpty() || j < ((Cue) this.ranges.get(0)).startTimeUs) {
            return Flows.of();
        }
        ArrayList list = new ArrayList();
        for (int i2 = 0; i2 < this.ranges.size(); i2++) {
            Cue cue = (Cue) this.ranges.get(i2);
            if (j >= cue.startTimeUs && j < cue.endTimeUs) {
                list.add(cue);
            }
            // The scan stops at the first cue that starts after j, because every later cue starts
            // later still.
            if (j < cue.startTimeUs) {
                break;
            }
        }
        // Active cues are ordered by DEFAULT_PARSERS, and their cue lists are added in that order.
        Request sorted = Flows.sortedCopyOf(DEFAULT_PARSERS, list);
        ObjectListBuilder objectListBuilder = Flows.builder();
        while (i < sorted.size()) {
            objectListBuilder.add(((Cue) sorted.get(i)).cues);
            i++;
        }
        return objectListBuilder.build();
    }

    @Override
    public final long getPreviousCueEnd(long j) {
        if (this.ranges.isEmpty() || j < ((Cue) this.ranges.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        // Takes the latest end of cues already over and the latest start of cues still running.
        // Example with [0,10) and [5,20) at time 12: the first cue gives 10, and the second cue's
        // start of 5 keeps 10.
        long j2 = ((Cue) this.ranges.get(0)).startTimeUs;
        for (int i = 0; i < this.ranges.size(); i++) {
            long j3 = ((Cue) this.ranges.get(i)).startTimeUs;
            long j4 = ((Cue) this.ranges.get(i)).endTimeUs;
            if (j4 <= j) {
                j2 = Math.max(j2, j4);
            } else {
                if (j3 > j) {
                    return j2;
                }
                j2 = Math.max(j2, j3);
            }
        }
        return j2;
    }

    @Override
    public final long getNextCueChange(long j) {
        // Returns the earliest end among running cues or the first later start, whichever is
        // sooner. With [0,10), [5,20) and [30,40), time 7 gives 10, time 25 gives 30, and any time
        // past 40 gives Long.MIN_VALUE.
        long j2 = -9223372036854775807L;
        for (int i = 0; i < this.ranges.size(); i++) {
            long j3 = ((Cue) this.ranges.get(i)).startTimeUs;
            long j4 = ((Cue) this.ranges.get(i)).endTimeUs;
            if (j >= j3) {
                if (j < j4) {
                    if (j2 == -9223372036854775807L) {
                        j2 = j4;
                    } else {
                        j2 = Math.min(j2, j4);
                    }
                }
            } else {
                if (j2 == -9223372036854775807L) {
                    j2 = j3;
                } else {
                    j2 = Math.min(j2, j3);
                }
                break;
            }
        }
        return j2 == -9223372036854775807L ? Long.MIN_VALUE : j2;
    }

    public TimeRangeList() {
        this.ranges = new ArrayList();
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    @Override
    public final boolean add(Cue testData, long j) {
        long j2 = testData.startTimeUs;
        PinUiHelpers.checkArgument(j2 != -9223372036854775807L);
        PinUiHelpers.checkArgument(testData.durationUs != -9223372036854775807L);
        boolean active = j2 <= j && j < testData.endTimeUs;
        // keep the list sorted by start time
        for (int size = this.ranges.size() - 1; size >= 0; size--) {
            // Inserting after the last cue with an equal or earlier start keeps equal starts in
            // arrival order. For example, starts [0,5,9] plus a new start of 5 puts the new cue at
            // index 2.
            if (j2 >= ((Cue) this.ranges.get(size)).startTimeUs) {
                this.ranges.add(size + 1, testData);
                return active;
            }
        }
        this.ranges.add(0, testData);
        return active;
    }

    @Override
    public final void removeExpired(long j) {
        int i = 0;
        while (i < this.ranges.size()) {
            long j2 = ((Cue) this.ranges.get(i)).startTimeUs;
            // A cue is removed only when both its start and its end lie before j. The decrement
            // keeps the index on the element that shifted into that position.
            if (j <= j2 || j <= ((Cue) this.ranges.get(i)).endTimeUs) {
                if (j < j2) {
                    return;
                }
            } else {
                this.ranges.remove(i);
                i--;
            }
            i++;
        }
    }

    static {
        CueParserA cueParserA = CueParserA.INSTANCE;
        ParserFactory parserFactory = new ParserFactory(28);
        cueParserA.getClass();
        CueParser firstParser = new CueParser(parserFactory, cueParserA);
        CueParserB cueParserB = CueParserB.INSTANCE;
        ParserFactory parserFactory2 = new ParserFactory(29);
        cueParserB.getClass();
        DEFAULT_PARSERS = new ParserSet(firstParser, new CueParser(parserFactory2, cueParserB));
    }
}
