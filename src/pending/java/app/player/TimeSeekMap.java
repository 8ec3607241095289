/*
 * Seek map built from parallel arrays of times and byte positions. Each lookup searches one array
 * and reads the same index in the other, so both arrays must have the same length and be
 * non-empty.
 */
package app.player;

public final class TimeSeekMap implements TimeSource {
    public final int averageBitrate;
    public final long dataStartPosition;
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public TimeSeekMap(long[] timesUs, long[] positions, long dataStartPosition, long durationUs, int averageBitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.dataStartPosition = dataStartPosition;
        this.durationUs = durationUs;
        this.averageBitrate = averageBitrate;
    }

    @Override
    public final long convertTime(long position) {
        // Maps a byte position back to the time stored at the index that the search over positions
        // returns.
        return this.timesUs[Defaults5.searchFloor(this.positions, position, true)];
    }

    @Override
    public final long getDataStartPosition() {
        return this.dataStartPosition;
    }

    @Override
    public final long currentTime() {
        // Returns the stored durationUs.
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = Defaults5.searchFloor(times, timeUs, true);
        long time = times[index];
        long[] positionList = this.positions;
        SeekEntry seekPoint = new SeekEntry(time, positionList[index]);
        // A later second point is added only when the found time is before the request and a next
        // entry exists; otherwise both points are the same entry. For times {0, 1000000, 2000000}
        // and a search landing on index 1 for 1500000, the pair is the entries at indices 1 and 2.
        if (time < timeUs) {
            long[] allTimes = this.timesUs;
            if (index != allTimes.length - 1) {
                int next = index + 1;
                return new SeekPointPair(seekPoint, new SeekEntry(allTimes[next], positionList[next]));
            }
        }
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        // Always reports seekable, whatever the arrays hold.
        return true;
    }

    @Override
    public final int getRate() {
        return this.averageBitrate;
    }
}
