/*
 * Holds the suspended state of NetworkBridge.execute between resumptions.
 */
package app.player;

public final class ResumableCall extends ContinuationImpl {
    public final NetworkBridge body;
    public Object result;
    public CallState pending;
    public NetworkBridge owner;
    public int label;

    public ResumableCall(NetworkBridge networkBridge, ContinuationImpl continuation) {
        super(continuation);
        this.body = networkBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells execute, re-entered with null arguments, that it is resuming
        // this frame and should use the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.body.execute(null, null, null, this);
    }
}
