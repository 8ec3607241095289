/*
 * Continuation that holds the state of a suspended loadPlaylistSuspend call and restarts that call
 * when resumed. Results that are not a suspension marker are wrapped in FetchResult.
 */
package app.player;

public final class ContinuationImpl2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IptvRepository owner;

    public ContinuationImpl2(IptvRepository iptvRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = iptvRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so loadPlaylistSuspend
        // continues from its saved state instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        Object objLoadPlaylistSuspend = IptvRepository.loadPlaylistSuspend(this.owner, null, null, null, null, null, null, this);
        // A suspension marker is passed straight up so the caller suspends too; it is never
        // wrapped.
        if (objLoadPlaylistSuspend == SuspendState.COROUTINE_SUSPENDED) {
            return objLoadPlaylistSuspend;
        }
        return new FetchResult(objLoadPlaylistSuspend);
    }
}
