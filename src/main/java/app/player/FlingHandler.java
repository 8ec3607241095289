/*
 * Turns scroll deltas into a collapsed or expanded flag on a shared ScrollState. Any move larger
 * than 4 on either axis marks the state active and stamps lastScrollTime. Moves that are mostly
 * vertical then feed accumulatedDelta, which flips collapsed at the thresholds. The handler never
 * consumes anything and always returns 0. It is NestedScrollConnection's onPreScroll (source,
 * packed available offset); ScrollCollapseConnection hands the screen's scrolling to it.
 */
package app.player;

import android.os.SystemClock;

public final class FlingHandler {

    public final ScrollState state;

    public FlingHandler(ScrollState scrollState) {
        this.state = scrollState;
    }

    public final long consumeFling(int i, long j) {
        float deltaX = OffsetValue.getX(j);
        float deltaY = OffsetValue.getY(j);
        if (Math.abs(deltaY) > 4.0f || Math.abs(deltaX) > 4.0f) {
            ScrollState screensStateHolder = this.state;
            screensStateHolder.getClass();
            screensStateHolder.lastScrollTime = SystemClock.uptimeMillis();
            if (!screensStateHolder.isActive()) {
                screensStateHolder.active.setValue(Boolean.TRUE);
            }
        }
        // Ties and moves that lean horizontal stop here and leave the running sum unchanged.
        if (Math.abs(deltaY) <= Math.abs(deltaX)) {
            return 0L;
        }
        // vertical drags in one direction add up until a threshold toggles the collapsed state
        if (deltaY < -1.2f) {
            ScrollState screensStateHolder2 = this.state;
            float accumulated = screensStateHolder2.accumulatedDelta;
            // Only a running sum of the same sign is carried over, so a reversal starts afresh.
            // For example, -50 then -40 gives -90, which is past -88, so the view collapses and
            // the sum resets.
            if (accumulated < 0.0f) {
                deltaY += accumulated;
            }
            screensStateHolder2.accumulatedDelta = deltaY;
            if (deltaY < -88.0f && !((Boolean) screensStateHolder2.collapsed.getValue()).booleanValue()) {
                ScrollState screensStateHolder3 = this.state;
                screensStateHolder3.collapsed.setValue(Boolean.TRUE);
                this.state.accumulatedDelta = 0.0f;
            }
        } else if (deltaY > 1.2f) {
            ScrollState screensStateHolder4 = this.state;
            float accumulated = screensStateHolder4.accumulatedDelta;
            // Expanding needs more than +64: +30 then +40 gives 70, which clears collapsed if it
            // was set.
            if (accumulated > 0.0f) {
                deltaY += accumulated;
            }
            screensStateHolder4.accumulatedDelta = deltaY;
            if (deltaY > 64.0f && ((Boolean) screensStateHolder4.collapsed.getValue()).booleanValue()) {
                this.state.collapsed.setValue(Boolean.FALSE);
                this.state.accumulatedDelta = 0.0f;
            }
        }
        return 0L;
    }
}
