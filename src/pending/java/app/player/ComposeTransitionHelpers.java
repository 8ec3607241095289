/*
 * Composable helpers that keep transition objects across recompositions in the composer's
 * remembered-value slots. Each rebuilds its object when the inputs are reported changed or the
 * slot is empty, and attaches a disposable effect tied to it. The deferred and child helpers also
 * push new initial and target values into their animations while the parent transition is seeking.
 */
package app.player;

public abstract class ComposeTransitionHelpers {
    public static final int STABILITY;

    static {
        STABILITY = 0;
        CompositeKeys.warmUp(TextStyleDefaults.DEFAULT_STYLE);
    }

    public static final CompositionHolder rememberDeferredAnimation(AnimationTransition transition, ValueConverter converter, String label, UiComposer composer, int changed, int defaults) {
        // Bit 2 of defaults means no label was given, so the fixed label is used.
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        // Change bits of the transition parameter, as passed in by the caller.
        int changedBits = (changed & 0xe) ^ 6;
        boolean forced = true;
        // With changed=4, (changed & 6)==4 holds and the holder is rebuilt without asking the
        // composer. With changed=2, changedBits is 4 and the holder is reused. With changed=0,
        // changedBits is 6 and the decision is left to composer.changed.
        int transitionChanged = changedBits > 4 && composer.changed(transition) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        EmptyMarker2 empty = ComposerDefaults.EMPTY;

        if (transitionChanged != 0 || remembered == empty) {
            remembered = new CompositionHolder(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        CompositionHolder deferred = (CompositionHolder) remembered;

        // The same test runs again, so composer.changed is consulted a second time. Changed and
        // rememberedValue calls read composer slots in order, so this sequence must stay identical
        // on every composition.
        boolean transitionChangedAgain = (changedBits <= 4 || !composer.changed(transition)) && (changed & 6) != 4 ? false : forced;
        boolean invalid = composer.changedInstance(deferred) | transitionChangedAgain;
        Object disposer = composer.rememberedValue();

        if (invalid || disposer == empty) {
            disposer = new EffectLambda(transition, 12, deferred);
            composer.updateRememberedValue(disposer);
        }
        ColorFactory.disposableEffect(deferred, (ActionCallback) disposer, composer);

        if (transition.isSeeking()) {
            DeferredData data = (DeferredData) deferred.stateHolder.getValue();
            if (data != null) {
                FunctionImpl mapper = data.targetValueByState;
                AnimationTransition owner = deferred.source;
                // While seeking, the deferred animation is moved to the mapped values of the
                // segment's initial and target states, using the spec chosen for that segment. A
                // null data value skips this step.
                Object initial = ((ActionCallback) mapper).invoke(owner.getSegment().getInitialState());
                Object target = ((ActionCallback) data.targetValueByState).invoke(owner.getSegment().getTargetState());
                Source spec = (Source) ((ActionCallback) data.transitionSpec).invoke(owner.getSegment());
                data.animation.updateInitialAndTarget(initial, target, spec);
            }
        }
        return deferred;
    }

    public static final ChildAnimation rememberChildTransition(AnimationTransition transition, Object initialState, Object targetState, Source animationSpec, ValueConverter converter, UiComposer composer, int changed) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        EmptyMarker2 empty = ComposerDefaults.EMPTY;
        if (transitionChanged || remembered == empty) {
            AnimVector vector = (AnimVector) converter.toVector.invoke(targetState);
            vector.reset();
            remembered = new ChildAnimation(transition, initialState, vector, converter);
            composer.updateRememberedValue(remembered);
        }
        ChildAnimation child = (ChildAnimation) remembered;
        // Seeking updates both ends of the child animation; otherwise only the target moves, using
        // animationSpec.
        if (transition.isSeeking()) {
            child.updateInitialAndTarget(initialState, targetState, animationSpec);
        } else {
            child.updateTarget(targetState, animationSpec);
        }
        boolean invalid = composer.changed(transition) | composer.changed(child);
        Object disposer = composer.rememberedValue();
        if (invalid || disposer == empty) {
            disposer = new EffectLambda(transition, 13, child);
            composer.updateRememberedValue(disposer);
        }
        ColorFactory.disposableEffect(child, (ActionCallback) disposer, composer);
        return child;
    }

    public static final AnimationTransition rememberTransition(Object targetState, String label, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        EmptyMarker2 empty = ComposerDefaults.EMPTY;
        if (remembered == empty) {
            remembered = new AnimationTransition(new TargetStateHolder(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        AnimationTransition transition = (AnimationTransition) remembered;
        // The mask keeps bits 8 and 0xe of changed and always sets 0x30; for example, changed=6
        // gives 0x36.
        transition.renderContent(targetState, composer, (changed & 8) | 0x30 | (changed & 0xe));
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new TransitionEffect(transition, 1);
            composer.updateRememberedValue(disposer);
        }
        ColorFactory.disposableEffect(transition, (ActionCallback) disposer, composer);
        return transition;
    }
}
