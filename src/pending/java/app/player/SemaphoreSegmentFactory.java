/*
 * Two-argument callable reference that builds a new SemaphoreSegment from a long id and the
 * previous segment. It is exposed through the shared CREATE_SEGMENT instance.
 */
package app.player;

public final class SemaphoreSegmentFactory extends CallableReferenceBase implements SuspendFunction2 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, Constants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        long id = ((Number) idArg).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) previousArg;
        int segmentSize = Constants.SEGMENT_SIZE;
        // A new segment is allocated on every call, receiving the given id, the previous segment
        // and 0.
        return new SemaphoreSegment(id, previous, 0);
    }
}
