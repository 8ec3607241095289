/*
 * Binder proxy that passes the binder and interface descriptor to BinderProxyBase and adds no
 * methods of its own.
 */
package app.player;

import android.os.IBinder;

// Binder proxy implementing ServiceBinderInterface
public final class MediaBinderProxy extends BinderProxyBase implements ServiceBinderInterface {
    public MediaBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
