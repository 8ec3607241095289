/*
 * Base for a local Binder service object: it registers itself under a descriptor, checks the
 * interface token of each incoming application transaction, and routes it to handleTransaction.
 */
package app.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinder extends Binder implements IInterface {
    public final int mode;

    public BaseBinder(String descriptor) {
        super();
        this.mode = 1;
        // Registering this object as the local interface lets in-process callers who query this
        // descriptor get it back directly, without parceling.
        this.attachInterface(this, descriptor);
    }

    /**
     * Subclasses override this to serve transaction codes; returning false reports the code as
     * unknown.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 1: {
                // Codes above 0xFFFFFF are system transactions handled by Binder itself
                if (code <= 16777215) {
                    // Throws SecurityException if the caller's parcel does not start with this
                    // descriptor's token.
                    data.enforceInterface(this.getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }

                return this.handleTransaction(code, data, reply);
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
