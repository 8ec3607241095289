/*
 * Keeps at most one TransitionState per holder inside a state holder, creating it on first use and
 * refreshing it on every call. Creation registers a child animation with the source transition.
 */
package app.player;

public final class CompositionHolder {
    public final AnimationTransition source;
    public final ResolverContext resolver;
    public final MutableState2 stateHolder;

    public CompositionHolder(AnimationTransition source, ResolverContext resolver, String tag) {
        this.source = source;
        this.resolver = resolver;
        this.stateHolder = ObserverRegistry.mutableStateOf(null, ColorDefaults.NEVER_EQUAL);
    }

    public final TransitionState getOrCreate(ActionCallback onCreate, ActionCallback valueFactory) {
        TransitionState current = (TransitionState) stateHolder.getValue();
        if (current == null) {
            // Both values come from the source's same current state, and the target value picks
            // the AnimationValue from the resolver's registry, which is reset before the child
            // transition is built.
            Object initialValue = valueFactory.invoke(source.currentState());
            Object targetValue = valueFactory.invoke(source.currentState());
            AnimationValue animation = (AnimationValue) resolver.registry.get(targetValue);

            animation.reset();
            ChildTransition childAnimation = new ChildTransition(source, initialValue, animation, resolver);
            current = new TransitionState(this, childAnimation, onCreate, valueFactory);
            stateHolder.setValue(current);
            source.animations.add(childAnimation);
        }
        // Runs on every call: the callbacks are replaced and the segment is refreshed, and both
        // arguments must actually be CallbackLambda or the casts fail.
        current.valueFactory = (CallbackLambda) valueFactory;
        current.onCreate = (CallbackLambda) onCreate;
        current.updateSegment(source.getSegment());
        return current;
    }
}
