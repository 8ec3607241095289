/*
 * One Runnable type whose kind picks a job on target: replaying a held motion event, fading a
 * scroller, starting queued RecyclerView item animations, draining a task runner, or a single
 * delegate call. run casts target according to kind, so each kind must be constructed with a
 * matching target.
 */
package app.player;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(DispatchRunnable5 owner, Yk payload) {
        this.kind = 9;
        this.target = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            // Removes any other pending post of this runnable from the holder before replaying
            // holder.A0.
            case 0: {
                ServiceHolder holder = (ServiceHolder) obj;
                holder.removeCallbacks(this);
                MotionEvent motionEvent = holder.A0;
                if (motionEvent != null) {
                    // tool type 3 is a mouse
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // A mouse event is skipped on ACTION_HOVER_EXIT (10) or ACTION_UP (1), and
                    // other pointers only on ACTION_UP. Hover move (7) and hover enter (9) are
                    // replayed as hover move, and everything else as ACTION_MOVE (2).
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        holder.H(motionEvent, action, holder.B0, false);
                    }
                }
                return;
            }
            // State 1 cancels the running animation first, state 2 goes straight on, and any other
            // state returns. Both paths then set state 3 and animate from the current value to 0
            // over 500 ms.
            case 1: {
                lA scroller = (lA) obj;
                int state = scroller.A;
                ValueAnimator valueAnimator = scroller.z;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scroller.A = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 2:
                ((DD) obj).k();
                throw null;
            case 3:
                ((nR) obj).h();
                return;
            // Starts the item animator's pending work in stages: removals at once, then moves and
            // changes, then additions, each posted after the stage before it. Every batch is
            // copied and its pending list cleared before scheduling, so items queued meanwhile
            // start a fresh list.
            case 4: {
                RecyclerView recyclerView = (RecyclerView) obj;
                Vb0 itemAnimator = recyclerView.W;
                if (itemAnimator != null) {
                    ss animator = (ss) itemAnimator;
                    ArrayList removals = animator.h;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = animator.j;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = animator.k;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = animator.i;
                    boolean additionsEmpty = additions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = removals.iterator();
                        while (it.hasNext()) {
                            lc0 viewHolder = (lc0) it.next();
                            View view = viewHolder.a;
                            ViewPropertyAnimator viewPropertyAnimatorAnimate = view.animate();
                            long removeDuration = animator.d;
                            animator.q.add(viewHolder);
                            // Each removed holder is tracked in animator.q while its view fades to
                            // alpha 0 over animator.d; the ns listener receives the holder, the
                            // animation and the view.
                            viewPropertyAnimatorAnimate.setDuration(removeDuration).alpha(0.0f).setListener(new ns(animator, viewHolder, viewPropertyAnimatorAnimate, view)).start();
                        }
                        removals.clear();
                        if (!movesEmpty) {
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            animator.m.add(moveBatch);
                            moves.clear();
                            ms mover = new ms(animator, moveBatch, 0);
                            // Moves wait animator.d when there were removals and run at once
                            // otherwise; changes below follow the same rule.
                            if (!removalsEmpty) {
                                View moveView = ((rs) moveBatch.get(0)).a.a;
                                int marker = kC0.a;
                                moveView.postOnAnimationDelayed(mover, animator.d);
                            }
                            else {
                                mover.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            animator.n.add(changeBatch);
                            changes.clear();
                            ms changer = new ms(animator, changeBatch, 1);
                            if (!removalsEmpty) {
                                View changeView = ((qs) changeBatch.get(0)).a.a;
                                int marker = kC0.a;
                                changeView.postOnAnimationDelayed(changer, animator.d);
                            }
                            else {
                                changer.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            animator.l.add(additionBatch);
                            additions.clear();
                            ms adder = new ms(animator, additionBatch, 2);
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                adder.run();
                            }
                            else {
                                // Additions wait for the longer of moves (e) and changes (f), plus
                                // removals (d). Example: d 120, e 250, with moves and removals but
                                // no changes, gives 250 + 120 = 370.
                                long delay = Math.max(movesEmpty ? 0L : animator.e, changesEmpty ? 0L : animator.f) + (removalsEmpty ? 0L : animator.d);
                                View additionView = ((lc0) additionBatch.get(0)).a;
                                int marker = kC0.a;
                                additionView.postOnAnimationDelayed(adder, delay);
                            }
                        }
                    }
                }
                // Cleared whether or not an item animator was set.
                recyclerView.w0 = false;
                return;
            }
            case 5:
                ((StaggeredGridLayoutManager) obj).t0();
                return;
            // Takes one task at a time under the runner's lock until c() returns null, and runs
            // each task outside the lock.
            case 6:
                while (true) {
                    su0 runner = (su0) this.target;
                    mu0 task;
                    synchronized (runner) {
                        task = runner.c();
                    }
                    if (task == null) {
                        return;
                    }
                    ru0 queue = task.c;
                    Intrinsics.i(queue);
                    su0 taskRunner = (su0) this.target;
                    boolean loggable = su0.i.isLoggable(Level.FINE);
                    long startNanos;
                    // Timing is measured only when FINE logging is on; otherwise startNanos stays
                    // -1 and is never read.
                    if (loggable) {
                        jo0 backend = queue.a.a;
                        startNanos = System.nanoTime();
                        ObserverRegistry.e(task, queue, "starting");
                    }
                    else {
                        startNanos = -1L;
                    }
                    try {
                        su0.a(taskRunner, task);
                    } catch (Throwable th) {
                        // On failure, this runnable is resubmitted to the executor so the
                        // remaining tasks still run, and the error is then rethrown; the finally
                        // block logs the failure before it propagates.
                        try {
                            ((ThreadPoolExecutor) taskRunner.a.o).execute(this);
                            throw th;
                        } finally {
                            if (loggable) {
                                jo0 backend = queue.a.a;
                                ObserverRegistry.e(task, queue, "failed a run in ".concat(ObserverRegistry.r(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        jo0 backend = queue.a.a;
                        ObserverRegistry.e(task, queue, "finished run in ".concat(ObserverRegistry.r(System.nanoTime() - startNanos)));
                    }
                }
            case 7:
                ((rL0) obj).e();
                return;
            case 8: {
                // Disconnects the client with a message that names its own class.
                a8 client = ((rL0) ((jo0) obj).o).d;
                client.j(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            }
            default:
                throw null;
        }
    }
}
