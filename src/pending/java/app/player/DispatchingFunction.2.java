/*
 * Kinds 1-3 of DispatchingFunction (progress step, lifecycle observer, saved category), waiting on
 * classes absent from the build (ProgressTracker, ErrorHandler, LifecycleHost, LifecycleEventDispatcher,
 * EffectDisposer, CounterFlow...). DispatchingFunction.java holds kind 0, the ambient backdrop.
 */
package app.player;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatchingFunction2 implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DispatchingFunction2(Object first, Object second, Object third, Object fourth, int kind) {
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
