/*
 * Packs one notification post into a binder parcel and sends it as a one-way transaction through
 * the proxy's remote binder. The package name, id and notification travel together, and the tag
 * slot is always empty.
 */
package app.player;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final int id;
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String str, int i, Notification notification) {
        this.packageName = str;
        this.id = i;
        this.notification = notification;
    }

    /**
     * The given binder must be an IBinder2Proxy or the cast throws. Fields are written in a fixed
     * order (token, package, id, tag, presence flag, notification), and the receiving side reads
     * them in that same order.
     */
    public final void sendTo(IBinder2 iBinder2) throws RemoteException {
        String str = this.packageName;
        int i = this.id;
        IBinder2Proxy proxy = (IBinder2Proxy) iBinder2;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IBinder2.DESCRIPTOR);
            parcel.writeString(str);
            parcel.writeInt(i);
            // no tag
            parcel.writeString(null);
            // the notification is always written as present
            parcel.writeInt(1);
            this.notification.writeToParcel(parcel, 0);
            // one-way call, no reply parcel
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }

    @Override
    public String toString() {
        return "NotifyTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:null]";
    }
}
