/*
 * Exposes whatever IBinder is stored in binder through asBinder, which returns null until binder
 * is set.
 */
package app.player;

import android.os.IBinder;

public final class ServiceBinderHolder implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
