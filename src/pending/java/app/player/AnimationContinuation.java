/*
 * Resumption state for AnimationRunner.f. The runner, transformer, index and value are saved
 * across a suspension, and invokeSuspend records the result, sets the sign bit of label and
 * re-enters owner.f with this continuation.
 */
package app.player;

public final class AnimationContinuation extends ContinuationImpl {
    public AnimationRunner savedRunner;
    public Transformer savedTransformer;
    public int savedIndex;
    public float savedValue;
    public Object result;
    public int label;
    public final AnimationRunner owner;

    public AnimationContinuation(AnimationRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(0, 0.0f, null, this);
    }
}
