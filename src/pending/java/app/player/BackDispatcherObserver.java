/*
 * Lifecycle observer with two behaviors chosen by kind. Kind 0 waits for ON_CREATE, stores the
 * activity's OnBackInvokedDispatcher in dispatcher.e and then calls dispatcher.d with
 * dispatcher.g. Every other kind calls a on its owner with the source on ON_DESTROY and does
 * nothing for other events.
 */
package app.player;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements xP {
    public final int kind;
    public final Object owner;
    public final Object source;

    public BackDispatcherObserver(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.source = obj2;
    }

    @Override // yl.xP
    public final void e(AP lifecycleOwner, rP event) {
        switch (this.kind) {
            case 0:
                A00 dispatcher = (A00) this.owner;
                eK.l(dispatcher, "$dispatcher");
                pl activity = (pl) this.source;
                eK.l(activity, "this$0");
                // Every event except ON_CREATE is ignored, so the dispatcher is wired only once
                // the activity has been created.
                if (event != rP.ON_CREATE) {
                    return;
                }
                OnBackInvokedDispatcher invokedDispatcher = fl.a.a(activity);
                eK.l(invokedDispatcher, "invoker");
                dispatcher.e = invokedDispatcher;
                dispatcher.d(dispatcher.g);
                break;
            default:
                if (event == rP.ON_DESTROY) {
                    ((UV) this.owner).a((cW) this.source);
                    break;
                } else {
                    ((UV) this.owner).getClass();
                    break;
                }
        }
        return;
    }
}
