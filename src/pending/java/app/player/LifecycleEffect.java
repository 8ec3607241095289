/*
 * When the effect begins, runs LiveTvUseCases.start with a fresh LinkState and ten shared values.
 * If the context is an AP, it also registers a LifecycleEffectObserver holding the same values on
 * that context's lifecycle. The returned ObserverDisposer gets the LinkState, the owner and the
 * observer, so cleanup works on the same objects.
 */
package app.player;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleEffect implements PD {
    public final Context context;
    public final zp owner;
    public final wY playing;
    public final wY position;
    public final AtomicBoolean initialized;
    public final PinRepository scope;
    public final IptvRepository listener;
    public final wY duration;
    public final CounterFlow controls;
    public final wY visible;

    public LifecycleEffect(Context context, zp owner, wY playing, wY position,
                           AtomicBoolean initialized, PinRepository scope, IptvRepository listener,
                           wY duration, CounterFlow controls, wY visible) {
      this.context = context;
      this.owner = owner;
      this.playing = playing;
      this.position = position;
      this.initialized = initialized;
      this.scope = scope;
      this.listener = listener;
      this.duration = duration;
      this.controls = controls;
      this.visible = visible;
    }

    @Override
    public final Object b(Object disposableEffectScope) {
        Context context = this.context;
        // A context that isn't an AP gets no observer: start runs once here, and nothing follows
        // lifecycle changes.
        AP lifecycleOwner = context instanceof AP ? (AP) context : null;
        LinkState listenerRef = new LinkState(0);
        // Start right away unless the owner is not resumed yet
        if (lifecycleOwner == null || lifecycleOwner.getLifecycle().b().compareTo(sP.RESUMED) >= 0) {
          LiveTvUseCases.start(listenerRef, this.owner, this.playing, this.position, this.initialized, this.scope, this.listener, this.duration, this.controls, this.visible);
        }
    LifecycleEffectObserver observer = new LifecycleEffectObserver(listenerRef, owner, playing, position, initialized, scope, listener, duration, controls, visible);
        if (lifecycleOwner != null) {
            tP lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.a(observer);
            }
        }

        // lifecycleOwner may be null here and is passed as is, along with the observer that was
        // then never added.
        return new ObserverDisposer(listenerRef, lifecycleOwner, observer, 6);
    }
}
