/*
 * Adapts an OD supplier to a new result, chosen by mode: modes 0 and 1 run the supplier and always
 * return Boolean.TRUE, and any other mode passes its numeric result to L30.B with bounds 0 and 1.
 */
package app.player;

import app.player.L30;
import app.player.OD;
import app.player.rM;

public final class LazyValueSupplier extends rM implements OD {
    public final int mode;
    public final OD supplier;

    public LazyValueSupplier(OD supplier, int mode) {
        super(0);
        this.mode = mode;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.supplier.a();
                return Boolean.TRUE;
            case 1:
                this.supplier.a();
                return Boolean.TRUE;
            default:
                // The supplier must return a non-null Number here, or the cast or the unboxing
                // throws.
                return Float.valueOf(L30.B(((Number) this.supplier.a()).floatValue(), 0.0f, 1.0f));
        }
    }
}
