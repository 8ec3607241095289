/*
 * Restart lambda that re-runs ScopeRunner.section with the arguments captured from an earlier
 * call, forwarding the Composer it is invoked with.
 */
package app.player;

public final class SectionComposable extends Lambda implements SuspendFunction2 {
    public final StateHolder state;
    public final String label;
    public final Modifier2 items;
    public final PositionCalculator positionCalculator;
    public final LongCombiner longCombiner;
    public final float size;
    public final ShapeSpec shape;
    /**
     * Flag bits from the original call, kept for the re-run.
     */
    public final int changed;

    public SectionComposable(StateHolder stateHolder, String str, Modifier2 modifier2, PositionCalculator positionCalculator, LongCombiner longCombiner, float size, ShapeSpec shapeSpec, int changed) {
        super(2);
        this.state = stateHolder;
        this.label = str;
        this.items = modifier2;
        this.positionCalculator = positionCalculator;
        this.longCombiner = longCombiner;
        this.size = size;
        this.shape = shapeSpec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set before NodeUpdater.mixBits transforms them,
        // so that bit is always on when mixBits sees it.
        int iMixBits = NodeUpdater.mixBits(this.changed | 1);
        PositionCalculator positionCalculator = this.positionCalculator;
        LongCombiner longCombiner = this.longCombiner;
        ScopeRunner.section(this.state, this.label, this.items, positionCalculator, longCombiner, this.size, this.shape, composer, iMixBits);
        return Unit.INSTANCE;
    }
}
