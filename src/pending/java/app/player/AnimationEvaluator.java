/*
 * Evaluates animation values from three `AnimationValue` inputs. Implementers supply `keyOf`,
 * `evaluateKey` and `resolveKey`, while `resolve` composes them.
 */
package app.player;

public interface AnimationEvaluator {
    boolean isActive();

    long keyOf(AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3);

    /**
     * Computes a key with `keyOf` and passes it, together with the same three values, to
     * `resolveKey`.
     */
    default AnimationValue resolve(AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3) {
        return resolveKey(keyOf(animationValue, animationValue2, animationValue3), animationValue, animationValue2, animationValue3);
    }

    AnimationValue evaluateKey(long j, AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3);

    AnimationValue resolveKey(long j, AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3);
}
