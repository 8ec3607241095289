/*
 * Coroutine body the settings pane runs when it opens (MainScreenContent's networkAction): the
 * network engine the settings may switch to is readied ahead of use (StreamNetwork.prewarmCronet,
 * which creates it off the calling thread and ignores a failure).
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkSuspendAction extends SuspendLambdaBase implements Callback2 {
    public final StreamNetwork network;
    public final IptvRepository repository;

    public NetworkSuspendAction(StreamNetwork network, IptvRepository repository, Continuation continuation) {
        super(2, continuation);
        this.network = network;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NetworkSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NetworkSuspendAction(this.network, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.network.prewarmCronet(this.repository.context);
        return Unit.INSTANCE;
    }
}
