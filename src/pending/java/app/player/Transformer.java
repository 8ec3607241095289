/*
 * A single-method contract that turns an AnimationInput into an AnimationEvaluator.
 */
package app.player;

public interface Transformer {
    AnimationEvaluator transform(AnimationInput input);
}
