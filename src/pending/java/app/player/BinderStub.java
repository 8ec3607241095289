/*
 * Abstract Binder base that declares one transaction constant, set to zero.
 */
package app.player;

import android.os.Binder;

public abstract class BinderStub extends Binder implements IBinder2 {

    public static final int TRANSACTION_FIRST;

    static {
        TRANSACTION_FIRST = 0;
    }
}
