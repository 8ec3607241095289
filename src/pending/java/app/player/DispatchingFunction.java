/*
 * Packs four captured values and a kind into one callback whose invoke runs one of four unrelated
 * actions. These are building a cached glow drawing, reporting a progress step, registering a
 * lifecycle observer and returning its disposer, or adding a category to a saved set. Each branch
 * casts the captured values to the types it needs, so the constructor's argument order must match
 * the kind.
 */
package app.player;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatchingFunction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DispatchingFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Runs one of several actions over the captured values, selected by kind.
    @Override
    public final Object invoke(Object arg) {

        UnitResult unit = UnitResult.INSTANCE;

        Object fourthArg = this.fourth;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        Object secondArg = this.second;

        switch (this.kind) {
            case 0: {
                // Kind 0 expects arg to be a SizeAnimator and first to be AppColors. Second, third
                // and fourth must be states holding Color2 values.
                SizeAnimator drawWithCache = (SizeAnimator) arg;
                float w = SizeUtils.width(drawWithCache.densityHolder.getSize());
                float h = SizeUtils.height(drawWithCache.densityHolder.getSize());
                float topGlowAlpha = 0.02F;

                AppColors cc = (AppColors) firstArg;

                long accent = cc.accent;

                // In light mode each accent channel is rebuilt as offset + 0.58 * state channel,
                // clamped to [0, 1], with alpha fixed at 1. For example, red 1.0 gives 0.02 + 0.58
                // = 0.60, and green 0.5 gives 0.024 + 0.29 = 0.314.
                if (cc.light) {
                    ValueState accentState = (ValueState) secondArg;
                    accent = ColorFactory.fromComponents(UiHelpers.clampFloat(topGlowAlpha + Color2.red(((Color2) accentState.getValue()).value) * 0.58F, 0.0F, 1.0F), UiHelpers.clampFloat(0.024F + Color2.green(((Color2) accentState.getValue()).value) * 0.58F, 0.0F, 1.0F), UiHelpers.clampFloat(0.032F + Color2.blue(((Color2) accentState.getValue()).value) * 0.58F, 0.0F, 1.0F), 1.0F, ColorSpaces.DEFAULT);
                }
                boolean light = cc.light;
                GradientBrush topGlow;

                // Light mode fades from the accent through two fixed colors. Dark mode uses the
                // accent at both stops, which gives a flat fill.
                if (light) {
                    topGlow = EmptyMarker2.verticalGradient(new Pair2[]{new Pair2(0.0F, new Color2(accent)), new Pair2(0.52F, new Color2(ColorFactory.fromArgb(4278716685L))), new Pair2(1.0F, new Color2(ColorFactory.fromArgb(4278519304L)))});
                } else {
                    Pair2[] stops = new Pair2[2];
                    stops[0] = new Pair2(0.0F, new Color2(accent));
                    stops[1] = new Pair2(1.0F, new Color2(accent));

                    topGlow = EmptyMarker2.verticalGradient(stops);
                }
                // The glow is centered at 35% of the width and 18% of the height, with a radius of
                // 0.68 of the longer side. For 1920x1080 that is a center of (672, 194.4) and a
                // radius of 1305.6. The middle stop's alpha is 0.34 of glowAlpha, about 0.15 in
                // light mode, and it fades to transparent.
                float glowAlpha = light ? 0.44F : 0.15F;
                long center = CompositeKeys.offset(0.35F * w, 0.18F * h);
                float radius = Math.max(w, h) * 0.68F;
                Color2[] glowColors = new Color2[3];
                long innerColor = Color2.withAlpha(glowAlpha, ((Color2)((ValueState)thirdArg).getValue()).value);

                glowColors[0] = new Color2(innerColor);
                long middleColor = Color2.withAlpha(0.34F * glowAlpha, ((Color2)((ValueState)fourthArg).getValue()).value);

                glowColors[1] = new Color2(middleColor);

                long outerColor = Color2.TRANSPARENT;

                glowColors[2] = new Color2(outerColor);

                RadialBrush glow = EmptyMarker2.radialGradient(CoroutineUtils2.listOf(glowColors), center, radius, 8);
                GlowPainter painter = new GlowPainter(topGlow, glow, radius, center);

                return drawWithCache.onDraw(new DrawCallback(0, painter));
            }
            case 1: {
                float progress = (Float) arg;

                // Kind 1 expects arg to be a Float progress. The step key is second followed by
                // "_all", and the label joins the profile name with the handler's count.
                String key = ComposerRecreate.concat(new StringBuilder(), (String)secondArg, "_all");

                String label = ((PlaylistProfile)thirdArg).name + " · " + ((ErrorHandler)fourthArg).count + " sal";

                ((ProgressTracker)firstArg).updateStep(key, progress, label);

                return unit;
            }
            case 2: {
                Context context = (Context)firstArg;

                // In kind 2, a context that is not a LifecycleHost leaves owner null, so nothing
                // is registered, yet a disposer is still returned with that null owner.
                LifecycleHost owner;
                if (context instanceof LifecycleHost) {
                    owner = (LifecycleHost)context;
                } else {
                    owner = null;
                }

                StateHolder4 thirdState = (StateHolder4) this.third;

                StateHolder4 fourthState = (StateHolder4) this.fourth;

                StateHolder4 secondState = (StateHolder4) this.second;

                LifecycleEventDispatcher dispatcher = new LifecycleEventDispatcher(secondState, thirdState, fourthState, 1);
                if (owner != null) {
                    EventSlot lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.register(dispatcher);
                    }
                }

                return new EffectDisposer(owner, 14, dispatcher);
            }
            default: {
                String cat = (String)arg;

                Console console = LiveTvUseCases.console;

                // The default kind expects arg to be the category, and with no current profile
                // nothing changes. Otherwise the set from ListUtils.updatedWith replaces the state
                // and is saved under the profile's playlistId. The counter is then raised by one.
                PlaylistProfile profile = (PlaylistProfile) ((StateHolder4)this.second).getValue();

                if (profile != null) {

                    StateHolder4 categories = (StateHolder4) this.third;

                    LinkedHashSet updated = ListUtils.updatedWith(
                            (Set) categories.getValue(),
                            cat
                    );

                    categories.setValue(updated);
                    ((PinRepository)firstArg).saveCategories(profile.playlistId, updated);

                    CounterFlow counter = (CounterFlow) this.fourth;

                    LiveTvUseCases.updateCounter(((CounterValue)counter).current() + 1, counter);
                }

                return unit;
            }
        }
    }
}
