/*
 * A callback that takes an OffsetValue and records in the boolean holder whether its magnitude
 * reaches the threshold, with equality counting as reaching it. It then resets the float holder to
 * 0.
 */
package app.player;

public final class ThresholdUpdater implements ActionCallback {
    public final BooleanHolder _appLabels;
    public final float extractMeta;
    public final FloatHolder playerHandle;

    public ThresholdUpdater(BooleanHolder booleanHolder, float f, FloatHolder floatHolder) {
        this._appLabels = booleanHolder;
        this.extractMeta = f;
        this.playerHandle = floatHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        this._appLabels.value = OffsetValue.magnitude(((OffsetValue) obj).value) >= this.extractMeta;
        this.playerHandle.value = 0.0f;
        return Unit.INSTANCE;
    }
}
