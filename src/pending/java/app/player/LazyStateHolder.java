/*
 * Exposes the target and initial values of the source's current segment, read afresh on every
 * call. It also holds a size state that starts at IntSizeValue(0L), and an ObjectCache.
 */
package app.player;

public final class LazyStateHolder implements StatePair {
    public final AnimationTransition source;
    /**
     * This field is not final, so config can be replaced after construction.
     */
    public PositionCalculator config;
    public final SizeState stateFlow;
    public final ObjectCache cache;

    public LazyStateHolder(AnimationTransition source, PositionCalculator config) {
        this.source = source;
        this.config = config;
        this.stateFlow = ObserverRegistry.stateOf(new IntSizeValue(0L), ColorDefaults.POLICY);
        long[] emptyBits = EmptyArrays.LONGS;
        this.cache = new ObjectCache();
    }

    @Override
    public final Object target() {
        return this.source.getSegment().target();
    }

    @Override
    public final Object initial() {
        return this.source.getSegment().initial();
    }
}
