/*
 * Abstract Binder base that declares one transaction constant, set to zero.
 * core's INotificationSideChannel.Stub: IBinder2 is the real INotificationSideChannel (NotifyTask
 * writes its notify transaction).
 */
package app.player;

import android.os.Binder;
import android.support.v4.app.INotificationSideChannel;

public abstract class BinderStub extends Binder implements INotificationSideChannel {

    public static final int TRANSACTION_FIRST;

    static {
        TRANSACTION_FIRST = 0;
    }
}
