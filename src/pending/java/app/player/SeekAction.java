/*
 * Per-frame callback of an animation that drives a seek on a Timeline. Each frame it clamps the
 * animated value, passes the new step through the decay, and adds it to the shared offset holder.
 * When the stop check for position and edge passes, it seeks to the exact position and ends the
 * animation; when the timeline has ended there, it throws SeekException instead. The holders are
 * shared with whoever built this callback, so they see offset and stopped afterwards.
 */
package app.player;

public final class SeekAction extends LambdaBase implements ActionCallback {
    public final Timeline timeline;
    public final int position;
    public final float speed;
    public final FloatHolder offset;
    public final FloatEasing decay;
    public final BooleanHolder stopped;
    public final boolean reversed;
    public final float bound;
    public final IntHolder3 counter;
    public final int edge;
    public final LinkState errorFactory;

    public SeekAction(Timeline timeline, int position, float speed, FloatHolder offset, FloatEasing decay, BooleanHolder stopped, boolean reversed, float bound, IntHolder3 counter, int edge, LinkState errorFactory) {
        super(1);
        this.timeline = timeline;
        this.position = position;
        this.speed = speed;
        this.offset = offset;
        this.decay = decay;
        this.stopped = stopped;
        this.reversed = reversed;
        this.bound = bound;
        this.counter = counter;
        this.edge = edge;
        this.errorFactory = errorFactory;
    }

    @Override
    public final Object invoke(Object value) {
        AnimationState it = (AnimationState) value;
        if (!TimelineUtils.isEnded(this.timeline, this.position)) {
            // Clamps the animated value so it never passes speed, e.g. speed 50 with value 80
            // gives 50, and speed -50 with value -80 gives -50.
            float next = this.speed > 0.0F ? UiHelpers.minFloat(((Number) it.value.getValue()).floatValue(), this.speed) : UiHelpers.maxFloat(((Number) it.value.getValue()).floatValue(), this.speed);
            // Only the part that is new since the last frame is passed on; offset 20 with next 50
            // gives delta 30.
            float delta = next - this.offset.value;
            float consumed = this.decay.apply(delta);
            if (!TimelineUtils.isEnded(this.timeline, this.position) && !SeekUtils.isStopped(this.reversed, this.timeline, this.position, this.edge)) {
                // When the decay does not take the whole step, the animation ends early and
                // stopped is cleared.
                if (delta != consumed) {
                    it.finish();
                    this.stopped.value = false;
                    return UnitValue.INSTANCE;
                }

                this.offset.value += delta;
                if (this.reversed) {
                    // Going past bound also ends the animation, after the step has been counted
                    // into offset.
                    if (((Number) it.value.getValue()).floatValue() > this.bound) {
                        it.finish();
                    }
                } else if (((Number) it.value.getValue()).floatValue() < -this.bound) {
                    it.finish();
                }

                if (this.reversed) {
                    // Once counter reaches 2, seeks 100 units from position, toward the start when
                    // reversed and toward the end otherwise. This happens only if more than 100
                    // units lie between position and that end.
                    if (this.counter.value >= 2 && this.position - this.timeline.startPosition() > 100) {
                        this.timeline.seek(this.position - 100, 0);
                    }
                } else if (this.counter.value >= 2 && this.timeline.endPosition() - this.position > 100) {
                    this.timeline.seek(this.position + 100, 0);
                }
            }
        }

        if (SeekUtils.isStopped(this.reversed, this.timeline, this.position, this.edge)) {
            this.timeline.seek(this.position, this.edge);
            this.stopped.value = false;
            it.finish();
        } else if (TimelineUtils.isEnded(this.timeline, this.position)) {
            // The timeline's value at position, rounded, becomes the index in the exception,
            // together with the spec held in errorFactory.
            int index = PinUiHelpers.roundFloatToInt(this.timeline.valueAt(this.position));
            throw new SeekException(index, (AnimationSpec) this.errorFactory.value);
        }

        return UnitValue.INSTANCE;
    }
}
