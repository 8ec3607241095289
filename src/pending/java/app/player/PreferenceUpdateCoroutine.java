/*
 * Coroutine body that hands the boolean flag given at construction to preferences.b and finishes
 * with unit, with no suspension.
 */
package app.player;

public final class PreferenceUpdateCoroutine extends kt0 implements TD {

    public final PD preferences;
    public final boolean enabled;

    public PreferenceUpdateCoroutine(PD preferences, boolean enabled, Io continuation) {
        super(2, continuation);
        this.preferences = preferences;
        this.enabled = enabled;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        PreferenceUpdateCoroutine coroutine = (PreferenceUpdateCoroutine) i((zp) obj, (Io) obj2);
        EA0 unit = EA0.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Io i(Object obj, Io continuation) {
        return new PreferenceUpdateCoroutine(preferences, enabled, continuation);
    }

    @Override
    public final Object l(Object result) {
        O20.t(result);
        // Autoboxed to Boolean before the call.
        Boolean value = enabled;
        preferences.b(value);
        return EA0.a;
    }
}
