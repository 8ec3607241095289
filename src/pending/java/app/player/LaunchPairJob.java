/*
 * Starts two sibling coroutines in the scope it is invoked with: an ObserveJob over repository and
 * sourceReader, then a SinkJob over repository and sink. create stores the given scope in the
 * scope field that invokeSuspend reads, so the job must be run through invoke or create.
 * invokeSuspend returns right after both launches and does not wait for them.
 */
package app.player;

public final class LaunchPairJob extends SuspendLambdaBase implements SuspendFunction2 {

    public final ScopeHolder2 repository;
    public final ReadListener sourceReader;
    public final OutputSink sink;
    public Object scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        Outcomes.throwIfFailure(obj);
        TaskScope coroutineScope = (TaskScope) this.scope;
        // Both launches use UNDISPATCHED and are issued in this order, so the observer is always
        // started before the sink.
        StartMode startMode = StartMode.UNDISPATCHED;
        CoroutineBuilders.launch(coroutineScope, null, startMode, new ObserveJob(this.repository, this.sourceReader, null), 1);
        CoroutineBuilders.launch(coroutineScope, null, startMode, new SinkJob(this.repository, this.sink, null), 1);
        return VoidResult.INSTANCE;
    }

    public LaunchPairJob(ScopeHolder2 repository, ReadListener sourceReader, OutputSink sink, Resumable continuation) {
        super(2, continuation);
        this.repository = repository;
        this.sourceReader = sourceReader;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LaunchPairJob job = (LaunchPairJob) create((TaskScope) coroutineScope, (Resumable) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        LaunchPairJob job = new LaunchPairJob(repository, this.sourceReader, this.sink, continuation);
        job.scope = obj;
        return job;
    }
}
