/*
 * Resumption state for StreamController.retryBestRoute, holding its locals across suspension and
 * re-entering it on resume.
 */
package app.player;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public MediaInfo2 mediaInfo;
    public String key;
    public FlowCollector collector;
    public Object value;
    public int state;
    public final StreamController owner;

    public FlowContinuation(StreamController controller, ContinuationImpl abstractContinuation) {
        super(abstractContinuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks this as a resume, so retryBestRoute continues from the saved state
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return StreamController.retryBestRoute(this.owner, null, this);
    }
}
