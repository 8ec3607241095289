/*
 * Single callback class that runs one of thirteen small actions, chosen by kind, on a payload
 * fixed at construction and a value supplied to apply. Each branch casts payload and value to the
 * types it expects, so a kind must be paired with a matching payload. Any Throwable, including
 * checked ones raised for HTTP failures, leaves invoke through sneakyThrow unchanged. This class
 * holds kinds 4, 5, 8 (the LAN server's DisposableEffect: stopped on dispose) and the default.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;


public final class MultiFunction implements ActionCallback {
    public final int kind;
    public final Object payload;

    /**
     * kind selects the branch in invoke, and values above 11 all reach the default branch.
     */
    public MultiFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 4:
                    ((ProgressTracker) payload).updateStep("main_all", 0.5f, (String) value);
                    return EA0.a;
                case 5:
                    ((SuspendFunction2) payload).invoke(-1, (String) value);
                    return EA0.a;
                case 8:
                    eK.l((DisposableEffectScope) value, "$this$DisposableEffect");
                    return new EffectHandle(12, (LanServer) payload);
                default:
                    SportsEventItem it = (SportsEventItem) value;
                    eK.l(it, "it");
                    Clock2 clock = (Clock2) payload;
                    // Ranks an event: 0 if in progress, 1 if within the hour, 2 if its state is
                    // not FINAL, and 3 otherwise; the check ignores case, so "final" also ranks 3.
                    return it.isInProgress(clock.now()) ? 0 : CardComponents.isWithinHour(it, clock.now()) ? 1 : !it.state.equalsIgnoreCase("FINAL") ? 2 : 3;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught without wrapping it, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
