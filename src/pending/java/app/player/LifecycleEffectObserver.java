/*
 * Ties a view's lifecycle to coroutine work. On create, it launches `ViewLifecycleLauncher`
 * undispatched in the scope. On start, it resumes every continuation waiting in the view-model
 * holder's queue and releases one receive parked during the previous stop. On stop, it raises the
 * pending flag, and on destroy it cancels the pending holder. Shared lists and flags are touched
 * only while their holder's lock is held.
 */
package app.player;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleEffectObserver implements LifecycleEventObserver {
    public final ContextScope scope;
    public final ViewModelHolder viewModelHolder;
    public final PendingHolder pendingHolder;
    public final LinkState lifecycleScope;
    public final View view;

    public LifecycleEffectObserver(ContextScope contextScope, ViewModelHolder viewModelHolder, PendingHolder pendingHolder, LinkState lifecycleScope, View view) {
        this.scope = contextScope;
        this.viewModelHolder = viewModelHolder;
        this.pendingHolder = pendingHolder;
        this.lifecycleScope = lifecycleScope;
        this.view = view;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        Resumable receive = null;
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED runs the launcher on the calling thread until its first suspension,
                // so it starts within the ON_CREATE callback.
                CoroutineBuilders.launch$default(this.scope, null, CoroutineStart.UNDISPATCHED, new ViewLifecycleLauncher(this.lifecycleScope, this.pendingHolder, source, this, this.view, null), 1);
                break;
            case ON_START:
                ViewModelHolder holder = this.viewModelHolder;
                if (holder != null) {
                    PendingQueue queue = (PendingQueue) holder.holderRef;
                    synchronized (queue.lock) {
                        boolean drained;
                        // Java intrinsic locks are reentrant, so taking the same `queue.lock`
                        // again inside the outer block cannot deadlock.
                        synchronized (queue.lock) {
                            drained = queue.drained;
                        }
                        // Once `drained` is true, later starts skip this block, so queued waiters
                        // are resumed at most once per drain.
                        if (!drained) {
                            ArrayList arrayList = (ArrayList) queue.pending;
                            // Swapping the lists moves the waiters into a local list for the loop,
                            // while `pending` points to the spare list, so anything added later
                            // lands in a different list from the one being iterated.
                            queue.pending = (ArrayList) queue.spare;
                            queue.spare = arrayList;
                            queue.drained = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) arrayList.get(i)).resume(Unit.INSTANCE);
                            }
                            // Clearing the list, which is now `spare`, leaves it empty for the
                            // next swap.
                            arrayList.clear();
                        }
                    }
                }
                PendingHolder startHolder = this.pendingHolder;
                synchronized (startHolder.lock) {
                    // A receive is taken only if a stop was seen since the last start; a start
                    // with no prior stop takes nothing.
                    if (startHolder.flag) {
                        startHolder.flag = false;
                        receive = startHolder.take();
                    }
                }
                // The receive is resumed after its lock is released, so the resumed code never
                // runs while holding `startHolder.lock`.
                if (receive != null) {
                    Unit unit = Unit.INSTANCE;
                    ((PendingSend) receive).resume(unit);
                }
                break;
            case ON_STOP:
                PendingHolder pendingHolder = this.pendingHolder;
                synchronized (pendingHolder.lock) {
                    // Marks the stop so the next ON_START releases one parked receive.
                    pendingHolder.flag = true;
                }
                break;
            case ON_DESTROY:
                this.pendingHolder.cancel();
                break;
            default:
                break;
        }
    }
}
