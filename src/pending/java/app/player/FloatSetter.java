/*
 * Stores a float into a shared FloatHolder after committing the given ScopeHolder. Both kinds run
 * the same steps, so kind does not change the behaviour.
 */
package app.player;

import app.player.EA0;
import app.player.rM;

public final class FloatSetter extends rM implements SuspendFunction2 {
    public final FloatHolder $mostRecentValue;
    public final int kind;

    public FloatSetter(FloatHolder floatHolder, int i) {
        super(2);
        this.kind = i;
        this.$mostRecentValue = floatHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ScopeHolder scope = (ScopeHolder) obj;
                float floatValue = ((Number) obj2).floatValue();
                // commit runs before the new value is written, so the holder changes only after
                // the scope has been committed.
                scope.commit();
                this.$mostRecentValue.value = floatValue;
                return EA0.a;
            default:
                ScopeHolder scope2 = (ScopeHolder) obj;
                float floatValue2 = ((Number) obj2).floatValue();
                scope2.commit();
                this.$mostRecentValue.value = floatValue2;
                return EA0.a;
        }
    }
}
