/*
 * Immutable pair of a value and an enabled flag, exposed through Enableable.
 */
package app.player;

public final class ValueState2 implements Enableable {
    public final boolean flag;
    public final Object value;

    /**
     * The argument order is value first, then flag, which is the reverse of the field order.
     */
    public ValueState2(Object obj, boolean z) {
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.flag;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
