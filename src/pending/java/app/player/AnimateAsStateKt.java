/*
 * Animates a Dp or float target through a composer. Each public entry picks a label and spec, then
 * calls animateValueCore. That method remembers an animation state, an AnimationHolder and an
 * event channel, and a side effect sends every new target into the channel. A launched job drains
 * the channel using the latest spec and finished listener. The returned ValueState comes from the
 * remembered state when it is set, and otherwise from the holder.
 */
package app.player;

public abstract class AnimateAsStateKt {
    /**
     * animateFloat compares against this by identity to decide whether to substitute a remembered
     * spring with a 0.01 threshold.
     */
    public static final SpringConfig defaultSpec = NalUtil.spring(0.0f, 0.0f, null, 7);

    static {
        Object specMap = SpringSpecDefaults.specMap;
        NalUtil.spring(0.0f, 0.0f, new DpValue(0.1f), 3);
        PointUtil.pack(0.5f, 0.5f);
        CompositeKeys.packPair(0.5f, 0.5f);
    }

    public static final ValueState animateDp(float targetValue, Source animationSpec, String label, UiComposer composer, int changed, int mask) {
        String label1 = (mask & 4) != 0 ? "DpAnimation" : label;
        // Moves the caller's changed bits into the slots animateValueCore reads: bits 0x70 of
        // changed land on 0x380, and bits 0x380 land on 0xE000.
        return animateValueCore(new DpValue(targetValue), Converters.DP, animationSpec, null, label1, null, composer, changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
    }

    public static final ValueState animateFloat(float targetValue, Source animationSpec, String label, UiComposer composer, int changed, int mask) {
        String label1 = (mask & 8) != 0 ? "FloatAnimation" : label;
        if (animationSpec == defaultSpec) {
            // Each branch uses its own group key, which keeps the remembered-value slots aligned
            // when a caller switches between the default and a custom spec.
            composer.startGroup(1125598679);
            boolean thresholdChanged = composer.changedFloat(0.01f);
            Object cached = composer.rememberedValue();
            if (thresholdChanged || cached == Composers.EMPTY) {
                cached = NalUtil.spring(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(cached);
            }
            animationSpec = (SpringConfig) cached;
            composer.endGroup(false);
        } else {
            composer.startGroup(1125708605);
            composer.endGroup(false);
        }
        // Passing mask 0 keeps the 0.01 threshold, since only mask bit 8 would clear it.
        return animateValueCore(targetValue, Converters.FLOAT, animationSpec, 0.01f, label1, null, composer, changed << 3 & 0xe000, 0);
    }

    public static final ValueState animateValueCore(Object targetValue, ValueConverter converter, Transformer animSpec, Float threshold, String label, ActionCallback finishedListener, UiComposer composer, int changed, int mask) {
        Transformer spec = animSpec;
        EmptyMarker empty = Composers.EMPTY;
        Float threshold1;
        if ((mask & 8) != 0) {
            threshold1 = null;
        } else {
            threshold1 = threshold;
        }
        // Each rememberedValue call reads the next slot, so these remember steps must keep exactly
        // this order on every recomposition.
        Object cachedState = composer.rememberedValue();
        if (cachedState == empty) {
            cachedState = ObserverRegistry.createState(null, ColorDefaults.POLICY);
            composer.updateRememberedValue(cachedState);
        }
        ValueState animationState = (StateHolder4) cachedState;
        Object cachedHolder = composer.rememberedValue();
        if (cachedHolder == empty) {
            cachedHolder = new AnimationHolder(targetValue, converter, threshold1);
            composer.updateRememberedValue(cachedHolder);
        }
        AnimationHolder holder = (AnimationHolder) cachedHolder;
        StateHolder4 listenerState = ObserverRegistry.rememberUpdated(finishedListener, composer);
        // A spring whose threshold differs is rebuilt with the same damping and stiffness. For
        // example, a spring with a null threshold and threshold1 0.01 becomes a new SpringConfig
        // with threshold 0.01. Any other spec type passes through unchanged.
        if (threshold1 != null && animSpec instanceof SpringConfig) {
            SpringConfig springConfig = (SpringConfig) animSpec;
            if (!_UtilKt.areEqual(springConfig.threshold, threshold1)) {
                spec = new SpringConfig(springConfig.dampingRatio, springConfig.stiffness, threshold1);
            }
        }
        StateHolder4 specState = ObserverRegistry.rememberUpdated(spec, composer);
        Object cachedChannel = composer.rememberedValue();
        if (cachedChannel == empty) {
            cachedChannel = CompositeKeys.createChannel(-1, 6, null);
            composer.updateRememberedValue(cachedChannel);
        }
        EventChannel channel = (EventChannel) cachedChannel;
        // The send lambda is rebuilt when the channel instance changes or when the changed bits
        // mark the target as changed. That is decided either by an instance comparison or directly
        // when bits 0x6 equal 4.
        boolean sendInvalid = composer.changedInstance(channel) | ((changed & 0xe ^ 6) > 4 && composer.changedInstance(targetValue) || (changed & 6) == 4);
        Object cachedSend = composer.rememberedValue();
        if (sendInvalid || cachedSend == empty) {
            cachedSend = new ChannelLambda(channel, 3, targetValue);
            composer.updateRememberedValue(cachedSend);
        }
        Effects.sideEffect((Action) cachedSend, composer);
        // The drain job restarts whenever the channel, holder, spec state or listener state
        // changes, so it always runs against the current references.
        boolean launchInvalid = composer.changedInstance(channel) | composer.changedInstance(holder) | composer.changed(specState) | composer.changed(listenerState);
        Object cachedJob = composer.rememberedValue();
        if (launchInvalid || cachedJob == empty) {
            cachedJob = new ForEachLaunchJob(channel, holder, specState, listenerState, null);
            composer.updateRememberedValue(cachedJob);
        }
        Effects.launchedEffect(channel, composer, (SuspendFunction2) cachedJob);
        ValueState stateValue = (ValueState) animationState.getValue();
        // Falls back to the holder's own state while the remembered state is still null.
        return stateValue == null ? holder.valueState : stateValue;
    }
}
