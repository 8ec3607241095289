/*
 * Deferred call that runs one of three CornerRadius button renderers with arguments captured at
 * construction. label picks the renderer: 0 gives renderPrimary, 1 gives renderSecondary and any
 * other value gives renderTertiary. invoke takes a composer and an int. All three branches pass
 * the same saved configuration, modifier, enabled flag, styles, interaction source and recorder
 * state, so only the renderer differs.
 */
package app.player;

public final class AuroraVariantInvoker extends ArityFunction implements SuspendFunction2 {
    /**
     * Fixed for each instance, so the renderer cannot change after construction.
     */
    public final int label;
    /**
     * Saved change flags; invoke ORs in bit 1 and passes the result through TvConnectUi.mixBits
     * instead of passing it raw.
     */
    public final int $$changed;
    /**
     * Passed through unchanged as the renderer's last argument.
     */
    public final int $$default;
    public final Action $config;
    public final Chainable $modifier;
    public final boolean $enabled;
    public final ButtonStyle $buttonConfig;
    public final Spacing $typographyConfig;
    public final ColorTransition $colorTransitionConfig;
    public final BounceScale $bounceScaleConfig;
    public final ShadowStyle $shadowConfig;
    public final InteractionSourceRef $interactionSource;
    public final RecorderState $playlistHealthRecorderState;

    public AuroraVariantInvoker(Action action, Chainable chainable, boolean z, ButtonStyle buttonStyle, Spacing spacing, ColorTransition colorTransition, BounceScale bounceScale, ShadowStyle shadowStyle, InteractionSourceRef interactionSource, RecorderState recorderState, int i, int i2, int i3) {
        super(2);
        this.label = i3;
        this.$config = action;
        this.$modifier = chainable;
        this.$enabled = z;
        this.$buttonConfig = buttonStyle;
        this.$typographyConfig = spacing;
        this.$colorTransitionConfig = colorTransition;
        this.$bounceScaleConfig = bounceScale;
        this.$shadowConfig = shadowStyle;
        this.$interactionSource = interactionSource;
        this.$playlistHealthRecorderState = recorderState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // app.player.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                Action action = this.$config;
                Chainable chainable = this.$modifier;
                boolean z = this.$enabled;
                ButtonStyle buttonStyle = this.$buttonConfig;
                Spacing spacing = this.$typographyConfig;
                ColorTransition colorTransition = this.$colorTransitionConfig;
                BounceScale bounceScale = this.$bounceScaleConfig;
                ShadowStyle shadowStyle = this.$shadowConfig;
                InteractionSourceRef interactionSource = this.$interactionSource;
                RecorderState recorderState = this.$playlistHealthRecorderState;
                int i = this.$$changed;
                int i2 = this.$$default;
                // Returns the Unit instance once the renderer finishes, which is the function's
                // result in every branch.
                CornerRadius.renderPrimary(action, chainable, z, buttonStyle, spacing, colorTransition, bounceScale, shadowStyle, interactionSource, recorderState, composer, TvConnectUi.mixBits(i | 1), i2);
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                Action action2 = this.$config;
                Chainable chainable2 = this.$modifier;
                boolean z2 = this.$enabled;
                ButtonStyle buttonStyle2 = this.$buttonConfig;
                Spacing spacing2 = this.$typographyConfig;
                ColorTransition colorTransition2 = this.$colorTransitionConfig;
                BounceScale bounceScale2 = this.$bounceScaleConfig;
                ShadowStyle shadowStyle2 = this.$shadowConfig;
                InteractionSourceRef interactionSource2 = this.$interactionSource;
                RecorderState recorderState2 = this.$playlistHealthRecorderState;
                int i3 = this.$$changed;
                int i4 = this.$$default;
                CornerRadius.renderSecondary(action2, chainable2, z2, buttonStyle2, spacing2, colorTransition2, bounceScale2, shadowStyle2, interactionSource2, recorderState2, composer2, TvConnectUi.mixBits(i3 | 1), i4);
                return UnitValue.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                Action action3 = this.$config;
                Chainable chainable3 = this.$modifier;
                boolean z3 = this.$enabled;
                ButtonStyle buttonStyle3 = this.$buttonConfig;
                Spacing spacing3 = this.$typographyConfig;
                ColorTransition colorTransition3 = this.$colorTransitionConfig;
                BounceScale bounceScale3 = this.$bounceScaleConfig;
                ShadowStyle shadowStyle3 = this.$shadowConfig;
                InteractionSourceRef interactionSource3 = this.$interactionSource;
                RecorderState recorderState3 = this.$playlistHealthRecorderState;
                int i5 = this.$$changed;
                int i6 = this.$$default;
                // Any label above 1, and any negative label, lands here.
                CornerRadius.renderTertiary(action3, chainable3, z3, buttonStyle3, spacing3, colorTransition3, bounceScale3, shadowStyle3, interactionSource3, recorderState3, composer3, TvConnectUi.mixBits(i5 | 1), i6);
                return UnitValue.INSTANCE;
        }
    }
}
