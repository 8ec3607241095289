/*
 * A two-argument callback that re-invokes one of two content functions with the values captured at
 * construction; which constructor ran decides the kind. It takes a Composer and a number and
 * ignores the number's value. As flags it passes the stored changed value, with its lowest bit
 * set, through TvConnectUi.mixBits.
 */
package app.player;

public final class ContentLambda2 extends Lambda implements SuspendFunction2 {
    public final int kind;
    public final AnimationTransition transition;
    public final RD content;
    public final Chainable animationSpec;
    public final Object extra;
    public final Object options;
    public final em composer;
    public final int changed;

    /**
     * Kind 1 stores the AnimationExtra in extra and the AnimationOptions in options, and invoke
     * casts them back to those types.
     */
    public ContentLambda2(AnimationTransition animatedVisibilityScopeImpl, ActionCallback content, Chainable floatAnimationSpec, AnimationExtra enterTransition, AnimationOptions exitTransition, em composer, int changed) {
        super(2);
        this.kind = 1;
        this.transition = animatedVisibilityScopeImpl;
        this.content = (Lambda) content;
        this.animationSpec = floatAnimationSpec;
        this.extra = enterTransition;
        this.options = exitTransition;
        this.composer = composer;
        this.changed = changed;
    }

    /**
     * Kind 0 puts the PositionCalculator in options and the second callback in extra, the opposite
     * slot use from kind 1. The casts in invoke therefore only hold for the kind that built the
     * object.
     */
    public ContentLambda2(AnimationTransition transition, Chainable animationSpec, ActionCallback content, PositionCalculator positionCalculator, ActionCallback extra, em composer, int changed) {
        super(2);
        this.kind = 0;
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.content = content;
        this.options = positionCalculator;
        this.extra = extra;
        this.composer = composer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                // OR-ing in 1 sets the lowest bit whatever changed held, so 4 becomes 5 before
                // mixing.
                int flags = TvConnectUi.mixBits(this.changed | 1);
                em composer3 = this.composer;
                AnimationTransition transition = this.transition;
                ActionCallback content = (ActionCallback) this.content;
                PositionCalculator positionCalculator = (PositionCalculator) this.options;
                Chainable animationSpec = this.animationSpec;
                ActionCallback extra = (ActionCallback) this.extra;
                // Arguments follow the kind 0 constructor's order: transition, spec, content,
                // calculator, then the extra callback.
                ColorFactory.compose(transition, animationSpec, content, positionCalculator, extra, composer3, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                int flags = TvConnectUi.mixBits(this.changed | 1);
                em composer3 = this.composer;
                AnimationTransition animatedVisibilityScopeImpl = this.transition;
                ActionCallback content = (ActionCallback) (Lambda) this.content;
                Chainable spec = this.animationSpec;
                AnimationExtra enter = (AnimationExtra) this.extra;
                AnimationOptions exit = (AnimationOptions) this.options;
                // Here content goes before the spec, a different order from kind 0.
                androidx.compose.animation.a.d(animatedVisibilityScopeImpl, content, spec, enter, exit, composer3, composer2, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
