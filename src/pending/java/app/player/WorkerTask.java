/*
 * Runnable that bundles several unrelated jobs, with variant choosing which one run performs on
 * receiver and argument. The jobs are: reporting a finished PendingResult to a ResultCallback,
 * applying a typeface or style state, draining a TaskQueue, feeding a value sink, ending an insets
 * animation and then starting an animator, finishing a client connection, and invoking a
 * completion callback under a lock. The casts in each case fix what receiver and argument must
 * hold for that variant. receiver is not final because the queue-draining case replaces it with
 * each next task.
 */
package app.player;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.View;

import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class WorkerTask implements Runnable {

    public final int variant;
    public final Object argument;
    public Object receiver;

    public WorkerTask(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes variant 5; handler and node are not stored, so only the view and the animator affect
     * run.
     */
    public WorkerTask(View view, InsetsAnimationHandler handler, PortalApi node, ValueAnimator animator) {
        this.variant = 5;
        this.receiver = view;
        this.argument = animator;
    }

    /**
     * flag is not stored, and argument comes before receiver here, unlike in the first
     * constructor.
     */
    public WorkerTask(int variant, Object argument, Object receiver, boolean flag) {
        this.variant = variant;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                PendingResult uninterruptibly = (PendingResult) this.receiver;
                ResultCallback completer = (ResultCallback) this.argument;
                // A TrustedResult whose handle is a SettledHandle holding a FailureValue reports
                // that cause right away, without calling getUninterruptibly.
                if (uninterruptibly instanceof TrustedResult) {
                    Object value = ((Handle) ((TrustedResult) uninterruptibly)).state;
                    Throwable error = null;
                    if ((((Handle) ((TrustedResult) uninterruptibly)) instanceof SettledHandle) && (value instanceof FailureValue)) {
                        error = ((FailureValue) value).cause;
                    }
                    if (error != null) {
                        completer.onFailure(error);
                        return;
                    }
                }
                Object result;
                try {
                    result = AppHelpers.getUninterruptibly(uninterruptibly);
                } catch (ExecutionException e) {
                    completer.onFailure(e.getCause());
                    return;
                } catch (Throwable throwable) {
                    completer.onFailure(throwable);
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback itself
                // propagates instead of being routed to onFailure.
                completer.onSuccess(result);
                return;
            case 1:
                StylerHolder holder = (StylerHolder) ((WeakHolder) this.receiver).ref;
                // The weak holder's reference may be null, in which case no typeface is applied.
                if (holder != null) {
                    ((TextStyler) holder.styler).setTypeface((Typeface) this.argument);
                    return;
                }
                return;
            case 2:
                ((TextStyler) this.receiver).applyState((StyleState) this.argument);
                return;
            case 3:
                TaskQueue queue = (TaskQueue) this.argument;
                int i = 0;
                while (true) {
                    try {
                        ((Runnable) this.receiver).run();
                    } catch (Throwable error) {
                        // A failing task goes to the exception handler, and the loop goes on with
                        // the next queued task.
                        PinUiHelpers.handleCoroutineException(error, Yx.n);
                    }
                    Runnable next = queue.nextTask();
                    if (next == null) {
                        return;
                    }
                    // Keeping the next task in receiver lets a re-dispatched this resume exactly
                    // where the loop stopped.
                    this.receiver = next;
                    i++;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it asks for it.
                    if (i >= 16) {
                        // i is never reset, so after the 16th task the dispatcher is asked after
                        // every further task; for example, tasks 17, 18 and 19 each trigger the
                        // check.
                        TaskDispatcher dispatcher = queue.dispatcher;
                        if (dispatcher.isDispatchNeeded(queue)) {
                            dispatcher.dispatch(queue, this);
                            return;
                        }
                    }
                }
            case 4:
                ((ValueSink) this.receiver).accept(this.argument);
                return;
            case 5:
                // The insets animation end is dispatched for the view before the animator starts.
                View view = (View) this.receiver;
                InsetsAnimationDispatcher.dispatchEnd(view);
                ((ValueAnimator) this.argument).start();
                return;
            case 6:
                ClientConnection connection = (ClientConnection) this.argument;
                ConnectionManager manager = (ConnectionManager) connection.manager;
                // If no listener is registered under the connection's key, nothing happens.
                ConnectionListener listener = (ConnectionListener) manager.connections.get((ConnectionKey) connection.key);
                if (listener == null) {
                    return;
                }
                ResultStatus remoteException = (ResultStatus) this.receiver;
                int errorCode = remoteException.code;
                // Only a zero code takes the connect path; any other code goes straight to the
                // listener with the original status.
                if ((errorCode != 0 ? 0 : 1) != 0) {
                    connection.connected = true;
                    ServiceClient client = (ServiceClient) connection.client;
                    // Clients that require sign-in connect with the stored accessor and scopes
                    // only when an accessor is present, and the listener is not called on this
                    // path.
                    if (client.requiresSignIn()) {
                        if (connection.connected) {
                            ServiceAccessor accessor = (ServiceAccessor) connection.accessor;
                            if (accessor != null) {
                                client.connect(accessor, (Set) connection.scopes);
                            }
                        }
                        return;
                    }
                    try {
                        // Otherwise the client connects with no accessor and its default scopes.
                        // On SecurityException the failure is reported and the listener receives a
                        // new status with code 10 instead.
                        client.connect((ServiceAccessor) null, client.defaultScopes());
                        return;
                    } catch (SecurityException e) {
                        client.reportFailure("Failed to get service from broker.");
                        remoteException = new ResultStatus(10);
                    }
                }
                listener.onResult(remoteException, null);
                return;
            default:
                // The callback runs while holding the listener's lock, so it cannot overlap other
                // code synchronized on the same lock.
                synchronized (((CompletionListener) this.argument).lock) {
                    TaskResult task = (TaskResult) this.receiver;
                    CompletionListener completion = (CompletionListener) this.argument;
                    completion.callback.onComplete(task);
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Variant 0 builds its text from the class's simple name plus a node holding the callback,
        // linked after the bridge's last node. All other variants fall back to Object.toString.
        switch (this.variant) {
            case 0:
                NetworkBridge bridge1;
                bridge1 = new NetworkBridge(21, WorkerTask.class.getSimpleName());
                PortalApi node = new PortalApi(0, false);
                ((PortalApi) bridge1.last).next = node;
                bridge1.last = node;
                node.value = (ResultCallback) this.argument;
                return bridge1.toString();
            default:
                return super.toString();
        }
    }
}
