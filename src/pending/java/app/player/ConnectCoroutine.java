/*
 * Runs one step that loads cached data from controller.cacheStore for the playlist id of config's
 * profile. Any Throwable, including a failed cast of config.profile to PlaylistProfile, becomes a
 * failure value that is then replaced by Empty.EMPTY, so the caller sees either the loaded value
 * or that marker. invoke builds a fresh instance through create, which stores the scope in data,
 * and runs it at once.
 */
package app.player;

public final class ConnectCoroutine extends SuspendLambdaBase implements Callback2 {
    public Object data;
    public final IptvRepository controller;
    public final LinkState config;

    public ConnectCoroutine(IptvRepository controller, LinkState config, TaskContinuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectCoroutine) create((LaunchScope) obj, (TaskContinuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        ConnectCoroutine connectCoroutine = new ConnectCoroutine(this.controller, this.config, continuation);
        connectCoroutine.data = obj;
        return connectCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any loading starts.
        ResultUtils.throwOnFailure(obj);
        LaunchScope scope = (LaunchScope) this.data;
        IptvRepository controller = this.controller;
        LinkState config = this.config;
        Object loaded;
        try {
            loaded = controller.cacheStore.load(((PlaylistProfile) config.profile).playlistId);
        } catch (Throwable th) {
            loaded = ResultUtils.createFailure(th);
        }
        Empty marker = Empty.EMPTY;
        // The failure's cause is dropped, so only the marker tells the caller that loading did not
        // succeed.
        return loaded instanceof Failure2 ? marker : loaded;
    }
}
