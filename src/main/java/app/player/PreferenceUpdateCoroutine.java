/*
 * Coroutine body that hands the boolean flag given at construction to preferences.b and finishes
 * with unit, with no suspension.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceUpdateCoroutine extends kt0 implements TD {

    public final PD preferences;
    public final boolean enabled;

    public PreferenceUpdateCoroutine(PD preferences, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferences;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceUpdateCoroutine coroutine = (PreferenceUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = EA0.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceUpdateCoroutine(preferences, enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        O20.t(result);
        // Autoboxed to Boolean before the call.
        Boolean value = enabled;
        preferences.b(value);
        return EA0.a;
    }
}
