/*
 * Continuation frame for `SyncRequestQueue.retractPending`. On resume it stores the result, sets
 * the sign bit of `label` to mark re-entry, and calls `retractPending` again with itself so it
 * continues from its saved state.
 */
package app.player;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public SyncRequestQueue owner;
    public Object result;
    public int label;
    public final SyncRequestQueue ownerRef;

    public ContinuationWrapper3(SyncRequestQueue syncRequestQueue, ContinuationImpl completion) {
        super(completion);
        this.ownerRef = syncRequestQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRequestQueue.retractPending(this.ownerRef, this);
    }
}
