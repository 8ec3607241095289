/*
 * Holds the state of one animatable value. An AnimState keeps the value, the velocity vector and
 * the last frame time; observable states hold the value and a running flag; dimension-matched
 * bounds sit alongside a MutatorLock. snapTo and runAnimation both hand their task to
 * MutatorLock.mutate with the same lock. clampToBounds converts a value to a vector and limits
 * each component. reset clears the velocity and frame time and marks the state as not running.
 */
package app.player;

public final class TransitionState {
    public final AnimState animation;
    public final Object initialValue;
    public final VectorConverter converter;
    public final SpringConfig snapshot;
    public final MutableState2 value;
    public final AnimVector upperBound;
    public final AnimVector lowerBound;
    public final AnimVector defaultUpperBound;
    public final AnimVector defaultLowerBound;
    public final MutableState2 isRunning;
    public final MutatorLock mutatorMutex;

    public TransitionState(Object initialValue, VectorConverter converter, Object initialVelocityVector, int mask) {
        // Mask bit 4 means no velocity was supplied. Example: mask 4 passes null whatever the
        // third argument is.
        this(initialValue, converter, ((mask & 4) != 0) ? null : initialVelocityVector);
    }

    public TransitionState(Object initialValue, VectorConverter converter, Object initialVelocityVector) {
        this.converter = converter;
        // The initialValue field receives the third (velocity) argument. The first argument goes
        // to the AnimState and to the value state.
        this.initialValue = initialVelocityVector;

        this.animation = new AnimState(converter, initialValue, null, 60);

        Boolean falseVal = Boolean.FALSE;
        ColorDefaults farEnoughPolicy = ColorDefaults.POLICY;
        
        this.isRunning = TextUnits.mutableStateOf(falseVal, farEnoughPolicy);
        this.value = TextUnits.mutableStateOf(initialValue, farEnoughPolicy);
        this.mutatorMutex = new MutatorLock();
        this.snapshot = new SpringConfig(initialVelocityVector);

        // The bound dimension follows the velocity vector's class. Anything that is not a 1-, 2-
        // or 3-dimensional vector gets the 4-dimensional infinities.
        AnimVector vectorTemplate = this.animation.velocity;
        boolean is1D = vectorTemplate instanceof AnimVector1;
        boolean is2D = vectorTemplate instanceof AnimVector2;
        boolean is3D = vectorTemplate instanceof AnimVector3;

        this.defaultLowerBound = is1D ? PinUiHelpers.NEGATIVE_INFINITY_1D : 
                                 is2D ? PinUiHelpers.NEGATIVE_INFINITY_2D :
                                 is3D ? PinUiHelpers.NEGATIVE_INFINITY_3D :
                                        PinUiHelpers.NEGATIVE_INFINITY_4D;

        this.defaultUpperBound = is1D ? PinUiHelpers.POSITIVE_INFINITY_1D : 
                                 is2D ? PinUiHelpers.POSITIVE_INFINITY_2D :
                                 is3D ? PinUiHelpers.POSITIVE_INFINITY_3D :
                                        PinUiHelpers.POSITIVE_INFINITY_4D;

        // Both bounds are final and start out equal to the default infinities.
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    public final Object getValue() {
        // Reads the AnimState's value, not the value field.
        return this.animation.valueState.getValue();
    }
    public final Object snapTo(Object targetValue, ResumeHandle continuation) {
        SnapTask task = new SnapTask(this, targetValue, null);
        Object result = MutatorLock.mutate(this.mutatorMutex, task, continuation);
        // Any result other than COROUTINE_SUSPENDED becomes unit, so callers see either suspension
        // or unit, never the task's own return value.
        if (result != CoroutineState.COROUTINE_SUSPENDED) {
            result = UnitValue.INSTANCE;
        }
        return result;
    }
    public static Object runAnimation(TransitionState state, Object targetValue, Transformer interruptionSpec, ActionCallback onFrame, ResumeHandle continuation, int mask) {
        // Mask bit 2 replaces the interruption spec with the stored SpringConfig, and bit 8 drops
        // the frame callback.
        if ((mask & 2) != 0) {
            interruptionSpec = state.snapshot;
        }
        if ((mask & 8) != 0) {
            onFrame = null;
        }
        Object finalValueState = state.animation.velocity;
        Object finalValue = state.converter.fromVector.invoke(finalValueState);
        Object startValue = state.getValue();
        // The current velocity is converted to a value and back to a vector, which becomes
        // TargetAnimation's last argument. The animation runs from the current value to
        // targetValue.
        TargetAnimation upgrade = new TargetAnimation(interruptionSpec, state.converter, startValue, targetValue, (AnimVector) state.converter.toVector.invoke(finalValue));

        long frameNanos = state.animation.lastFrameNanos;
        // The task receives the velocity-as-value and the last frame time, which reset sets to
        // Long.MIN_VALUE.
        AnimateTask work = new AnimateTask(state, finalValue, upgrade, frameNanos, onFrame, null);
        
        return MutatorLock.mutate(state.mutatorMutex, work, continuation);
    }
    public static final Object clampToBounds(TransitionState state, Object inputValue) {
        AnimVector lower = state.defaultLowerBound;
        // Here upper holds the state's lower bound and lowerOfState its upper bound. The loop uses
        // them as minimum and maximum respectively.
        AnimVector upper = state.lowerBound;
        AnimVector lowerOfState = state.upperBound;

        boolean defaultsMatch = false;
        if (CoreUtils.areEqual(upper, lower)) {
            defaultsMatch = CoreUtils.areEqual(lowerOfState, state.defaultUpperBound);
        }

        // When both bounds still equal the defaults, the value is returned as is without any
        // conversion.
        if (defaultsMatch) {
            return inputValue;
        }

        VectorConverter adapter = state.converter;
        AnimVector vec = (AnimVector) adapter.toVector.invoke(inputValue);
        int dim = vec.size();
        boolean modified = false;

        for (int i = 0; i < dim; i++) {
            // Example: with bounds 0 to 10, a component of 12 becomes 10 and marks the vector as
            // modified, while 5 is left alone. If nothing changes, the original object is returned
            // rather than a converted copy.
            if (vec.get(i) < upper.get(i) || vec.get(i) > lowerOfState.get(i)) {
                float lowerVal = upper.get(i);
                float upperVal = lowerOfState.get(i);
                float currentVal = vec.get(i);

                vec.set(UiHelpers.clampFloat(currentVal, lowerVal, upperVal), i);
                modified = true;
            }
        }

        return modified ? adapter.fromVector.invoke(vec) : inputValue;
    }

    public static final void reset(TransitionState state) {
        AnimState animation = state.animation;
        animation.velocity.reset();
        // The frame time is set to Long.MIN_VALUE, which the next runAnimation passes on to its
        // AnimateTask.
        animation.lastFrameNanos = Long.MIN_VALUE;
        Boolean falseVal = Boolean.FALSE;
        state.isRunning.setValue(falseVal);
    }
}
