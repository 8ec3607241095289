/*
 * Base track selection over a subset of one track group. The constructor copies the chosen
 * formats, sorts them with FormatComparator, and records each sorted format's group index.
 * Position-based getters then share that sorted order. Per-track exclusion deadlines in
 * elapsed-realtime milliseconds drive blacklist() and isBlacklisted().
 */
package app.player;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements TrackSelectionView {
    /**
     * Zero means not yet computed; see hashCode().
     */
    public int cachedHash;
    public final AudioFormat[] formats;
    /**
     * Deadlines start at 0, so no track is excluded at first.
     */
    public final long[] blacklistUntil;
    public final int length;
    public final int[] rankedIndices;
    public final TrackGroup trackGroup;

    public BaseTrackSelection(TrackGroup trackGroup, int[] tracks) {
        int i = 0;
        // An empty track array fails here.
        PinUiHelpers.checkArgument(tracks.length > 0);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        int length = tracks.length;
        this.length = length;
        this.formats = new AudioFormat[length];
        for (int i2 = 0; i2 < tracks.length; i2++) {
            this.formats[i2] = trackGroup.formats[tracks[i2]];
        }
        Arrays.sort(this.formats, new FormatComparator(1));
        this.rankedIndices = new int[this.length];
        while (true) {
            int count = this.length;
            if (i < count) {
                // Maps each sorted position back to the format's index in the group; with tracks
                // {2, 0} the two entries hold 0 and 2 in whatever order the comparator gives.
                this.rankedIndices[i] = this.trackGroup.indexOf(this.formats[i]);
                i++;
            } else {
                this.blacklistUntil = new long[count];
                return;
            }
        }
    }

    @Override
    public final boolean blacklist(int index, long nowMs) {
        // A track stays excluded until its deadline is strictly later than nowMs.
        return this.blacklistUntil[index] > nowMs;
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        // Keeps every queued chunk.
        return queue.size();
    }

    @Override
    public void disable() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two selections are equal when the group is equal and the sorted index order is the same.
        return obj != null && getClass() == obj.getClass() && this.trackGroup.equals(((BaseTrackSelection) obj).trackGroup) && Arrays.equals(this.rankedIndices, ((BaseTrackSelection) obj).rankedIndices);
    }

    @Override
    public final AudioFormat getFormat(int index) {
        return this.formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.rankedIndices[index];
    }

    @Override
    public final int getSelectedIndex() {
        return this.rankedIndices[getTrackType()];
    }

    @Override
    public final AudioFormat getSelectedFormat() {
        return this.formats[getTrackType()];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int length() {
        return this.rankedIndices.length;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            // Computed once and cached; if the result happens to be 0 it is recomputed on every
            // call.
            this.cachedHash = Arrays.hashCode(this.rankedIndices) + (this.trackGroup.hashCode() * 31);
        }
        return this.cachedHash;
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.rankedIndices[i2] == indexInTrackGroup) {
                return i2;
            }
        }
        // Returns -1 when the group index is not part of this selection.
        return -1;
    }

    @Override
    public final boolean isBlacklisted(int index, long durationMs) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // A track that is already excluded skips the search below and just has its deadline
        // updated.
        boolean zBlacklist = blacklist(index, jElapsedRealtime);
        int i2 = 0;
        // Only exclude the track if some other track is still usable.
        while (i2 < this.length && !zBlacklist) {
            zBlacklist = (i2 == index || blacklist(i2, jElapsedRealtime)) ? false : true;
            i2++;
        }
        if (!zBlacklist) {
            return false;
        }
        // With two tracks and track 1 usable, excluding track 0 for 5000 ms at time 1000 sets a
        // deadline of 6000.
        long[] jArr = this.blacklistUntil;
        long previousUntil = jArr[index];
        int sdkInt = Util.SDK_INT;
        long until = jElapsedRealtime + durationMs;
        // Saturate at Long.MAX_VALUE on overflow.
        jArr[index] = Math.max(previousUntil, ((durationMs ^ until) & (jElapsedRealtime ^ until)) < 0 ? Long.MAX_VALUE : until);
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final int getIndexOfFormat(AudioFormat format) {
        for (int i2 = 0; i2 < this.length; i2++) {
            // Matches by reference, so an equal but separate format object returns -1.
            if (this.formats[i2] == format) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public void setSpeed(float speed) {
    }
}
