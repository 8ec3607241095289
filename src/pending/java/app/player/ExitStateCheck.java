/*
 * A zero-argument action whose result depends on the selector int. Case 0 returns whether the
 * AnimationTransition has reached PostExit in both its current state and its current value. Any
 * other value returns the transition's computed maximum duration.
 */
package app.player;

public final class ExitStateCheck extends Lambda implements Action {
    public final int _injectedContentModuleNames;
    public final AnimationTransition transition;

    public ExitStateCheck(AnimationTransition transition, int i) {
        super(0);
        this._injectedContentModuleNames = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this._injectedContentModuleNames) {
            case 0:
                ExitState exitState = ExitState.PostExit;
                AnimationTransition animationTransition = this.transition;
                // Both must equal PostExit, so a transition that is still moving there gives
                // false.
                return Boolean.valueOf(animationTransition.currentState() == exitState && animationTransition.currentValue.getValue() == exitState);
            default:
                return this.transition.computeMaxDuration();
        }
    }
}
