/*
 * Keeps two values in V20 tracks built with t10.k, plus an mO tracker seeded with the first value.
 * update writes the first value, passes it to the tracker and then writes the second. mode only
 * picks the tracker settings: 30 and 100 for mode 1, and 90 and 200 for every other mode.
 */
package app.player;

import app.player.V20;
import app.player.mO;
import app.player.t10;

public final class DualTrackState {
    public boolean isReady;
    public Object lastValue;
    public final int mode;
    public final V20 firstTrack;
    public final V20 secondTrack;
    public final mO tracker;

    public DualTrackState(int firstValue, int secondValue, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.firstTrack = t10.k(firstValue);
                this.secondTrack = t10.k(secondValue);
                this.tracker = new mO(firstValue, 30, 100);
                break;
            default:
                this.firstTrack = t10.k(firstValue);
                this.secondTrack = t10.k(secondValue);
                this.tracker = new mO(firstValue, 90, 200);
                break;
        }
    }

    public final void update(int index, int secondValue) {
        switch (this.mode) {
            case 0:
                // The int index is widened to float for the comparison. A negative index throws
                // before any track changes, so -3 gives 'Index should be non-negative (-3)'.
                // secondValue is never checked.
                if (index >= 0.0f) {
                    V20 first = this.firstTrack;
                    first.l(index);
                    this.tracker.a(index);
                    V20 second = this.secondTrack;
                    second.l(secondValue);
                    return;
                }
                throw new IllegalArgumentException("Index should be non-negative (" + index + ')');
            default:
                if (index >= 0.0f) {
                    V20 first = this.firstTrack;
                    first.l(index);
                    this.tracker.a(index);
                    V20 second = this.secondTrack;
                    second.l(secondValue);
                    return;
                }
                throw new IllegalArgumentException("Index should be non-negative (" + index + ')');
        }
    }
}
