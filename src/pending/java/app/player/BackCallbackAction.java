/*
 * Back-event handler for an A00 dispatcher, where kind selects one of two branches. Both find a
 * callback by walking dispatcher.b from its end and taking the first entry whose a flag is set, so
 * the most recently placed qualifying entry wins.
 */
package app.player;

import java.util.ListIterator;

public final class BackCallbackAction extends Lambda implements ActionCallback {
    public final int kind;
    public final A00 dispatcher;

    public BackCallbackAction(A00 onBackInvoker, int i) {
        super(1);
        this.kind = i;
        this.dispatcher = onBackInvoker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Always searches afresh. If dispatcher.c already holds a callback, dispatcher.b()
            // runs before it is replaced. The match, possibly null, becomes dispatcher.c and
            // receives d(backEvent). Example: the entries [p with a set, q without] select p.
            case 0: {
                Pa backEvent = (Pa) obj;
                Intrinsics.l(backEvent, "backEvent");
                A00 dispatcher = this.dispatcher;
                M8 callbacks = dispatcher.b;
                ListIterator iterator = callbacks.listIterator(callbacks.a());
                while (true) {
                    if (iterator.hasPrevious()) {
                        obj = iterator.previous();
                        if (((s00) obj).a) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                s00 callback = (s00) obj;
                if (dispatcher.c != null) {
                    dispatcher.b();
                }
                dispatcher.c = callback;
                if (callback != null) {
                    callback.d(backEvent);
                }
                return Unit.INSTANCE;
            }
            // Prefers the callback already stored in dispatcher.c and searches only when that is
            // null. Unlike kind 0, it never stores the search result, and with no match nothing is
            // called.
            default: {
                Pa backEvent = (Pa) obj;
                Intrinsics.l(backEvent, "backEvent");
                A00 dispatcher = this.dispatcher;
                s00 callback = dispatcher.c;
                if (callback == null) {
                    M8 callbacks = dispatcher.b;
                    ListIterator iterator = callbacks.listIterator(callbacks.a());
                    while (true) {
                        if (iterator.hasPrevious()) {
                            obj = iterator.previous();
                            if (((s00) obj).a) {
                                callback = (s00) obj;
                                break;
                            }
                        } else {
                            callback = null;
                            break;
                        }
                    }
                }
                if (callback != null) {
                    callback.c(backEvent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
